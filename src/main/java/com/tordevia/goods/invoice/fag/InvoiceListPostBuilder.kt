/*
 * Prepares a POST request for the invoice endpoints. It sets the client and converter, passes
 * device, version and channel pairs to b and a timestamp to P, then runs the caller's block. It
 * then copies every field in the form body and the multipart body into one map, and passes the
 * result of NetApiProvider.buildSign on that map to b under sign. Caller fields take part in the
 * sign only because block runs before the map is built.
 */
package com.tordevia.goods.invoice.fag

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.FormBody
import okio.Buffer

class InvoiceListPostBuilder(val block: ((BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(PemCertConfigurer)
        request.setConverter(GsonConverter(message = "msg", code = "status", parseWholeBody = true))
        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}") //  手机品牌
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b(
            "source",
            ChannelUtils.getChannel()
        )
        // Keeps the first 10 digits of the millisecond clock, so a 13-digit value such as
        // 1234567890123 becomes 1234567890, the whole seconds.
        request.P(
            "timestamp",
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
                .substring(0, 10) else "0"
        )
        // The caller's fields must be added here, before the collection below, or they would not
        // reach buildSign.
        block?.invoke(request)
        val params = HashMap<String, String>()
        HiLog.log("formBody = "+request.formBody.build().size)
        // Form fields are copied by name, so a repeated name keeps its last value.
        if (request.formBody.build().size > 0) {
            val formBody: FormBody = request.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = " + formBody.name(i) + ", value = " + formBody.value(i))
                params[formBody.name(i)] = formBody.value(i)
            }
        }

        // OkHttp's multipart build throws when no part was added, so runCatching turns that case
        // into null and the loop is skipped.
        val parts = runCatching { request.partBody.build().parts }.getOrNull()


        if (!parts.isNullOrEmpty()) {
            for (part in parts) {
                val headers = part.headers
                if (headers != null) {
                    val contentDisposition = headers["Content-Disposition"]
                    // The name is the text between name=" and the next quote; for form-data;
                    // name="page" this gives page, and a header without a name skips the part.
                    val fieldName = contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                    if (fieldName != null) {
                        // The part body is written to a buffer and read as UTF-8 text, replacing
                        // any form-body value with the same name.
                        val fieldValue = try {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            val value = buffer.readUtf8()
                            params[fieldName] = value
                            HiLog.log("打印表单参数partBody key = " + fieldName)
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }

                        println("Multipart 普通字段：$fieldName = $fieldValue")
                    }
                }
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params));
        // The sign is added after the map was built, so it is not part of its own input.
        request.b("sign",  NetApiProvider.buildSign(params));
    }
}
