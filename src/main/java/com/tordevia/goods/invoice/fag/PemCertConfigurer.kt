package com.tordevia.goods.invoice.fag

import com.drake.net.okhttp.trustCertificate
import com.tordevia.utils.AppUtils
import okhttp3.OkHttpClient

/**
 * PEM 证书 SSL/HTTPS 配置器
 * - 用于校验后端 https 证书
 */
val PemCertConfigurer: (OkHttpClient.Builder) -> Unit = {
    it.trustCertificate(AppUtils.getApp().assets.open("fbwfullchain.pem"))
}
