/*
 * Supplies the shared POST setup for the points-exchange requests. It installs a client and a
 * GsonConverter that reads status and msg, passes version, device, channel and a timestamp to b
 * and P, and then lets the caller's block add its own fields. After that it gathers every form and
 * multipart field into one map and passes a signature built from that map to b.
 */
package com.tordevia.goods.point

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 积分兑换业务基础 POST 配置
 */
class FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x1(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    /**
     * Has the shape (BodyRequest) -> Unit, so an instance can be handed over wherever a request
     * setup block is expected.
     */
    override fun invoke(request: BodyRequest) {
        request.applyCommonParams()
    }

    private fun BodyRequest.applyCommonParams() {
        setClient(FbwPointsActivityIntegralExchangeInvokeSuspendInlinedPostIMAsyncClosure1x1x1)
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
        // The first ten characters of a 13-digit millisecond string are the whole seconds, e.g.
        // 1234567890123 becomes 1234567890.
        val time =
            if (System.currentTimeMillis() >= 10) (System.currentTimeMillis().toString()).substring(
                0,
                10,
            ) else "0"
        P("timestamp", time)
        // Runs after the common values and before signing, so the caller's fields end up in the
        // signed map.
        block?.invoke(this)

        // Keyed by field name, so a repeated name keeps only its last value, and a part field read
        // later overrides a form field with the same name.
        val params = hashMapOf<String, String>()
        HiLog.log("formBody = ${formBody.build().size}")
        if (formBody.build().size > 0) {
            val formBody = formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                params[formBody.name(i)] = formBody.value(i)
            }
        }

        // OkHttp's multipart builder throws when it holds no parts, so runCatching turns that case
        // into null and it is skipped.
        val parts = runCatching { partBody.build().parts }.getOrNull()
        if (!parts.isNullOrEmpty()) {
            // The name is cut out of the header: form-data; name="phone" splits into [form-data; ,
            // phone"] and then into phone. Parts with no such header or pattern are skipped.
            parts.forEach { part ->
                val key = part.headers
                    ?.get("Content-Disposition")
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0)
                key?.let {
                    // A part whose body fails to write is left out of the signed map.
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
        // Passed only after params is complete, so the signature never covers itself.
        b("sign", NetApiProvider.buildSign(params))
    }
}
