/*
 * Prepares a POST that trusts a certificate chain from assets, uses a Gson converter, carries
 * device, version, channel and timestamp fields, and then runs the caller's block. It reads every
 * form field and multipart field back into one map and derives the sign value from that map.
 */
package com.tordevia.login.mine.vm

import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwVerificationBodyViewModelVerifyLoginInvokeSuspendInlinedPostIMAsyncClosure1x1x1(
    val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        // 使用 assets 中的证书链校验服务端证书
        post.setClient {
            val stream = AppUtils.getApp().assets.open("fbwfullchain.pem")
            setSSLCertificate(stream)
        }
        post.setConverter(GsonConverter(true, code = "status", message = "msg"))
        //版本号码
        post.b("version_number", AppUtils.getVersionName())
        //系统版本
        val androidVersion = AppUtils.systemVersion()
        post.b("AndroidVersion", androidVersion)
        //硬件型号
        post.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        //版本
        post.b("edition", AppUtils.getVersionName())
        //系统 ios/android
        post.b("system", "android")
        //应用包渠道
        post.b("source", ChannelUtils.getChannel())
        //时间戳
        val timestamp =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(
                0, 10
            ) else "0"
        // The timestamp is whole seconds: a 13-digit millisecond value keeps its first 10 digits,
        // so 1234567890123 becomes "1234567890".
        post.P("timestamp", timestamp)

        // The caller's fields are added before the collection below, so they are covered by the
        // sign; a null block adds nothing.
        block?.invoke(post)

        // 将formBody中的field和value值取出来
        val paramsMap = HashMap<String, String>()
        HiLog.log("formBody = " + post.formBody.build().size)
        // An empty form body is skipped.
        if (post.formBody.build().size > 0) {
            post.formBody.build().apply {
                (0 until this.size).forEach { index ->
                    HiLog.log("打印表单参数formBody key = " + this.name(index) + ", value = " + this.value(index))
                    paramsMap[this.name(index)] = this.value(index)
                }
            }
        }

        // 将Multipart中的字段和值取出来
        runCatching { post.partBody.build().parts }.getOrNull()?.takeIf { it.isNotEmpty() }?.forEach { part ->
            part.headers?.let { headers ->
                val contentDisposition = headers["Content-Disposition"]
                // For a header like form-data; name="code", the text between name=" and the next
                // quote gives code; parts without it are skipped. A multipart body with no parts
                // throws on build, which runCatching turns into null.
                val fieldName = contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                if (fieldName != null) {

                    val valueString = try {
                        // 尝试将Part转换为字符串
                        val buffer = Buffer()
                        // Multipart fields are collected after form fields, so a multipart value
                        // replaces a form value of the same name.
                        part.body.writeTo(buffer)
                        val content = buffer.readUtf8()
                        paramsMap[fieldName] = content
                        HiLog.log("打印表单参数partBody key = " + fieldName + " , value = " + content)
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }
                    println("Multipart 普通字段：$fieldName = $valueString")
                }
            }
        }


        //生成签名
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(paramsMap))
        // Fields added after this call are not covered by the sign.
        post.b("sign", NetApiProvider.buildSign(paramsMap))


    }
}
