/*
 * Prepares an upload POST request and then signs it. It sets the client certificate from a bundled
 * PEM asset and a Gson converter, and passes device, version, channel and timestamp values through
 * b and P. Then it runs the caller's optional block. Next it copies every form field, and every
 * multipart part whose body can be read as text, into one map. From that map it computes a
 * signature with NetApiProvider.buildSign, sent under "sign". The signing step comes last, so
 * fields added after it would not be covered. invoke only delegates here, which lets the class
 * serve directly as a request block.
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

class FbwPersonalInfoViewModelUploadFileInvokeSuspendInlinedPostIMAsyncClosure1x1x1(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {

    fun configurePost(post: BodyRequest) {
        post.setClient {
            val assetManager = AppUtils.getApp().assets
            val ins = assetManager.open("fbwfullchain.pem")
            setSSLCertificate(ins)
        }
        post.setConverter(GsonConverter(parseWholeBody = true, code = "status", message = "msg"))
        post.b("version_number", AppUtils.getVersionName())
        post.b("AndroidVersion", AppUtils.systemVersion())
        post.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        post.b("edition", AppUtils.getVersionName())
        post.b("system", "android")
        post.b("source", ChannelUtils.getChannel())
        // Keeps the first ten digits of the millisecond clock. For example, 1234567890123 becomes
        // "1234567890", the time in whole seconds.
        post.P(
            "timestamp",
            if (System.currentTimeMillis() >= 10)
                System.currentTimeMillis().toString().substring(0, 10)
            else "0"
        )
        // The caller's block runs after the shared fields, so any fields it adds are included in
        // the signature below.
        block?.invoke(post)

        // Collect all form and multipart fields to build the request signature
        val formBody = HashMap<String, String>()
        HiLog.log("formBody = " + post.formBody.build().size)
        if (post.formBody.build().size > 0) {
            val parts = post.formBody.build()
            // Each name/value pair is copied into the map; if a name repeats, the later value
            // replaces the earlier one.
            for (i in 0 until parts.size) {
                HiLog.log("打印表单参数formBody key = " + parts.name(i) + ", value = " + parts.value(i))
                formBody[parts.name(i)] = parts.value(i)
            }
        }

        // runCatching is needed because OkHttp's MultipartBody.Builder.build throws when no part
        // was added; in that case the whole multipart step is skipped.
        runCatching { post.partBody.build().parts }.getOrNull()?.let { parts ->
            if (parts.isNotEmpty()) {
                for (i in parts) {
                    // Reads the field name from Content-Disposition. For form-data; name="avatar";
                    // filename="a.jpg" the first split gives avatar"; file and the second split
                    // keeps avatar. Parts with no such header are skipped.
                    val partBody = i.headers?.get("Content-Disposition")
                        ?.split("name=\"")?.getOrNull(1)
                        ?.split("\"")
                        ?.getOrNull(0)

                    partBody?.let {
                        val value = try {
                            // The whole part body is read as UTF-8. If writing the body throws,
                            // only the placeholder is printed and the field stays out of the
                            // signature map.
                            val text = Buffer().apply { i.body.writeTo(this) }.readUtf8()
                            formBody[partBody] = text
                            HiLog.log("打印表单参数partBody key = $partBody , value = ${text}")
                            text
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }

                        println("Multipart 普通字段：${partBody} = ${value}")
                    }
                }
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formBody))
        post.b("sign", NetApiProvider.buildSign(formBody))
    }

    override fun invoke(post: BodyRequest) {
        configurePost(post)
    }
}
