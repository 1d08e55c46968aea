package com.tordevia.main.vm

import com.drake.net.request.BodyRequest

// Forwards the request configuration to the optional caller block
internal class HomeViewModelOnHomeInfoInvokeSuspendInlinedPostAsyncDefaultClosure1x1(
    private val block: ((BodyRequest) -> Unit)?,
) : (BodyRequest) -> Unit {
    /**
     * A null block leaves the request unchanged.
     */
    override fun invoke(request: BodyRequest) {
        block?.invoke(request)
    }
}
