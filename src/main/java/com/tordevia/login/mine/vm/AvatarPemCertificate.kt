package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * 处理 PEM 证书的对象
 * 该对象实现了 (OkHttpClient.Builder) -> Unit 函数，负责将 PEM 证书添加到 OkHttpClient 中
 */
object AvatarPemCertificate : (OkHttpClient.Builder) -> Unit {

    /**
     * 执行 PEM 证书添加操作
     * @param builder OkHttpClient.Builder 实例
     */
    override fun invoke(builder: OkHttpClient.Builder) {
        // This runs each time a builder is configured and opens the asset again. If
        // "fbwfullchain.pem" is missing, assets.open throws an IOException.
        applyPemCertificate(builder)
    }

    /**
     * 应用 PEM 证书到 OkHttpClient.Builder
     * @param builder OkHttpClient.Builder 实例
     */
    private fun applyPemCertificate(builder: OkHttpClient.Builder) {
        // 从 assets 中打开 PEM 证书文件
        val certificates = AppUtils.getApp().assets.open("fbwfullchain.pem")

        // 将证书添加到 builder 中
        builder.setSSLCertificate(certificates)
    }
}
