/*
 * Builds the common part of each POST made through Post: it gives the request a client carrying
 * the bundled certificate chain, sets a whole-body Gson converter, adds device, version, channel
 * and timestamp values, then runs the caller's extra block. Afterwards it reads every form field
 * and every decodable multipart field into one map and passes that map to
 * NetApiProvider.buildSign, adding the result as sign.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer
import java.util.HashMap

/**
 * Drake 默认参数
 */
internal class PostRequestConfigurer(private val extra: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    /**
     * Being a function of BodyRequest lets an instance be passed wherever a request-configuring
     * block is expected.
     */
    override fun invoke(request: BodyRequest) {
        addCommonParams(request)
    }

    private fun addCommonParams(request: BodyRequest) {
        request.setClient(TrustedCertInstaller)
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
        // The first ten digits of a 13-digit millisecond value are whole seconds, so 1234567890123
        // becomes 1234567890.
        val timestamp = if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0"
        request.P("timestamp", timestamp)
        // extra runs after the common parameters but before collection, so whatever it adds is
        // part of the signed map.
        extra?.invoke(request)
        val formBodyParams = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        if (request.formBody.build().size > 0) {
            val body = request.formBody.build()
            for (i in 0 until body.size) {
                HiLog.log("打印表单参数formBody key = " + body.name(i) + ", value = " + body.value(i))
                formBodyParams[body.name(i)] = body.value(i)
            }
        }
        // multipart 构建失败时不取普通字段
        val partBody = runCatching { request.partBody.build().parts }.getOrNull()
        // OkHttp's multipart builder throws when it has no parts, so a request without parts
        // yields null here and is skipped.
        if (!partBody.isNullOrEmpty()) {
            partBody.forEach { part ->
                val contentDisposition = part.headers?.get("Content-Disposition")
                // For a header of form-data; name="appid" the text after name=" and before the
                // next quote gives appid.
                val fieldName = contentDisposition
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0)
                if (fieldName != null) {
                    val fieldValue = try {// 循环内单次解析失败：单独处理，不终止循环（即使异常也能继续）
                        val buffer = Buffer()
                        part.body.writeTo(buffer)
                        val value = buffer.readUtf8()
                        formBodyParams.put(fieldName, value)
                        HiLog.log("打印表单参数partBody key = $fieldName , value = $value")
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }
                    println("Multipart 普通字段：$fieldName = $fieldValue")
                }
            }
        }
        // 添加公共参数拼装签名
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formBodyParams))
        // The signature covers all fields gathered above but not sign itself, since sign is added
        // only after it is computed.
        request.b("sign", NetApiProvider.buildSign(formBodyParams))
    }
}
