/*
 * Posts the share check to shareIntegralUrl, then shows any points earned and reloads the list.
 * The form block is wrapped in one closure and handed, with the path, to another that runs inside
 * an IO async. mNumberAdd is state shared with the view model: this task reads it and empties it
 * once the toast is shown.
 */
package com.tordevia.goods.point.vm

import android.text.TextUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 分享回调接口
 */
internal class UserSignShareCheckTask(
    private val model: FbwUserSignViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs on the caller's scope; the request itself goes to an IO async so only the await
     * suspends here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val path = UrlConfig.shareIntegralUrl
        val block: BodyRequest.() -> Unit = {
            converter = GsonConverter(false, code = "status", message = "msg")
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        }
        val configurer = FbwUserSignViewModelShareCheckInvokeSuspendInlinedPostIMAsyncClosure1x1x1(block)
        val deferred = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = FbwUserSignViewModelShareCheckInvokeSuspendInlinedPostIMAsyncClosure1x1x2(path, null, configurer)
            )
        )
        // The toast and refresh wait for the check request; a failure thrown by await skips both.
        deferred.await()
        // mNumberAdd is cleared after showing, so a second share callback will not repeat the same
        // points toast.
        if (!TextUtils.isEmpty(model.mNumberAdd.get())) {
            // If mNumberAdd holds "5", the toast reads 分享成功+5积分.
            ToastUtils.showString("分享成功+" + model.mNumberAdd.get() + "积分")
            model.mNumberAdd.set("")
        }
        // Reloads the list after every completed check, whether or not points were shown.
        model.getList()
    }
}
