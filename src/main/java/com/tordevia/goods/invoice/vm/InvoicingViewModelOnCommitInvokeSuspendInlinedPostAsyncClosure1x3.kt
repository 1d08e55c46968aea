package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest

/**
 * Applies the optional configuration block to the POST request.
 */
class InvoicingViewModelOnCommitInvokeSuspendInlinedPostAsyncClosure1x3(
    val block: ((BodyRequest) -> Unit)?
): (BodyRequest)-> Unit {
    /**
     * Delegates to the optional block; a null block leaves the request unchanged.
     */
    override fun invoke(request: BodyRequest) {
        request.applyBlock()
    }

    private fun BodyRequest.applyBlock() {
        block?.invoke(this)
    }
}
