/*
 * Fills a POST request with client, converter and device fields, runs the caller's block, then
 * collects every form field and every named multipart part into a map and adds a signature built
 * from it. The caller's block must add its fields before the map is read, which is why it runs
 * between the common fields and the signing.
 */
package com.tordevia.lawyer.fag.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.lawyer.PemClientConfigurer
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.FormBody
import okhttp3.MultipartBody
import okio.Buffer

/**
 * Adds the common IM parameters to a post request and signs all form and multipart fields.
 */
class PostIMRequestParams(private val block: ((BodyRequest) -> Unit)?) :
    Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        buildRequestParams(request)
    }

    fun buildRequestParams(request: BodyRequest) {
        request.setClient(PemClientConfigurer)
        request.setConverter(GsonConverter(true, code = "status", message = "msg"))
        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Takes the first 10 digits of the millisecond clock, which for a 13-digit value is the
        // whole seconds.
        val timestamp: String =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
                .substring(0, 10) else "0"
        request.P("timestamp", timestamp)

        block?.let {
            it.invoke(request)
        }
        // A later field with the same name overwrites an earlier one, so a multipart part wins
        // over a form field of equal name.
        val map = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        if (request.formBody.build().size > 0) {
            val formBody: FormBody = request.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = " + formBody.name(i))
                map[formBody.name(i)] = formBody.value(i)
            }
        }

        var multipartBody: List<MultipartBody.Part>? = null
        // Building a multipart body with no parts throws in OkHttp, so an empty part body leaves
        // multipartBody null and skips this step.
        try {
            multipartBody = request.partBody.build().parts
        } catch (e: Throwable) {
        }
        multipartBody?.let {
            if (it.isNotEmpty()) { // Ensure there are parts to process
                for (part in it) {
                    val headers = part.headers
                    headers ?: continue
                    val contentDisposition = headers["Content-Disposition"]

                    // For a header like form-data; name="lawyer_id" the first split gives
                    // lawyer_id" and the second gives lawyer_id; a header without name=" yields
                    // null and the part is skipped.
                    val key =
                        contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                    key?.let {
                        // A body that cannot be written or read as UTF-8 is never added to the
                        // map.
                        val value = try {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            val text = buffer.readUtf8()
                            map[key] = text
                            HiLog.log("打印表单参数partBody key = $key")
                            text
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }
                        println("Multipart 普通字段：${key} (${value.length})")
                    }
                }
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        // The sign field is added only after the map is built, so the signature never covers
        // itself.
        request.b("sign", NetApiProvider.buildSign(map))
    }
}
