/*
 * Saves a new avatar value through UrlConfig.singleInfoEditUrl, then updates the view model's
 * avatarUrl, posts ModifyFbwUserInfoEvent on EventBus and shows a success toast. The request goes
 * through IMPostRequest with PostIMAsyncConfigurer, so it carries the common fields and signature.
 */
package com.tordevia.login.mine.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.mine.event.ModifyFbwUserInfoEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

// 更新用户头像
internal class FbwPersonalInfoViewModelUpdateAvatarClosure1x1(
    private val model: FbwPersonalInfoViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = UrlConfig.singleInfoEditUrl
        val block: (BodyRequest) -> Unit = { post ->
            post.partBody.addFormDataPart("avatar", url)
            post.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        }
        val configurer = PostIMAsyncConfigurer(block)
        val deferredResult = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob(), block = IMPostRequest(path, null, configurer))
        )
        // If the request or the conversion fails, await throws and none of the updates below run.
        deferredResult.await()
        // A relative value gets the fixed uploads prefix, so "a.png" becomes that prefix followed
        // by "a.png"; a value starting with http is kept as it is.
        model.avatarUrl.set(if (!url.startsWith("http")) "https://oss.example/uploads/$url" else url)
        EventBus.getDefault().post(ModifyFbwUserInfoEvent())
        ToastUtils.showString("修改成功")
    }
}
