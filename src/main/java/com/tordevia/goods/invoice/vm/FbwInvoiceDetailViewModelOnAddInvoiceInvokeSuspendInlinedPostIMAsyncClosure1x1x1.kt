/*
 * Prepares a POST request with app and device fields, a timestamp and a signature, for use as the
 * request block of a signed call. The order of steps matters. The client with the bundled PEM
 * chain and a GSON converter reading "status" and "msg" are set first, then the fixed fields and
 * the timestamp, then the wrapped block. Only after that are all form and multipart fields
 * gathered into a map and passed to NetApiProvider.buildSign, so the signature covers what the
 * block added.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwInvoiceDetailViewModelOnAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1(
    val block: ((BodyRequest) -> Unit)?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        applySignedParams(request)
    }

    fun applySignedParams(request: BodyRequest) {
        // AddInvoicePemInstaller configures the OkHttp builder with the fbwfullchain.pem chain
        // from the app assets.
        request.setClient(AddInvoicePemInstaller)
        request.setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )
        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Seconds since the epoch, taken from the first ten digits of the millisecond clock
        val timestamp = if (System.currentTimeMillis() >= 10) {
            // For example, 1712345678901 ms becomes "1712345678".
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        request.P("timestamp", timestamp)
        // The block runs after the defaults and before the fields are collected, so fields it adds
        // are signed, and anything it sets on the request comes after the defaults.
        block?.invoke(request)
        // Collect form and multipart fields to compute the request signature
        val maps = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build()
            (0 until formBody.size).forEach { i ->
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                maps[formBody.name(i)] = formBody.value(i)
            }
        }
        // OkHttp refuses to build a multipart body with no parts. That exception is swallowed
        // here, and then only the form fields are signed.
        val partList = try {
            request.partBody.build().parts
        } catch (_: Throwable) {
            null
        }
        if (!partList.isNullOrEmpty()) {
            partList.forEach { part ->
                val headers = part.headers ?: return@forEach
                // Takes the text between name=" and the next quote, so form-data; name="order_id"
                // gives order_id. Parts without a name are skipped.
                val name = headers["Content-Disposition"]
                    ?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                if (name != null) {
                    var partBody: Any = "无法解析的二进制数据"
                    try {
                        val buffer = Buffer()
                        part.body.writeTo(buffer)
                        val value = buffer.readUtf8()
                        // A part whose name matches a form field overwrites that field's value in
                        // the map.
                        maps[name] = value
                        HiLog.log("打印表单参数partBody key = $name , value = $value")
                        partBody = Unit
                    } catch (_: Exception) {
                    }
                    println("Multipart 普通字段：$name = $partBody")
                }
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(maps))
        // The sign field is added only after the map is hashed, so the signature never covers
        // itself.
        val sign = NetApiProvider.buildSign(maps)
        request.b("sign", sign)
    }
}
