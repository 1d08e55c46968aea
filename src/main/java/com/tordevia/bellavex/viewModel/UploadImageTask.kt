/*
 * Uploads one picture for WithDrawViewModel and records the result. It is invoked as a suspend
 * function with a CoroutineScope, starts an async POST through NetApiProvider's postAsync, waits
 * for the UpLoadImgBean, and appends that bean to the model's upFileLiveData. Because it is itself
 * a suspend (CoroutineScope) -> Unit, it can be passed wherever such a block is expected, and the
 * caller's scope owns the request.
 */
package com.tordevia.bellavex.viewModel

import android.graphics.Bitmap
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class UploadImageTask(
        private val file: File?,
        private val bitmap: Bitmap?,
        private val model: WithDrawViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Builds one POST to the upload URL; file and bitmap are each attached only when non-null,
        // so both, either or neither may be sent.
        val deferred = with(NetApiProvider) { scope.postAsync<UpLoadImgBean>(UrlConfig.uploadFileUrl()) {
            file?.apply { param("file", this) }

            bitmap?.apply {
                // The bitmap is turned into a request body by the model's createRequestBodyBitmap
                // before it is handed to B0.
                B0(model.createRequestBodyBitmap(this))
            }
            // The progress listener only logs, and does not change any state.
            j0(object : ProgressListener() {
                override fun onProgress(progress: Progress) {
                    HiLog.logWithTag("HomeViewModel", "上传进度: ${progress.i()}% 上传速度: ${progress.s()}     \n\n文件大小: ${progress.t()}  已上传: ${progress.a()}  剩余大小: ${progress.j()}\n\n已使用时间: ${progress.u()}  剩余时间: ${progress.k()}")
                }
            })
        } }

        //等待结果
        val result = deferred.await()
        // A null result adds nothing, so failed uploads leave the list unchanged.
        result?.run {
            // Appends to the current list, creating one when empty, so each successful upload
            // accumulates rather than replacing earlier ones.
            val value: MutableList<UpLoadImgBean> = model.upFileLiveData.value ?: mutableListOf<UpLoadImgBean>()
            value.add(this)
            // postValue is used because this runs inside a coroutine that may be off the main
            // thread.
            model.upFileLiveData.postValue(value)
        }
    }
}
