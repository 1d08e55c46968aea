/*
 * Fetches the area list with a POST on an I/O coroutine, converts it to a list of Province and
 * hands it to CityDataSingleton. Inside the async block the request is built in a set order: path,
 * method, exception-handler group and tag, then the per-request block, then the global
 * interceptor, then the expected result type and the blocking call. Awaiting the NetDeferred
 * rethrows any failure from invoke, so setProvinces is only reached on success.
 */
package com.tordevia.login.mine.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.uilib.city.CityDataSingleton
import com.tordevia.uilib.city.Province
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// Loads the province list from the server and stores it in the shared city data.
class FbwPersonalInfoViewModelUpdateCitysClosure : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val path = UrlConfig.areaInfoUrl
        val block = FbwPersonalInfoViewModelUpdateCitysInvokeSuspendInlinedPostAsyncDefaultClosure1x1(null)
        val deferred = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest()
                request.setPath(path)
                request.method = Method.POST
                request.setGroup(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                // The block runs after the defaults so it can change them, and before the
                // interceptor so the interceptor sees those changes.
                block(request)
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<List<Province>>())
                // This is a synchronous call that blocks the current IO thread until the server
                // answers.
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    val converted: Any? = response.request.converter().onConvert<Any?>(typeOf<List<Province>>().javaType, response)
                    // If the converter returns null, this cast fails and the error is rethrown
                    // below as ConvertException.
                    converted as List<Province>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        )
        val res = deferred.await()
        CityDataSingleton.getInstance().setProvinces(res)
    }
}
