/*
 * Adapts an optional BodyRequest receiver block to a plain one-argument function. A null block
 * leaves the request untouched.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest

class ContractDetailViewModelOnPrePayInvokeSuspendInlinedPostAsyncClosure1x1(val block: (BodyRequest.() -> Unit)?) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        applyPostBlock(request)
    }

    fun applyPostBlock(request: BodyRequest) {
        block?.invoke(request)
    }
}
