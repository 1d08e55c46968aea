/*
 * Submits the chosen province, city and district ids as multipart fields to
 * UrlConfig.singleInfoEditUrl and shows a success toast once the request completes. A block adds
 * these fields, plus the login token as appid. That block goes to the configurer, which, together
 * with the path and a null tag, drives an async call on Dispatchers.IO.
 */
package com.tordevia.login.mine.vm

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.city.City
import com.tordevia.uilib.city.District
import com.tordevia.uilib.city.Province
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 提交选中的省市区
internal class FbwPersonalInfoViewModelShowCityDialogDialogClosure1x1x1(
    private val selectedProvince: Province,
    private val selectedCity: City,
    private val selectedDistrict: District
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = UrlConfig.singleInfoEditUrl
        // A missing token is sent as an empty appid rather than left out.
        val block: (BodyRequest) -> Unit = { post ->
            post.partBody.addFormDataPart("province_id", selectedProvince.id.toString())
            post.partBody.addFormDataPart("city_id", selectedCity.id.toString())
            post.partBody.addFormDataPart("district_id", selectedDistrict.id.toString())
            post.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
        }
        val configurer = FbwPersonalInfoViewModelShowCityDialogDialogInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1(block)
        // The fresh SupervisorJob becomes the parent of the async call, so a failure there does
        // not cancel the caller's scope and surfaces only at await.
        val deferredResult = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = FbwPersonalInfoViewModelShowCityDialogDialogInvokeSuspendInlinedPostIMAsyncClosure1x1x1x2(
                    path,
                    null,
                    configurer
                )
            )
        )
        deferredResult.await()
        // Reached only when await returns normally; a failed request throws past the toast.
        ToastUtils.showString("修改成功")
    }
}
