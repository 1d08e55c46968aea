/*
 * Supplies the client builder setup for the share link signing request; like the list configurer,
 * every call reopens the asset fbwfullchain.pem and passes the stream to setSSLCertificate.
 */
package com.tordevia.goods.point.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 带签名分享网络请求SSL证书配置类
 * 负责为签名分享网络请求配置SSL证书绑定
 */
object ShareUrlSslConfigurer : (OkHttpClient.Builder) -> Unit {

    /**
     * 配置OkHttpClient的SSL证书
     * @param client OkHttpClient.Builder 客户端构建器
     */
    override fun invoke(client: OkHttpClient.Builder) {
        configureSslCertificate(client)
    }

    /**
     * 配置SSL证书的核心方法
     */
    private fun configureSslCertificate(client: OkHttpClient.Builder) {
        // 获取assets目录下的证书文件
        val certificateStream = AppUtils.getApp().assets.open("fbwfullchain.pem")

        // 使用drake-net的setSSLCertificate方法配置SSL证书
        client.setSSLCertificate(certificateStream)
    }
}
