/*
 * Prepares a signed POST: sets the PEM client, a default Gson converter and device, app and
 * timestamp fields, runs the caller's block, then signs all form fields and text multipart parts.
 */
package com.tencent.qcloud.tim.live.ui

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class PostRequestConfigurer(private val block: (BodyRequest.() -> Unit)?) :
    ((BodyRequest) -> Unit) {

    override fun invoke(request: BodyRequest) {
        request.setClient(PemClientConfigurer)

        request.setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )

        request.b(
            "version_number",
            AppUtils.getVersionName()
        ) //类型是 formData
        request.b(
            "AndroidVersion",
            AppUtils.systemVersion()
        ) //android 版本号
        request.b(
            "DeviceBrand",
            AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel()
        ) //品牌:型号


        request.b(
            "edition",
            AppUtils.getVersionName()
        ) //appid 版本号
        request.b("system", "android") //系统
        request.b("source", ChannelUtils.getChannel()) //渠道


        // Keeps the first ten digits of the millisecond clock, i.e. whole seconds while it has 13
        // digits: 1234567890123 becomes 1234567890.
        val timesTamp = if (System.currentTimeMillis() >= 10) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else "0"
        request.P("timestamp", timesTamp)

        // The caller's block runs after the defaults, so it can replace the converter and its own
        // fields are included in the sign.
        val list = block
        list?.invoke(request)
        val signMap = hashMapOf<String, String>()
        HiLog.log("formBody = ${request.formBody.build().size}")


        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                signMap[formBody.name(i)] = formBody.value(i)

            }
        }

        // build throws when no part was added, so runCatching turns that case into null and the
        // loop is skipped.
        kotlin.runCatching { request.partBody.build().parts }.getOrNull()?.let {
            if (it.isNotEmpty()) {
                //Multipart 普通字段属性
                for (part in it) {
                    part.headers?.let { headers ->
                        headers["Content-Disposition"]?.let {
                            // Takes the quoted value after name=, e.g. form-data; name="lawyer_id"
                            // yields lawyer_id; a header without it gives null and the part is
                            // skipped.
                            val name =
                                it.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0)
                            name?.let { key ->
                                var value: Any = "无法解析的二进制数据"
                                // If writing the body throws, the key stays out of the sign and is
                                // only printed.
                                try {
                                    val buffer = Buffer()
                                    part.body.writeTo(buffer)
                                    val textValue = buffer.readUtf8()

                                    signMap[key] = textValue
                                    HiLog.log("打印表单参数partBody key = $key , value = $textValue")
                                    value = Unit

                                } catch (e: Exception) {
                                }
                                println("Multipart 普通字段：$key = $value")
                            }
                        }


                    }
                }
            }

        }


        // A multipart field overwrites a same-named form field in signMap; sign is added after
        // computing, so it does not cover itself.
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(signMap))
        request.b(
            "sign",
            NetApiProvider.buildSign(signMap)
        ) //签名


    }


}
