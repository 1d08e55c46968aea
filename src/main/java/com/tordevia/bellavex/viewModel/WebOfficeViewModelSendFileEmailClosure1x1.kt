/*
 * Posts the e-mail address, file URL and file name to the configured send-to-email URL on an
 * IO-dispatched async job, then shows a success toast once that job completes.
 */
package com.tordevia.bellavex.viewModel

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.showStringDefault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/** Posts the file link to the given e-mail address and shows a toast when done. */
class WebOfficeViewModelSendFileEmailClosure1x1(
    private val email: String,
    private val fileUrl: String,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sendFileToEmailUrl = UrlConfig.sendFileToEmailUrl
        // PostEmailRequest runs this block through EmailPostBlock before the global interceptor.
        val block: (BodyRequest) -> Unit = { request ->
            request.param("email", email)
            request.param("file_url", fileUrl)
            request.param("file_name", fileName)
        }
        val emailPostBlock = EmailPostBlock(block)
        // Because the context holds a fresh SupervisorJob, the async job is not a child of scope's
        // job. A failure rethrows from await(), and in that case the toast is skipped.
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = PostEmailRequest(sendFileToEmailUrl, null, emailPostBlock)
            )
        )
        deferred.await()
        "发送成功".showStringDefault()
    }
}
