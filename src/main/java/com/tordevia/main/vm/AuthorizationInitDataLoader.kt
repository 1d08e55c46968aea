/*
 * Posts to the detail URL in the given scope, waits for the parsed bean, stores it on the view
 * model and then starts polling.
 */
package com.tordevia.main.vm

import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.bean.AuthorizationDetailBean
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取授权详情，写入 ViewModel 后启动轮询。
 */
internal class AuthorizationInitDataLoader(private val viewModel: AuthorizationViewModel) {

    suspend fun load(scope: CoroutineScope) {
        with(NetApiProvider) {
            scope.postAsync<AuthorizationDetailBean>(UrlConfig.getPointMaterialDetailUrl())
        }.await().let { detail ->
            viewModel.mutableDetail.value = detail
            // Runs only after await returns; a failed request throws first and polling never
            // starts.
            viewModel.startPolling()
        }
    }
}
