/*
 * Prepares a body request for a signed POST. It sets the certificate client and a Gson converter,
 * passes app, device, channel and timestamp values, then runs the caller's block. After that it
 * gathers every form field and every readable multipart field into one map and passes the map to
 * NetApiProvider.buildSign, whose result goes out as "sign". The caller's block must run before
 * the gathering so that its parameters are signed too. The sign is added last so it is not part of
 * its own input.
 */
package com.tordevia.goods.contract

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 描述:sign+签名
 */
class FbwDownLoadContractActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x1(private val block: (( BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(exe: BodyRequest) {
        applySignedParams(exe)
    }

    fun applySignedParams(post: BodyRequest) {
        post.setClient(CertConfigurer)
        //注册json 解析类
        post.setConverter(GsonConverter(true, code = "status", message = "msg"))
        post.b("version_number", AppUtils.getVersionName())
        post.b("AndroidVersion", AppUtils.systemVersion())
        val equipment = "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}"
        post.b("DeviceBrand", equipment)
        post.b("edition", AppUtils.getVersionName())
        post.b("system", "android")
        post.b("source", ChannelUtils.getChannel())
        //时间戳
        var time = "0"
        if (System.currentTimeMillis() >= 10L) {
            // A 13-digit millisecond value keeps its first 10 digits, which are the whole seconds.
            time = System.currentTimeMillis().toString().substring(0, 10)
        }
        post.P("timestamp", time)
        //自定义参数
        block?.invoke(post)
        //region签名
        // === 参数收集入口 ===
        val paramsMap = HashMap<String, String>()

        // 1) 表单字段（x-www-form-urlencoded 或 Multipart 的普通字段）
        HiLog.log("formBody = ${post.formBody.build().size}")
        if (post.formBody.build().size > 0) {
            val formBody = post.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                paramsMap[formBody.name(i)] = formBody.value(i)
            }
        }

        // 2) Multipart 字段（getter 可能抛异常，安全忽略）
        val parts = runCatching {
            // OkHttp's multipart builder throws when it has no parts, so a request with only form
            // fields yields null here and the loop below is skipped.
            post.partBody.build().parts
        }.getOrNull()

        if (!parts.isNullOrEmpty()) {
            for (part in parts) {
                val headers = part.headers ?: continue
                val cd = headers["Content-Disposition"] ?: continue
                // For 'form-data; name="phone"' the split on name=" leaves 'phone"', and the split
                // on the quote keeps "phone". Parts without headers or without a name are skipped.
                val name = cd.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0) ?: continue

                val result: Any = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val value = buffer.readUtf8()
                    // A multipart field with the same name as a form field overwrites that form
                    // field's value in the map.
                    paramsMap[name] = value
                    HiLog.log("打印表单参数partBody key = $name , value = $value")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$name = $result")
            }
        }
        HiLog.log("wanneng_sign", NetApiProvider.buildSign(paramsMap))

        post.b("sign", NetApiProvider.buildSign(paramsMap))
        //endregion
    }
}
