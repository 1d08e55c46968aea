/*
 * Wraps an optional UrlRequest configuration block as a plain function; a null block does nothing.
 */
package com.tordevia.main.vm

import com.drake.net.request.UrlRequest

class QrcodeViewModelStartPollingInvokeSuspendInlinedGetAsyncClosure1x1(
    val block: (UrlRequest.() -> Unit)?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        block?.invoke(request)
    }
}
