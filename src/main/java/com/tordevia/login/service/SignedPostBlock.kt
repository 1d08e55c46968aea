/*
 * Signs POST requests. SignedPostBlock is used as a request lambda whose invoke runs signRequest.
 * signRequest sets the certificate-pinned client and a Gson converter that reads status and msg,
 * and passes shared version, device and channel values to b. It then lets the optional caller
 * block add its fields, collects the form and named multipart values into a map, and builds a sign
 * from that map with NetApiProvider. Only fields present before the collection step feed the sign,
 * so caller fields must be added inside the block.
 */
package com.tordevia.login.service

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 通用网络请求参数及签名构造逻辑。
 *
 * 统一追加版本、平台、渠道、时间戳等公共参数，随后执行可选的 [block]
 * 由调用方补充请求字段，最后根据表单与 Multipart 参数生成 sign 字段。
 */
class SignedPostBlock(
    private val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        signRequest(request);
    }

    fun signRequest(request: BodyRequest){
        //证书校验
        request.setClient(PinnedCertificateConfigurer)

        // 统一设置CodeKey 和 MsgKey
        request.setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )

        request.b("version_number", AppUtils.getVersionName())

        val sysVersion = AppUtils.systemVersion()
        // 添加AndroidVersion
        request.b("AndroidVersion", sysVersion)

        // 添加DeviceBrand
        val deviceBrand = AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel()
        request.b("DeviceBrand", deviceBrand)
        // 添加edition
        request.b("edition", AppUtils.getVersionName())
        // 系统：system
        request.b("system", "android")
        // 渠道
        request.b("source", ChannelUtils.getChannel())

        // 时间戳取毫秒值的前10位
        val noLastThreeTimestamp: String =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0"
        // While the millisecond clock has 13 digits, its first 10 give whole seconds:
        // 1234567890123 becomes "1234567890".
        request.P("timestamp", noLastThreeTimestamp);

        //由调用方添加参数
        block?.invoke(request)

        // 收集表单与 Multipart 参数用于生成签名
        val signParams = HashMap<String, String>()

        HiLog.log("formBody = ${request.formBody.build().size}")
        if ( request.formBody.build().size > 0) {

            // 遍历 FormBody 参数
            val formBody = request.formBody.build()
            // Each form name/value pair is copied into signParams; a repeated name keeps its last
            // value.
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                signParams.put(formBody.name(i), formBody.value(i))
            }
        }

        // OkHttp throws when a MultipartBody with no parts is built, so a request without parts
        // yields null here and the multipart step is skipped.
        val multipartData = try {
            request.partBody.build().parts
        } catch (throwable: Throwable) {
            null
        }
        if (!multipartData.isNullOrEmpty()) {
            // 打印 Multipart 参数
            multipartData.forEach { part ->
                // 有些是 文件，有些是普通字段

                // 1. 尝试从 Content-Disposition 获取名字
                val disposition = part.headers?.get("Content-Disposition")
                // For the header form-data; name="user_id" the text after the first name=" up to
                // the next quote gives user_id; parts without that header are skipped.
                val key = disposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                if (key != null) {
                    // 普通字段（例如 user_id, user_phone）
                    val content: Any = try {
                        val buffer = Buffer()
                        // Each named part, file parts included, is read fully as UTF-8 and
                        // overwrites any form field of the same name; if reading fails, the value
                        // is left out of signParams.
                        part.body.writeTo(buffer)
                        val value = buffer.readUtf8()
                        signParams.put(key, value)
                        HiLog.log("打印表单参数partBody key = $key , value = $value")
                        value
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }
                    println("Multipart 普通字段：$key = $content")
                }

            }
        }


        // 生成最终sign签名
        val apiProvider = NetApiProvider
        HiLog.logWithTag("wanneng_sign", apiProvider.buildSign(signParams));

        request.b("sign", apiProvider.buildSign(signParams))
    }
}
