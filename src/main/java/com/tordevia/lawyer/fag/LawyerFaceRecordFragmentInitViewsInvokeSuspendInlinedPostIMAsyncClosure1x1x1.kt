/*
 * Fills a BodyRequest with shared app and device fields, applies the SSL setup and a Gson
 * converter that reads "status" and "msg", and then signs the request. The caller's block runs
 * after the shared fields but before signing. Its form fields and multipart text parts are
 * therefore covered by the sign, which is built from all those fields and added last.
 */
package com.tordevia.lawyer.fag

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class LawyerFaceRecordFragmentInitViewsInvokeSuspendInlinedPostIMAsyncClosure1x1x1(private val block: ((BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        addSignedParams(request)
    }

    private fun addSignedParams(request: BodyRequest) {
        request.setClient(SslConfigurer)
        request.setConverter(GsonConverter(true, code = "status", message = "msg"))
        request.b("version_number", AppUtils.getVersionName())
        val androidVersion = AppUtils.systemVersion()
        request.b("AndroidVersion", androidVersion)
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Keeps the first 10 digits of the millisecond clock, which for a 13-digit value is the
        // time in whole seconds.
        val timestamp =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
                .substring(0, 10) else "0"
        request.P("timestamp", timestamp)
        block?.invoke(request)
        // Collect form and multipart text fields to compute the request signature
        val signParams = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = " + formBody.name(i) + ", value = " + formBody.value(i))
                signParams[formBody.name(i)] = formBody.value(i)
            }
        }
        // Building the multipart body throws in OkHttp when it has no parts. runCatching turns
        // that into null, so plain form requests skip this loop. A multipart field with the same
        // name as a form field overwrites it in signParams.
        runCatching {
            request.partBody.build().parts
        }.getOrNull()?.forEach { part ->
            val headers = part.headers ?: return@forEach
            val contentDisposition = headers["Content-Disposition"]
            // For a header like form-data; name="phone", the first split leaves phone" plus the
            // rest, and the second split cuts at the quote, giving phone. Parts with no name are
            // skipped.
            val fieldName = contentDisposition
                ?.split("name=\"")
                ?.getOrNull(1)
                ?.split("\"")
                ?.getOrNull(0) ?: return@forEach
            val value = try {
                val buffer = Buffer()
                part.body.writeTo(buffer)
                val text = buffer.readUtf8()
                signParams[fieldName] = text
                HiLog.log("打印表单参数partBody key = " + fieldName + " , value = " + text)
                text
            } catch (_: Exception) {
                "无法解析的二进制数据"
            }
            println("Multipart 普通字段：$fieldName = $value")
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(signParams))
        request.b("sign", NetApiProvider.buildSign(signParams))
    }

}
