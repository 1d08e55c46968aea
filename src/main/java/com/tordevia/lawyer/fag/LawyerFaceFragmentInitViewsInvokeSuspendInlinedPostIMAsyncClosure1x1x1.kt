/*
 * Prepares a POST request for a signed call. It sets a client that uses a bundled certificate and
 * a Gson converter that reads status and msg. It passes device, version, channel and timestamp
 * values to b and P, then runs the caller's block. Last, it collects every text field from the
 * form and multipart bodies into formMap and passes their sign to b under sign.
 */
package com.tordevia.lawyer.fag

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class LawyerFaceFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure1x1x1(val block: (BodyRequest.()-> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(PostIMAsyncClientConfigurer)
        request.setConverter(
            GsonConverter(
                true,
                code = "status",
                message = "msg"
            )
        )
        request.b("version_number", AppUtils.getVersionName())
        val androidVer = AppUtils.systemVersion()
        request.b("AndroidVersion", androidVer)
        val deviceBrand = AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel()
        request.b("DeviceBrand", deviceBrand)
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Keeps the first 10 digits of the millisecond clock, so 1700000000123 becomes 1700000000,
        // the time in whole seconds while the clock has 13 digits.
        val timestamp =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis()
                .toString().substring(0, 10) else "0"
        request.P("timestamp", timestamp)
        // The block runs before the bodies are read, so any fields it adds to the form or
        // multipart body are covered by the sign.
        block?.invoke(request)
        val requestbody = request.formBody.build()
        // OkHttp's MultipartBody.Builder.build throws when no part was added; runCatching turns
        // that into null, so form-only requests skip the multipart pass.
        val requestMultBody = runCatching {
            (request.partBody.build()).parts
        }.getOrNull()
        val formMap = HashMap<String, String>()
        HiLog.log("formBody = ${requestbody.size}")
        if (requestbody.size > 0) {

            // Copies each form field into formMap; a repeated name keeps only its last value.
            for (i in 0 until requestbody.size) {
                HiLog.log("打印表单参数formBody key = ${requestbody.name(i)}, value = ${requestbody.value(i)}")
                formMap[requestbody.name(i)] = requestbody.value(i)
            }
        }
        // 处理 MultipartBody.Part
        if (!requestMultBody.isNullOrEmpty()) {

            // A header such as form-data; name="phone" yields the field name phone. Parts without
            // Content-Disposition or a name are skipped.
            requestMultBody.forEach { part ->
                // 检查 Content-Disposition 是否包含 name 信息
                part.headers?.get("Content-Disposition")?.let { headerValue ->
                    // 提取字段名称
                    val fieldName = headerValue.split("name=\"")
                        .getOrNull(1)?.split("\"")?.getOrNull(0)

                    // 如果能提取到字段名称，则处理内容
                    fieldName?.let {
                        // 读取字段内容
                        val fieldValue: Any = try {
                            val buffer = Buffer() // 使用 okio.Buffer 读取字段内容
                            // Writes the part body into an in-memory buffer and reads it back as
                            // text; if writing throws, the field stays out of formMap.
                            part.body.writeTo(buffer)
                            val value = buffer.readUtf8() // 将字段内容读取为 UTF-8 字符串
                            formMap[it] = value
                            HiLog.log("打印表单参数partBody key = $it , value = $value")
                        } catch (e: Exception) {
                            "无法解析的二进制数据" // 处理非文本字段
                        }
                        println("Multipart 普通字段：$it = $fieldValue")
                    }
                }
            }
        }
        val apiProvider = NetApiProvider
        HiLog.logWithTag("wanneng_sign",apiProvider.buildSign(formMap))
        // The sign is computed only after formMap is complete and is not itself in formMap, so it
        // never covers its own value.
        request.b("sign", apiProvider.buildSign(formMap))
    }
}
