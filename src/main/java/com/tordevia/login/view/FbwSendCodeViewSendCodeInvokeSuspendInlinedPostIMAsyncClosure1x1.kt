/*
 * Fills a send-code POST request with app, device and channel fields plus a seconds timestamp,
 * then runs the caller's block. Every form field and every readable multipart part is then copied
 * into one map, and NetApiProvider.buildSign turns that map into the sign value added last. The
 * client is set up by SendCodeSslConfigurer and responses go through a GsonConverter.
 */
package com.tordevia.login.view

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwSendCodeViewSendCodeInvokeSuspendInlinedPostIMAsyncClosure1x1(
    private val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        addSignedParams(request)
    }

    fun addSignedParams(request: BodyRequest) {
        // Hands the OkHttp client builder to SendCodeSslConfigurer, which loads the bundled pem
        // certificate.
        request.setClient(SendCodeSslConfigurer)
        // status and msg are given as the converter's code and message field names.
        request.setConverter(GsonConverter(true, code = "status", message = "msg"))

        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())

        // A 13-digit millisecond clock keeps its first 10 digits, so 1234567890123 becomes
        // 1234567890, the time in whole seconds.
        val timestamp = if (System.currentTimeMillis() >= 10) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else "0"
        request.P("timestamp", timestamp)

        // Runs after the built-in fields and before collection, so the caller's own params enter
        // the signature.
        block?.invoke(request)

        // Keyed by field name: a repeated name keeps only its last value, and a part field
        // overwrites a form field with the same name.
        val formParams = HashMap<String, String>()
        HiLog.log("formBody = ${request.formBody.build().size}")
        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build()
            val size = formBody.size
            for (i in 0 until size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                formParams[formBody.name(i)] = formBody.value(i)
            }
        }

        // 打印处理 partBody
        runCatching { request.partBody.build().parts }.getOrNull()
            ?.takeIf { it.isNotEmpty() }?.forEach { part ->
                part.headers?.get("Content-Disposition")
                    ?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                    ?.let { key ->
                        val value: Any = try {
                            // The part body is read back as UTF-8 text; if writing it fails, the
                            // key never reaches formParams and is left out of the sign.
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            val partValue = buffer.readUtf8()
                            formParams[key] = partValue
                            HiLog.log("打印表单参数partBody key = $key , value = $partValue")
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }

                        println("Multipart 普通字段：$key = $value")
                    }
            }

        val walleNativeSdkImpl = NetApiProvider
        HiLog.logWithTag("wanneng_sign", walleNativeSdkImpl.buildSign(formParams))
        // Added only after the map is built, so the sign field is not itself part of what is
        // signed.
        request.b("sign", walleNativeSdkImpl.buildSign(formParams))
    }
}
