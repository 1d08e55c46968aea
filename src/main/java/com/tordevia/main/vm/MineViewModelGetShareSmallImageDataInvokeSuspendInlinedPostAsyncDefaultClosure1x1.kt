/*
 * Wraps an optional BodyRequest receiver lambda as a plain function. Invoking it applies the block
 * to the request, or does nothing when the block is null.
 */
package com.tordevia.main.vm

import com.drake.net.request.BodyRequest

class MineViewModelGetShareSmallImageDataInvokeSuspendInlinedPostAsyncDefaultClosure1x1(block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    val block: (BodyRequest.() -> Unit)?
    init {
        this.block=block
    }

    fun applyBlock(request: BodyRequest) {
        block?.invoke(request)
    }

    override fun invoke(request: BodyRequest) {
        applyBlock(request)
    }
}
