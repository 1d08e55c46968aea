/*
 * Prepares each postIMRequest call: it sets PemClientConfigurer as the client and a GsonConverter,
 * adds version, device, channel and timestamp fields, and then runs the caller's block. After that
 * it gathers the form and multipart fields into a map and adds a sign computed from that map by
 * NetApiProvider.buildSign. Only fields present at that moment feed the sign.
 */
package com.tordevia.lawyer

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils

class PostIMRequestConfigurer(
    val block: (BodyRequest.() -> Unit)?
): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        buildPostRequest(request)
    }

    private fun buildPostRequest(request: BodyRequest) {
        request.setClient(PemClientConfigurer)
        // The converter reads the result code from "status" and the message from "msg".
        request.setConverter(GsonConverter(true, code = "status", message = "msg"))
        //版本信息
        request.b("version_number",AppUtils.getVersionName())
        request.b("AndroidVersion",AppUtils.systemVersion())
        request.b("DeviceBrand",AppUtils.getDeviceBrand()+":"+AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source",ChannelUtils.getChannel())
        // Keeps the first ten digits of the millisecond clock. For a 13-digit value such as
        // 1234567890123 this gives 1234567890, which is whole seconds.
        var st = if (System.currentTimeMillis()>= 10) System.currentTimeMillis().toString().substring(0,10) else 0.toString()
        request.P("timestamp", st)
        block?.invoke(request)
        //解析post参数
        val map = HashMap<String, String>()
        HiLog.log("formBody = ${request.formBody.build().size}")
        val formBody =request.formBody.build()
        if (formBody.size>0){
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}")
                map[formBody.name(i)] = formBody.value(i)
            }
        }
        // MultipartBody.Builder.build throws when no part was added, so runCatching turns that
        // case into null and the loop is skipped.
        val partsList = runCatching { request.partBody.build().parts }.getOrNull()
        if (!partsList.isNullOrEmpty()) {
            for (part in partsList) {
                val contentDisposition = part.headers?.get("Content-Disposition") ?: continue

                // Takes the text between name=" and the next quote, so form-data; name="content"
                // yields content. Parts without that header or without a name are skipped.
                val fieldName = contentDisposition.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0) ?: continue

                val value = try {
                    val buffer = okio.Buffer()
                    part.body.writeTo(buffer)
                    val bodyString = buffer.readUtf8()
                    // Each part body is read as UTF-8 text. A name that repeats, in parts or in
                    // the form fields, keeps only the last value.
                    map[fieldName] = bodyString
                    HiLog.log("打印表单参数partBody key = $fieldName")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$fieldName = $value")

            }
        }
        HiLog.logWithTag("wanneng_sign",  NetApiProvider.buildSign(map))
        request.b("sign",  NetApiProvider.buildSign(map))
    }


}
