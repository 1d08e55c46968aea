/*
 * Fetches share data from shareDataUrl and opens the share sheet with it. The form setup goes into
 * a PostIMAsyncConfigurer, and requestHomeShareList runs with it inside an IO async. The awaited
 * list fills a new ShareBundle, and ShareUtils.share then uses activity, so a failed request,
 * rethrown by await, means nothing is shared.
 */
package com.tordevia.goods.point.vm

import androidx.fragment.app.FragmentActivity
import com.drake.net.internal.NetDeferred
import com.tordevia.ability.share.ShareUtils
import com.tordevia.ability.share.bean.ShareBundle
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 请求分享数据并调起分享
 */
internal class UserSignShareTask(
    private val activity: FragmentActivity?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = UrlConfig.shareDataUrl
        // appid is sent empty when there is no token, rather than being left out.
        val configurer = PostIMAsyncConfigurer(block = {
            converter = GsonConverter(false, code = "status", message = "msg")
            partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        })
        // SupervisorJob keeps a failed request from cancelling the caller's scope, but await still
        // rethrows it.
        val defer = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            requestHomeShareList(
                path,
                null,
                configurer
            )
        })
        //等待异步请求完成并获取结果
        val response = defer.await()
        val build = ShareBundle()
        // The title is a fixed string and is not taken from the response.
        build.title = "示例站点"
        // Relies on the list order: index 2 is the link, 0 the thumbnail, 1 the summary. get()
        // throws when the list is shorter; a null list gives empty strings.
        build.targetUrl = response?.get(2)?.value ?: ""
        build.thumbUrl = response?.get(0)?.value ?: ""
        build.summary = response?.get(1)?.value ?: ""
        // Throws when the closure was built with a null activity.
        ShareUtils.share(activity!!, build)
    }
}
