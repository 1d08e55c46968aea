/*
 * Prepares a POST body request. It installs a client using UserInfoCertConfigurer's certificate,
 * sets a GsonConverter keyed on status and msg, adds app, device, channel and timestamp fields,
 * and then runs the caller's block. Every text field of the form and multipart bodies is then
 * gathered into one map and signed with NetApiProvider.buildSign, and the result is added as sign,
 * so the caller's fields are signed too.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwPersonalInfoViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {
        builder.setClient(UserInfoCertConfigurer::applyCertificate)
        builder.setConverter(GsonConverter(true, code = "status", message = "msg"))
        builder.b("version_number", AppUtils.getVersionName())
        builder.b("AndroidVersion", AppUtils.systemVersion())
        builder.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        builder.b("edition", AppUtils.getVersionName())
        builder.b("system", "android")
        builder.b("source", ChannelUtils.getChannel())
        // 取毫秒时间戳前 10 位（秒级）
        val timestamp = if (System.currentTimeMillis() >= 10) System.currentTimeMillis()
            .toString().substring(0, 10) else "0"
        // A 13-digit millisecond reading keeps its first 10 digits; the else branch is only taken
        // if the clock reads below 10.
        builder.P("timestamp", timestamp)
        block?.invoke(builder)

        // Later entries overwrite earlier ones, so a multipart field wins over a form field with
        // the same name.
        val map = hashMapOf<String, String>()

        // 打印表单参数（FormBody）
        HiLog.log("formBody = ${builder.formBody.build().size}")
        if (builder.formBody.build().size > 0) {
            val formBody = builder.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                map[formBody.name(i)] = formBody.value(i)
            }
        }

        // 打印 Multipart 参数
        runCatching { builder.partBody.build() }.getOrNull()?.parts?.let { parts ->
            parts.forEach { part ->
                val contentDisposition = part.headers?.get("Content-Disposition")
                // From form-data; name="nick" this yields nick; a header lacking name=" gives null
                // and the part is skipped.
                val fieldName =
                    contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                if (fieldName != null) {
                    // Parts whose body cannot be written out fall back to the placeholder text and
                    // stay out of the map.
                    val data: String = try {
                        val buffer = Buffer()
                        part.body.writeTo(buffer) // okio.Buffer
                        val text: String = buffer.readUtf8()
                        map[fieldName] = text;
                        HiLog.log("打印表单参数partBody key = $fieldName , value = $text")
                        text
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }

                    println("Multipart 普通字段：$fieldName = $data")
                }
            }
        }

        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        builder.b("sign", NetApiProvider.buildSign(map))
    }
}
