/*
 * Fills a form POST with common app and device fields, lets the caller add its own fields, and
 * then signs the request. After block runs, every name and value of the built form body goes into
 * mParams, along with each multipart part whose name and UTF-8 text can be read.
 * NetApiProvider.buildSign turns that map into the value sent under "sign". The order matters: any
 * field added after the sign step is not covered by the signature.
 */
package com.tordevia.goods.invoice.fag

import com.drake.net.request.BodyRequest
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.FormBody

class FbwInvoiceListFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure2x1x1(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.setClient(PemCertConfigurer)
        post.setConverter(GsonConverter(true, code = "status", message = "msg"))
        //参数表单字段
        post.b("version_number", AppUtils.getVersionName())
        post.b("AndroidVersion", AppUtils.systemVersion())
        post.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        post.b("edition", AppUtils.getVersionName())
        post.b("system", "android")
        post.b("source", com.tordevia.base.channel.ChannelUtils.getChannel())
        // Takes the first 10 digits of the epoch milliseconds, which are the whole seconds:
        // 1700000000123 gives "1700000000".
        post.P("timestamp",  if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0")
        //先执行调用方配置，再生成 sign
        block?.invoke(post)

        val mParams = hashMapOf<String, String>()

        HiLog.log( "formBody = ${post.formBody.build().size}")
        // Form entries are collected first and multipart parts second into one map, so a part with
        // the same name as a form field replaces that field's value.
        if (post.formBody.build().size > 0) {
            val formBody: FormBody = post.formBody.build()
            for (i in 0 until formBody.size ) {
                HiLog.log( "打印表单参数formBody key = ${formBody.name(i)}"+", value = ${formBody.value(i)}")
                mParams[formBody.name(i)] = formBody.value(i)
            }
        }

        // OkHttp refuses to build a multipart body with no parts; runCatching turns that failure
        // into null, so plain form requests skip the part loop.
        val parts = runCatching {
            val requestMultipartBody = post.partBody.build()

            requestMultipartBody.parts
        }.getOrNull()


        if (!parts.isNullOrEmpty()) {
            // The field name comes from Content-Disposition. For form-data; name="remark",
            // splitting on name=" and then on the quote gives remark. Parts with no headers or no
            // name are skipped.
            parts.forEach { part ->
                val headers = part.headers ?: return@forEach
                // 解析字段名
                val fieldName = headers["Content-Disposition"]
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0) ?: return@forEach

                // 普通文本字段；读取失败时视为二进制数据
                val value = try {
                    val buffer = okio.Buffer()
                    // Writing the body into a buffer and reading it as UTF-8 is what decides
                    // whether a part counts as text.
                    part.body.writeTo(buffer)
                    val text = buffer.readUtf8()

                    // Only parts readable as UTF-8 go into the signed map; unreadable ones are
                    // left out.
                    mParams[fieldName] = text
                    HiLog.log( "打印表单参数partBody key = ${fieldName}")
                    text
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$fieldName")
            }

        }

        var signKey =  NetApiProvider.buildSign(mParams)
        HiLog.logWithTag( "wanneng_sign", signKey)
        // mParams is complete here, so the signature covers the default fields, the caller's
        // fields and the readable parts.
        post.b("sign",NetApiProvider.buildSign(mParams))

    }
}
