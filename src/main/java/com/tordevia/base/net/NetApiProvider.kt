/*
 * Wraps a coroutine HTTP library so the app gets one configured client and typed Get/Post helpers
 * returning Deferred results. init must run first: it reads the dev-mode flag from storage,
 * installs the page error handler and builds the OkHttpClient through configureClient. The IM
 * helpers give a request its own certificate chain and converter settings, and getIMAsync also
 * adds headers and a sign computed by buildSign. In every helper the caller's block runs after
 * these defaults, so it can override them.
 */
package com.tordevia.base.net

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.Get
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.*
import com.drake.net.request.*
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.error.PageNetHandleError
import com.tordevia.base.net.interceptor.GlobalHeaderInterceptor
import com.tordevia.base.net.interceptor.LoginInterceptor
import com.tordevia.base.net.interceptor.NetWorkInterceptor
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.log.HiLog
import com.tordevia.uilib.dialog.LoadingDialog
import com.tordevia.utils.AppUtils
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 提供网络接口请求的方法 使用net库
 */
object NetApiProvider {

    /**
     * 初始化网络配置
     */
    @JvmStatic
    fun init() {
        // Read before NetConfig.initialize, so anything built during initialization sees the
        // stored environment; it is false when the key was never saved.
        UrlConfig.devMode = Storage.get().getBoolean("app.net.dev",false)
        HiLog.logWithTag("initNetProvide" , "环境：${UrlConfig.devMode}")
        NetConfig.errorHandler =  PageNetHandleError()
        NetConfig.initialize("", AppUtils.getApp()) { configureClient(this) }
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so network checking comes
     * before logging and the login handling. The cache holds 128 MiB (1024 * 1024 * 128 bytes) in
     * the app cache directory.
     */
    private fun configureClient(builder: OkHttpClient.Builder) {
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        //进行 okhttp的缓存大小设置
        builder.cache(Cache(AppUtils.getApp().cacheDir, 1024L * 1024 * 128))
        //添加网络状态拦截器
        builder.addInterceptor(NetWorkInterceptor())
        //添加对应的日志拦截器 此处不开启记录
        builder.addInterceptor(LogRecordInterceptor(false))
        //添加同意的登录拦截器 重新登录走这里
        builder.addInterceptor(LoginInterceptor())
        //添加全局请求头部的请求拦截器
        builder.setRequestInterceptor(GlobalHeaderInterceptor())
        //进行cookie持久化
        builder.cookieJar(PersistentCookieJar(AppUtils.getApp()))

        //https 证书验证
        builder.setSSLCertificate(AppUtils.getApp().assets.open("lawonefullchain.pem"))
        //关闭调试日志输出
        builder.setDebug(false)
        //具有 net 增加的json 转换器
        builder.setConverter(GsonConverter())
        //正在加载的弹框
        builder.setDialogFactory { it -> createLoadingDialog(it) }
    }

    /**
     * Used as the dialog factory for requests that show a loading dialog. The user can cancel it
     * with back, but touching outside does not close it.
     */
    @JvmStatic
    private fun createLoadingDialog(fa: FragmentActivity): Dialog {
        val loadingDialog = LoadingDialog.Builder(fa).setCancelable(true).setCanceledOnTouchOutside(false).build()
        loadingDialog.setMessage("加载中...")
        return loadingDialog
    }

    /**
     * 自定义 IM post 请求
     */
    inline fun <reified M> CoroutineScope.postIMAsync(url: String, noinline function: (BodyRequest.() -> Unit)? = null): Deferred<M> {
        // The client override swaps in a different certificate chain for this request only. The
        // converter reads the result code from "status" and the message from "msg".
        return Post<M>(url) {
            setClient { setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem")) }
            converter = GsonConverter(true, code = "status", message = "msg")
            if (function != null) function!!.invoke(this)
        }
    }

    /**
     * 自定义 IM get 请求 添加签名等请求头
     */
    inline fun <reified M> CoroutineScope.getIMAsync(url: String, noinline function: (UrlRequest.() -> Unit)? = null): Deferred<M> {
        // The default headers are set before the caller's block runs, so the block can replace
        // them.
        return Get<M>(url) {
            setClient { setSSLCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem")) }
            converter = GsonConverter(true)
            okHttpRequest.addHeader("version_number", "")
            okHttpRequest.addHeader("AndroidVersion", "")
            okHttpRequest.addHeader("DeviceBrand", "")
            okHttpRequest.addHeader("edition", "")
            okHttpRequest.addHeader("system", "")
            okHttpRequest.addHeader("source", "channelName")

            // Keeps the first 10 digits of the millisecond clock, which is whole seconds for
            // current 13-digit values. header() replaces any earlier timestamp instead of adding a
            // second one.
            okHttpRequest.header("timestamp", if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0")
            if (function != null) function!!.invoke(this)

            // The sign covers the query parameters, those the caller's block added among them.
            val qParams = hashMapOf<String, String>()
            // The URL is built after the caller's block has run. A parameter with no value maps to
            // "" and is then dropped by buildSign.
            okHttpRequest.build().url.queryParameterNames.forEach {
                qParams[it] = okHttpRequest.build().url.queryParameter(it) ?: ""
            }
            okHttpRequest.addHeader("sign", buildSign(qParams))
        }
    }

    /**
     * 自定义get请求
     */
    inline fun <reified M> CoroutineScope.getAsync(url: String, noinline function: (UrlRequest.() -> Unit)? = null): Deferred<M> {
        // Adds nothing of its own, so the client and converter from configureClient apply
        // unchanged.
        return Get<M>(url) {
            if (function != null) function!!.invoke(this)
        }
    }

    /**
     * 生成签名
     */
    fun buildSign(params: HashMap<String, String>): String {
        // Pairs with blank values are left out. Joined pairs follow the map's iteration order.
        // Example: {a=1, b=""} gives "a=1", then "a=1&key=…" is hashed. An empty map hashes the
        // key suffix alone, with its leading "&".
        var paramsJointStr = ""
        if (params.isNotEmpty()) {
            val paramsJoin = params.filterValues { value -> value.isNotBlank() }.toMap()
            paramsJointStr = paramsJoin.asIterable().joinToString("&") { (key, value) ->
                "$key=$value"
            }
            HiLog.log("组合后的参数 getIMAsync paramsJointStr = $paramsJointStr")
        }
        val signBefore = "$paramsJointStr&key=YOUR_SIGN_KEY"
        val needSignStr = ParamsMD5.md5(signBefore)
        return needSignStr
    }


    /**
     * 自定义post请求
     */
    inline fun <reified M> CoroutineScope.postAsync(url: String, noinline function: (BodyRequest.() -> Unit)? = null): Deferred<M> {
        // A plain POST with the global configuration, and the caller's block fills in the body.
        return Post<M>(url) {
            if (function != null) function!!.invoke(this)
        }
    }

}
