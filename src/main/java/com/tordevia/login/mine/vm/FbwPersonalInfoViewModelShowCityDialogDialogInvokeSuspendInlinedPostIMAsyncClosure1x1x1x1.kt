/*
 * Sets up a POST body request with a client using CityDialogCertConfigurer's certificate, a
 * GsonConverter reading status and msg, app, device and channel fields, and a seconds timestamp,
 * and finally runs the caller's block. It then copies every text field of the form body and any
 * multipart parts into a map, runs NetApiProvider.buildSign over it and appends the result as
 * sign.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils

class FbwPersonalInfoViewModelShowCityDialogDialogInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(builder: BodyRequest) {
        builder.setClient(CityDialogCertConfigurer::applyCertificate)
        builder.setConverter(GsonConverter(true, code = "status", message = "msg"))
        builder.b("version_number", AppUtils.getVersionName())
        builder.b("AndroidVersion", AppUtils.systemVersion())
        builder.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        builder.b("edition", AppUtils.getVersionName())
        builder.b("system", "android")
        builder.b("source", ChannelUtils.getChannel())
        // 取毫秒时间戳前 10 位（秒级）
        val timestamp = if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0"
        // Cutting a 13-digit millisecond value to 10 digits drops the last three, the same as
        // dividing by 1000; readings below 10 give "0".
        builder.P("timestamp", timestamp)
        block?.invoke(builder)

        // Keyed by field name, so a repeated name keeps only its last value and multipart values
        // replace form values.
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
        runCatching { builder.partBody.build() }
            .getOrNull()
            ?.parts
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { part ->
                val fieldName: String? =
                    part.headers
                        ?.get("Content-Disposition")
                        ?.split("name=\"")
                        ?.getOrNull(1)
                        ?.split("\"")
                        ?.getOrNull(0)

                // Null when the part has no headers or its Content-Disposition lacks name="; such
                // parts are ignored.
                if (fieldName != null) {
                    // If writing the body fails, the placeholder is only printed and the field is
                    // left out of the signature.
                    val data: String = runCatching {
                        okio.Buffer()
                            .also { buf -> part.body.writeTo(buf) }
                            .readUtf8()
                            .also { text -> map[fieldName] = text }
                            .also { text ->
                                HiLog.log("打印表单参数partBody key = $fieldName , value = $text")
                            }
                    }.getOrElse { "无法解析的二进制数据" }

                    println("Multipart 普通字段：$fieldName = $data")
                }
            }

        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        builder.b("sign", NetApiProvider.buildSign(map));
    }
}
