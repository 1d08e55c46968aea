/*
 * Wraps an optional request-setup block as a non-null function; a null block leaves the request
 * unchanged.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest

class ContractDetailViewModelGetContractAuthInfoInvokeSuspendInlinedPostAsyncClosure1x1(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        block?.invoke(request)
    }
}
