/*
 * Wraps an optional UrlRequest setup block as a function: calling it runs the block, or does
 * nothing if it is null.
 */
package com.tordevia.main.vm

import com.drake.net.request.UrlRequest

class HomeViewModelOnResumeInvokeSuspendInlinedGetAsyncClosure1x1(
    val block: ((UrlRequest) -> Unit)?,
) : (UrlRequest) -> Unit {

    fun configure(request: UrlRequest) {
        block?.invoke(request)
    }

    override fun invoke(request: UrlRequest) {
        configure(request)
    }
}
