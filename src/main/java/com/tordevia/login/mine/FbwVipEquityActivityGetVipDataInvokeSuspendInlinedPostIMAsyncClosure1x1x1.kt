package com.tordevia.login.mine

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * VIP 权益说明页面请求使用的 OkHttp Client 配置
 * 使用 DrakeNet 的 setSSLCertificate() 方法添加 SSL 证书
 */
object FbwVipEquityActivityGetVipDataInvokeSuspendInlinedPostIMAsyncClosure1x1x1 : (OkHttpClient.Builder) -> Unit {

    /**
     * Adds the bundled certificate chain from assets to the client before it is built.
     */
    fun configureClient(builder: OkHttpClient.Builder) {
        // 从 assets 目录读取证书文件
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")

        // 使用 DrakeNet 的扩展方法添加证书
        builder.setSSLCertificate(inputStream)
    }

    override fun invoke(builder: OkHttpClient.Builder) {
        configureClient(builder)
    }
}
