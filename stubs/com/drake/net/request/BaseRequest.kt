// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the request builder.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.URLParseException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * What a request is made of before it is sent: address, method, headers, parameters, the client
 * that sends it and the converter that reads its answer. Members keep the names their callers use
 * (short ones where the tree has no fuller caller: [b] adds a header, [P] sets one).
 */
abstract class BaseRequest {

    /** The address being built; a path without scheme is put after [NetConfig.host]. */
    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    /** The OkHttp request being built (headers, tags); its URL follows [setPath]. */
    open var okHttpRequest: Request.Builder = Request.Builder()

    open var method: Method = Method.GET

    /** Reads the answer; the one set in NetConfig unless [setConverter] gives another. */
    @set:JvmName("assignConverter")
    var converter: NetConverter = NetConfig.converter

    /** The client that sends it; [setClient] derives one from NetConfig's. */
    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** Requests sharing a group can be told apart (e.g. the coroutine handler they run under). */
    var group: Any? = null
        private set

    var tag: Any? = null
        private set

    fun setPath(path: String?) {
        val p = path ?: ""
        val url = if (p.startsWith("http://", true) || p.startsWith("https://", true)) p
        else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
        try {
            httpUrl = url.toHttpUrl().newBuilder()
        } catch (e: IllegalArgumentException) {
            throw URLParseException(url, e)
        }
        okHttpRequest.url(httpUrl.build())
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun setTag(tag: Any?) {
        this.tag = tag
        okHttpRequest.tag(tag)
    }

    /** Sends this request with a client made from NetConfig's one and [block]. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = NetConfig.okHttpClient.newBuilder().apply(block).build()
    }

    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    /** Adds a header (another of the same name stays). */
    fun b(name: String, value: String?) {
        okHttpRequest.addHeader(name, value ?: "")
    }

    /** Sets a header (replacing others of the same name). */
    fun P(name: String, value: String?) {
        okHttpRequest.header(name, value ?: "")
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    /** The OkHttp request to send: URL, method, body and the converter, as tags for the converter. */
    open fun buildRequest(): Request {
        okHttpRequest.url(httpUrl.build())
        okHttpRequest.method(method.name, null)
        okHttpRequest.tag(NetConverter::class.java, converter)
        return okHttpRequest.build()
    }
}
