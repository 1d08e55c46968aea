/*
 * Checks each JSON-object response after the call. When its fields show a missing or expired
 * login, it starts an asynchronous logout and rewrites message and msg. It then hands on a rebuilt
 * response.
 */
package com.tordevia.base.net.interceptor

import com.drake.net.request.MediaConst
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.executeAsync
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LoginInterceptor : Interceptor {

    /**
     * A body that is a JSON object is rebuilt as JSON text; any other body (a file, an image, a
     * JSON array) is passed on as it came.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Locking on the class object serializes this post-processing across all instances, while
        // the network call itself stays outside the lock.
        synchronized(LoginInterceptor::class.java) {
            val jsonObject = runCatching {
                JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject
            }.getOrNull() ?: return response
            // The original is closed because its body is replaced below. peekBody read a copy, so
            // the JSON is still in hand.
            response.close()
            // If a field has an unexpected type, such as code "abc", asInt throws. The rewrite is
            // then skipped and the object is rebuilt unchanged.
            runCatching {
                val code = jsonObject?.get("code")?.asInt
                val message = jsonObject?.get("message")?.asString
                val status = jsonObject?.get("status")?.asInt
                when {
                    code == -1 || message.equals("请求参数缺token") -> {
                        executeAsync {
                            // Not Logged in
                            LoginServiceProvider.logout()
                        }
                        jsonObject?.addProperty("message", "请先登录")
                        jsonObject?.addProperty("msg", "请先登录")
                    }

                    // This is checked only when the first branch fails, so {"code":-1,"status":2}
                    // gets the login-required text.
                    status == 2 || code == -5 || code == -8 || code == -9 -> {
                        executeAsync {
                            // Token Expired
                            LoginServiceProvider.logout()
                        }
                        jsonObject?.addProperty("message", "用户凭证已过期")
                        jsonObject?.addProperty("msg", "用户凭证已过期")
                    }
                }
            }
            return response.newBuilder()
                .body(jsonObject.toString().toResponseBody(MediaConst.f()))
                .build()
        }
    }
}
