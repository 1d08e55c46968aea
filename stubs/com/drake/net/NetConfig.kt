// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its global settings.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.NetExceptionInterceptor
import okhttp3.OkHttpClient

/** The settings every request starts from; [initialize] makes the client. */
object NetConfig {

    /** Put before paths that have no scheme of their own. */
    @JvmStatic
    var host: String = ""

    private var app: Application? = null

    /** The application, as given to [initialize]. */
    @JvmStatic
    fun a(): Application = app ?: throw IllegalStateException("NetConfig.initialize was not called")

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetExceptionInterceptor()).build()

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var errorHandler: NetErrorHandler = object : NetErrorHandler {}

    @JvmStatic
    var dialogFactory: NetDialogFactory? = null

    @JvmStatic
    var debug: Boolean = false

    /**
     * Sets the host and the application and builds the client from [config]; the builder's Net
     * settings (converter, request interceptor, dialog factory, debug) are kept here.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as? Application ?: context as? Application ?: app
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(NetExceptionInterceptor())
        builder.config()
        okHttpClient = builder.build()
    }
}
