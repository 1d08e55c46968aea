package com.tordevia.goods.contract

import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

object FullChainPemClientConfig {
    
    /**
     * 配置 OkHttpClient，信任 assets 中的 PEM 证书链
     */
    fun configureClient(builder: OkHttpClient.Builder) {
        // 从 assets 读取 PEM 文件
        val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem");
        // The stream is handed to setSSLCertificate, and the client then trusts the certificates
        // in this chain.
        builder.setSSLCertificate(inputStream)
    }
}
