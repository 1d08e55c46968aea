/*
 * Loads the province list from the area-info URL on the IO dispatcher, using an empty request
 * block, and stores the result in CityDataSingleton.
 */
package com.tordevia.login.mine

import com.drake.net.internal.NetDeferred
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.uilib.city.CityDataSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class FbwContractActivityUpdateCitysClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mNetProvider = NetApiProvider
        val baseUrl = UrlConfig.areaInfoUrl
        // With its own SupervisorJob, the request is not a child of the scope's job. A failure is
        // rethrown by await, so setProvinces is then not called.
        val module = NetDeferred(
            scope.async(
                Dispatchers.IO + SupervisorJob(),
                block = UpdateCitysPostRequest(baseUrl, null, UpdateCitysPostBody(null))
            )
        ).await()

        CityDataSingleton.getInstance().setProvinces(module)
    }
}
