package com.tordevia.base.printer.lld.httpStream

import com.tordevia.base.printer.lld.http.ErrorResult
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Reads a streamed answer of the print service: the connection stays open and the service writes
 * one message a line (JSON, or server-sent events "data: ..."), each passed to the callback as it
 * arrives, on OkHttp's thread.
 */
object HttpStreamClient {

    enum class RequestType { GET, POST }

    interface StreamCallback {
        fun onMessage(message: String)

        fun onFailure(error: ErrorResult) {
        }
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            // A status stream may stay quiet for long between two messages.
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Opens the stream; the returned call cancels it.
     */
    @JvmStatic
    fun httpStreamRequest(url: String, json: String?, type: RequestType, callback: StreamCallback): Call {
        val builder = Request.Builder().url(url)
        if (type == RequestType.POST) {
            builder.post((json ?: "").toRequestBody("application/json; charset=utf-8".toMediaType()))
        } else {
            builder.get()
        }
        val call = client.newCall(builder.build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(ErrorResult(-1, e.message))
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        callback.onFailure(ErrorResult(it.code, it.message))
                        return
                    }
                    val source = it.body?.source() ?: return
                    try {
                        while (!source.exhausted()) {
                            val line = source.readUtf8Line() ?: break
                            val message = line.removePrefix("data:").trim()
                            if (message.isNotEmpty()) {
                                callback.onMessage(message)
                            }
                        }
                    } catch (e: IOException) {
                        if (!call.isCanceled()) {
                            callback.onFailure(ErrorResult(-1, e.message))
                        }
                    }
                }
            }
        })
        return call
    }
}
