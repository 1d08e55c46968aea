/*
 * Builds the same signed POST setup as the other points-exchange configuration, but the client
 * builder goes to PemCertificates.addSslCertificate so it trusts the bundled PEM chain. Fixed
 * device, version and channel values and a timestamp go in first. The caller's block runs next.
 * Every form and multipart field is then collected into a map, signed through
 * NetApiProvider.buildSign, and the sign value is passed to b.
 */
package com.tordevia.goods.point

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x3(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.applyCommonParams()
    }

    private fun BodyRequest.applyCommonParams() {
        // Method reference whose single builder parameter matches the client setup the request
        // expects.
        setClient(PemCertificates::addSslCertificate)
        setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )
        b("version_number", AppUtils.getVersionName())
        b("AndroidVersion", AppUtils.systemVersion())
        b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        // Keeps ten leading digits of the millisecond clock, the seconds count, e.g. 9876543210987
        // gives 9876543210.
        val time =
            if (System.currentTimeMillis() >= 10) (System.currentTimeMillis().toString()).substring(
                0,
                10,
            ) else "0"
        P("timestamp", time)
        // Caller fields are added here, before collection, so the signature includes them.
        block?.invoke(this)

        // A later duplicate name replaces the earlier value, and part fields are read after form
        // fields.
        val params = hashMapOf<String, String>()
        HiLog.log("formBody = ${formBody.build().size}")
        if (formBody.build().size > 0) {
            val formBody = formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                params[formBody.name(i)] = formBody.value(i)
            }
        }

        // Building a multipart body with no parts throws in OkHttp, and runCatching reports that
        // as null.
        val parts = runCatching { partBody.build().parts }.getOrNull()
        if (!parts.isNullOrEmpty()) {
            // For a header form-data; name="id", splitting on name=" and then on the quote yields
            // id. A missing header or pattern yields null and the part is ignored.
            parts.forEach { part ->
                val key = part.headers
                    ?.get("Content-Disposition")
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0)
                key?.let {
                    // If writing the body throws, the field is never put into params.
                    val value = try {
                        // 读取 body 内容
                        val buffer = Buffer()
                        part.body.writeTo(buffer)
                        val str = buffer.readUtf8()
                        params[key] = str
                        HiLog.log("打印表单参数partBody key = $key , value = $str")
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }
                    println("Multipart 普通字段：$key = $value")
                }
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params))
        // Computed from the finished map, so the sign field itself is never part of its input.
        b("sign", NetApiProvider.buildSign(params))
    }
}
