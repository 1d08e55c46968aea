package com.tordevia.bellavex.viewModel

import com.drake.net.request.BodyRequest

/** Forwards the request to the optional configuration block. */
class WebOfficeViewModelGetConfigInvokeSuspendInlinedPostAsyncDefaultClosure1x1(
    private val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    /**
     * A null block leaves the request unchanged, so callers may pass null instead of an empty
     * lambda.
     */
    override fun invoke(request: BodyRequest) {
        block?.invoke(request)
    }
}
