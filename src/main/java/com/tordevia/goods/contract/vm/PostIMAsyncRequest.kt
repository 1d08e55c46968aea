/*
 * Builds the common signed POST body for a request. It sets the certificate client configuration
 * and a Gson converter, adds device, version and channel fields and a seconds timestamp, and then
 * runs the caller's block. Finally it signs the collected form and multipart fields and adds the
 * result as sign. The block runs before the fields are collected, so anything it adds is covered
 * by the signature.
 */
package com.tordevia.goods.contract.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class PostIMAsyncRequest(
    private val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // 执行通用的POST请求参数和签名逻辑
        applyPostParams(request)
    }

    private fun applyPostParams(request: BodyRequest) {
        request.setClient(PemCertificateConfig)
        request.setConverter(GsonConverter(parseWholeBody = true, code = "status", message = "msg"))

        //设置表单K-V 的公用参数, timestamp: 时间戳, sign: 表单签名
        request.b("version_number", AppUtils.getVersionName())//version_number
        request.b("AndroidVersion", AppUtils.systemVersion())//Android版本
        request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")//手机厂商：手机型号
        request.b("edition", AppUtils.getVersionName())//版本號
        request.b("system", "android")//手机系统，默认android
        request.b("source", ChannelUtils.getChannel())//应用市场
        // Keeps the first 10 digits of the millisecond clock, so a 13-digit value such as
        // 1234567890123 becomes "1234567890", the whole seconds.
        val timestamp =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
                .substring(0, 10) else "0"

        request.P("timestamp", timestamp)

        block?.invoke(request)

        // Later entries overwrite earlier ones, so a multipart field with the same name as a form
        // field sets the value that gets signed.
        val paramsMap = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)

        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build();
            for (i in 0..<formBody.size) {
                HiLog.log("打印表单参数formBody key = " + formBody.name(i) + ", value = " + formBody.value(i))
                paramsMap[formBody.name(i)] = formBody.value(i)
            }
        }

        val parts = runCatching { request.partBody.build().parts }.getOrNull()
        if (parts != null && parts.isNotEmpty()) {
            for (part in parts) {
                val disposition = part.headers?.get("Content-Disposition") ?: continue
                // For a header such as form-data; name="appid" this split yields appid; a part
                // without a quoted name is skipped.
                val fieldName = disposition.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0)
                if (fieldName == null) continue

                var value: String
                try {
                    // 把 part 的内容写入 buffer 后按字符串读取
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    value = buffer.readUtf8()
                    paramsMap[fieldName] = value
                    HiLog.log("打印表单参数partBody key = " + fieldName + " , value = " + value)
                } catch (e: Exception) {
                    // 读取失败时用提示文字代替，不崩溃
                    value = "无法解析的二进制数据"
                }
                // If reading failed, value holds the placeholder, which is printed here but was
                // never put into paramsMap, so that part is not signed.
                println("Multipart 普通字段：$fieldName = $value")
            }
        }

        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(paramsMap));
        // sign is added only after paramsMap is built, so it is not part of its own input.
        request.b("sign", NetApiProvider.buildSign(paramsMap));

    }

}
