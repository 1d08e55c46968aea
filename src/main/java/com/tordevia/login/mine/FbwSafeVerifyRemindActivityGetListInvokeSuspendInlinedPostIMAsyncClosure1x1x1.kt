/*
 * Prepares a POST request: it installs the certificate-bearing client and a Gson converter, passes
 * fixed version, device and channel values plus a seconds timestamp, and then runs the caller's
 * extra config. After that it gathers every form field and readable multipart field into one map,
 * signs it, and passes the sign last. Because extraConfig runs before the map is gathered,
 * parameters it adds through the form or multipart builders are covered by the sign.
 */
package com.tordevia.login.mine

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 为 BodyRequest 配置公共参数与签名
 */
class FbwSafeVerifyRemindActivityGetListInvokeSuspendInlinedPostIMAsyncClosure1x1x1(
    val extraConfig: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        configurePost(post)
    }

    /**
     * 针对 POST 请求的配置，包含公共参数与签名
     */
    fun configurePost(
        post: BodyRequest
    ) {
        post.apply {
            // 添加服务器数字证书
            setClient(PemCertificateConfigurer)
            setConverter(
                GsonConverter(parseWholeBody = true, code = "status", message = "msg")
            )


            b("version_number", AppUtils.getVersionName())
            b("AndroidVersion", AppUtils.systemVersion())
            b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
            b("edition", AppUtils.getVersionName())
            b("system", "android")
            b("source", ChannelUtils.getChannel())
            // Keeps the first ten digits of the millisecond clock, which for a 13-digit value is
            // whole seconds: 1234567890123 becomes "1234567890".
            val timestamp = if (System.currentTimeMillis() < 10) "0" else System.currentTimeMillis().toString().substring(0, 10)
            P("timestamp", timestamp)
            // 应用额外配置
            extraConfig?.invoke(this)

            // Holds name-to-value pairs from both body kinds; this map alone is what buildSign
            // receives.
            val formMap = HashMap<String, String>()

            HiLog.log("formBody = ${formBody.build().size}")
            if (formBody.build().size > 0) {
                val formBody = formBody.build()
                (0 until formBody.size).forEach { i ->
                    HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                    formMap[formBody.name(i)] = formBody.value(i)
                }
            }

            // OkHttp's MultipartBody.Builder.build throws when no parts were added, so a request
            // without parts yields null here and the multipart step is skipped.
            val multipartParts = runCatching { partBody.build().parts }.getOrNull()

            multipartParts?.let { parts ->
                if (parts.isNotEmpty()) {
                    parts.forEach { part ->
                        val headers = part.headers ?: return@forEach
                        // Takes the text between name=" and the next quote, so form-data;
                        // name="phone" gives phone. Parts with no headers or no name are skipped.
                        val fieldName = headers["Content-Disposition"]
                            ?.split("name=\"")
                            ?.getOrNull(1)
                            ?.split("\"")
                            ?.getOrNull(0) ?: return@forEach

                        val bodyValue: Any = try {
                            val value = Buffer().also(part.body::writeTo).readUtf8()
                            // A multipart field overwrites a form field of the same name. If
                            // reading the body throws, the field stays out of the map and only the
                            // placeholder is printed.
                            formMap[fieldName] = value
                            HiLog.log("打印表单参数partBody key = ${fieldName} , value = ${value}")
                            value
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }
                        println("Multipart 普通字段：$fieldName = $bodyValue")
                    }
                }
            }

            // 用表单与 multipart 参数生成签名
            HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formMap))

            b("sign", NetApiProvider.buildSign(formMap))
        }
    }
}
