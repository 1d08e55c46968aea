/*
 * Loads one page of the contract list into the PageRefreshLayout. The page number is read from
 * layout.index when invoke runs. The post runs on Dispatchers.IO and is awaited before addData
 * touches the layout.
 */
package com.tordevia.goods.contract

import com.drake.brv.PageRefreshLayout
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FbwDownLoadContractActivityInitViewsClosure4x1(private val layout: PageRefreshLayout) :
    suspend (CoroutineScope) -> Unit {

    /**
     * 从网络加载合同列表并加载到UI
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.contractListUrl
        // Form fields are the page from the layout, a fixed limit of 10 and the login token, which
        // is sent empty when missing; replies are parsed with status as the code and msg as the
        // message.
        val signedParams: (BodyRequest) -> Unit = { request ->
            request.partBody.addFormDataPart("page", layout.index.toString())
            request.partBody.addFormDataPart("limit", "10")
            request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            request.setConverter(GsonConverter(false, code = "status", message = "msg"))
        }
        val requestBlock = FbwDownLoadContractActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x1(signedParams)
        val list = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = FbwDownLoadContractActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x2(url, null, requestBlock)
            )
        ).await()
        // hasMore is false for a null or empty page, so paging stops there.
        layout.addData(list.data, hasMore = { !list.data.isNullOrEmpty() })
    }
}
