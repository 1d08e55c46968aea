/*
 * Prepares a signed POST request: it sets the client and converter, adds shared app and device
 * fields and a timestamp, lets the caller add its own fields, then signs them. invoke only
 * forwards to fillPostRequest, so an instance can be passed wherever a BodyRequest setup function
 * is expected. The caller's block runs before signing, so its fields count toward the sign.
 */
package com.tordevia.login.mine

import com.tordevia.login.service.PinnedCertificateConfigurer
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.MultipartBody
import okio.Buffer

/**
 * 权益接口专用 postFiller：填充公共参数（含 `timestamp`），
 * 再以 formBody 与 multipart 文本字段生成 `sign`。
 */
class FbwVipEquityActivityGetVipDataInvokeSuspendInlinedPostIMAsyncClosure1x1(
    @JvmField val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        fillPostRequest(request)
    }

    fun fillPostRequest(request: BodyRequest) {
        request.setClient(PinnedCertificateConfigurer)
        // Responses are read whole, with the status code under "status" and the message under
        // "msg".
        request.setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )

        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())

        // Keeps the first 10 digits of the millisecond clock, which for a 13-digit value is whole
        // seconds: 1234567890123 becomes "1234567890".
        val timestamp = if (System.currentTimeMillis() >= 10) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        request.P("timestamp", timestamp)

        // Runs after the shared fields so that fields added by the caller are read into formMap
        // below and signed.
        block?.invoke(request)

        // 参与签名的参数：formBody 字段与 multipart 中可读出的字段
        val formMap = HashMap<String, String>()

        // 1. 采集 formBody 中的普通字段
        HiLog.log("formBody = ${request.formBody.build().size}")
        if (request.formBody.build().size > 0) {
            // If a form name repeats, the later value replaces the earlier one in formMap.
            for (i in 0 until request.formBody.build().size) {
                val name = request.formBody.build().name(i)
                val value = request.formBody.build().value(i)
                HiLog.log("打印表单参数formBody key = $name, value = $value")
                formMap[name] = value
            }
        }

        // 2. 采集 multipart body 中的字段，按 Content-Disposition 的 name 取键
        val requestPartList: List<MultipartBody.Part>? = runCatching {
            // OkHttp throws when a multipart body with no parts is built, so runCatching turns
            // that case into null and this step is skipped.
            request.partBody.build().parts
        }.getOrNull()
        if (!requestPartList.isNullOrEmpty()) {
            for (requestPart in requestPartList) {
                val disposition = requestPart.headers?.get("Content-Disposition") ?: continue
                // For the header form-data; name="uid" this yields uid; parts without the header
                // or without a quoted name are skipped.
                val partName = disposition.split("name=\"").getOrNull(1)
                    ?.split("\"")?.getOrNull(0) ?: continue

                // A part with the same name as a form field overwrites that field in formMap; a
                // part whose body cannot be written stays out of the sign.
                val result: Any = try {
                    val bufferedBody = Buffer()
                    requestPart.body.writeTo(bufferedBody)
                    val value = bufferedBody.readUtf8()
                    formMap[partName] = value
                    HiLog.log("打印表单参数partBody key = $partName , value = $value")
                    Unit
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$partName = $result")
            }
        }

        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formMap))
        // The sign covers every field collected above, but it is added after collection, so it is
        // not part of its own input.
        request.b("sign", NetApiProvider.buildSign(formMap))
    }
}
