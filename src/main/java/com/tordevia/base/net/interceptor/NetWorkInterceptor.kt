/*
 * Stops requests while the device has no network connection. It answers them locally with a
 * synthetic HTTP 200 response whose JSON body carries status and code 4050 and a
 * connection-failure message.
 */
package com.tordevia.base.net.interceptor

import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.NetworkUtils
import com.tordevia.base.net.HiResponse
import com.tordevia.utils.JsonUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class NetWorkInterceptor : Interceptor {

    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (NetworkUtils.isConnected()) {
            return chain.proceed(chain.request())
        } else {
            val hiResponse = HiResponse<Any?>()
            hiResponse.status = 4050
            hiResponse.code = 4050
            hiResponse.message = "无法连接到网络 ,网络连接失败"
            hiResponse.data = null
            hiResponse.msg = "无法连接到网络 ,网络连接失败"

            // Status 200 makes callers read the body as an envelope. GsonConverter with default
            // settings sees code 4050, which is not successCode 1, and throws a ResponseException
            // carrying this message.
            val response = Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200)
                .body(JsonUtils.gson.toJson(hiResponse)
                ?.toResponseBody("application/json; charset=utf-8".toMediaType()))
                .message("无法连接到网络 ,网络连接失败").build()
            return response
        }
    }
}
