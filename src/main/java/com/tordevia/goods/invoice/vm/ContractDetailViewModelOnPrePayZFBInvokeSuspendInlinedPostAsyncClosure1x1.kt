/*
 * Wraps a nullable BodyRequest receiver block so it can be called as an ordinary function. When
 * the block is null, invoking it does nothing.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest

class ContractDetailViewModelOnPrePayZFBInvokeSuspendInlinedPostAsyncClosure1x1(val block: (BodyRequest.() -> Unit)?) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        applyPostBlock(request)
    }

    fun applyPostBlock(request: BodyRequest) {
        block?.invoke(request)
    }
}
