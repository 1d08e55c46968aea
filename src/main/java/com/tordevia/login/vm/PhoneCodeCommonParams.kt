/*
 * Prepares a POST body by setting PinnedCertificateConfigurer as client and a Gson converter that
 * reads status and msg, adding shared fields, and then running the caller's block. It then copies
 * every form field and every named multipart text part into one map and signs that map last, so
 * the signature also covers the caller's fields.
 */
package com.tordevia.login.vm

import com.tordevia.login.service.PinnedCertificateConfigurer
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer
import java.util.HashMap

class PhoneCodeCommonParams(private val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {

    override fun invoke(req: BodyRequest) {
        req.addCommonParams()
    }

    /**
     * @description：增加公共参数
     */
    private fun BodyRequest.addCommonParams() {
        setClient(PinnedCertificateConfigurer)
        setConverter(GsonConverter(true,
            code = "status",
            message = "msg"))
        b("version_number", AppUtils.getVersionName())
        val sdkVersion = AppUtils.systemVersion()
        b("AndroidVersion", sdkVersion)
        val phoneModel: String = AppUtils.getDeviceModel() + ":" + AppUtils.systemVersion()
        b("DeviceBrand", phoneModel)
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        val timestamp = System.currentTimeMillis()
        var timestampStr = "0"
        // Keeps the first ten digits of the millisecond clock, which are the whole seconds:
        // 1700000000123 becomes 1700000000.
        if (timestamp >= 10) {
            timestampStr = System.currentTimeMillis().toString().substring(0, 10)
        }

        P("timestamp", timestampStr)
        // This runs after the shared fields so that the caller's fields, such as phone and type,
        // are already in the body when the signature map is built.
        block?.invoke(this)
        val sortedParamsMap1 = HashMap<String, String>()

        val formBody = formBody.build()
        HiLog.log("formBody = ${formBody.size}")
        if (formBody.size > 0) {
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                sortedParamsMap1[formBody.name(i)] = formBody.value(i)
            }
        }

        // OkHttp throws when a multipart body has no parts, and runCatching turns that into null
        // so the loop below is skipped.
        val partsResult = runCatching { partBody.build().parts }.getOrNull()

        // 打印并构建普通表单字段
        partsResult?.forEach { part ->
            val headers = part.headers ?: return@forEach
            // From form-data; name="phone" the first split yields phone" and the second yields
            // phone; a header without name=" gives null and the part is skipped.
            val name = headers["Content-Disposition"]
                ?.split("name=\"")?.getOrNull(1)
                ?.split("\"")?.getOrNull(0)

            if (name != null) {
                val value = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val partValue = buffer.readUtf8()
                    // A part whose name matches an earlier form field overwrites that field's
                    // value in the map, and a part whose body fails to write leaves no entry.
                    sortedParamsMap1[name] = partValue
                    HiLog.log("打印表单参数partBody key = $name , value = $partValue")
                    partValue
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }

                println("Multipart 普通字段：$name = $value")
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(sortedParamsMap1))

        //添加签名参数（放在最后一步）
        b(
            "sign",
            NetApiProvider.buildSign(sortedParamsMap1)
        )

    }
}
