/*
 * Fetches the app version config from UrlConfig.appVersionUpdateUrl with a POST and hands the
 * resulting VersionBean to UpDataVersionViewModel.onVersionConfig.
 */
package com.tordevia.base.update

import com.drake.net.internal.NetDeferred
import com.tordevia.base.net.NetApiProviderPostAsyncClosure
import com.tordevia.base.net.url.UrlConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Requests the version config on the IO dispatcher and hands the result to the view model.
 */
internal class UpDataVersionViewModelCheckVersionTipClosure1x1(
    private val model: UpDataVersionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.appVersionUpdateUrl
        val block = NetApiProviderPostAsyncClosure(null)
        val result: Deferred<VersionBean> = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                checkVersionTipPostAsync(url, null, block)
            }
        )
        // await rethrows any failure, in which case onVersionConfig is not called.
        val code = result.await()
        model.onVersionConfig(code)
    }
}
