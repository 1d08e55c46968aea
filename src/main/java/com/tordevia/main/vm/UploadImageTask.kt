/*
 * Uploads a picked file or a captured bitmap and stores the returned UpLoadImgBean in
 * HomeViewModel.avatarLiveData. invoke builds a request block from whichever input is present,
 * runs PostUploadImg with that block on Dispatchers.IO in the caller's scope, and waits for the
 * result. HomeViewModel.onUploadImage starts it in a network scope.
 */
package com.tordevia.main.vm

import android.graphics.Bitmap
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.net.url.UrlConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 上传文件
 */
internal class UploadImageTask(
    internal val model: HomeViewModel,
    internal val file: File?,
    internal val bitmap: Bitmap?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // 获取上传文件的URL
        val url: String = UrlConfig.uploadFileUrl()

        // If both file and bitmap are set, both are applied to the same request; if both are null,
        // only the listener is added.
        val block: BodyRequest.() -> Unit = {

            file?.let {
                // The file is added under the parameter name file, the same field name that
                // createRequestBodyBitmap uses for bitmaps.
                param("file", it)
            }

            bitmap?.let {
                B0(model.createRequestBodyBitmap(it))
            }

            // 监听文件上传进度
            j0(UploadProgressListener())
        }

        // Adding SupervisorJob replaces the scope's job as parent. A failed upload therefore does
        // not cancel the caller's scope, and cancelling the scope does not cancel the upload;
        // failures show up only through await.
        val deferred: Deferred<UpLoadImgBean> = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = PostUploadImg(url, null, BodyRequestConfigurer(block))
            )
        )
        // A failed upload throws here, so the live data is updated only on success.
        val bean = deferred.await()
        // Setting value requires the main thread, so this scope must resume on main.
        model.avatarLiveData.value = bean
    }
}
