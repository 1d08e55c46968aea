/*
 * Posts an email address, file URL and file name to the send-to-email endpoint, then shows a
 * success toast once the call completes. The request runs as an IO async wrapped in NetDeferred
 * and is awaited here. Its result is discarded, and a thrown error propagates before the toast.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class ContractDetailViewModelSendFileEmailClosure1x1(
    private val email: String,
    private val fileUrl: String,
    private val fileName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.sendFileToEmailUrl
        val requestBlock: BodyRequest.() -> Unit = {
            param("email", email)
            param("file_url", fileUrl)
            param("file_name", fileName)
        }
        // SendFileBlock applies requestBlock to the BodyRequest that PostAsyncBody builds.
        val postBlock = SendFileBlock(requestBlock)
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob(), block = PostAsyncBody(url, null, postBlock))
        )
        deferred.await()
        ToastUtils.showString("发送成功")
    }
}
