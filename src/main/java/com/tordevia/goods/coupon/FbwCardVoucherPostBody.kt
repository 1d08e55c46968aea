/*
 * Adds app and device values to a POST request, runs the caller's block, then signs what the
 * request carries. Passed as a request-configuring function, invoke hands shared values to
 * request.b and request.P first. It then collects every form field, and every multipart part whose
 * body reads as UTF-8, into one map for NetApiProvider.buildSign. The sign goes in last, so the
 * map holds the caller's fields but never the sign itself.
 */
package com.tordevia.goods.coupon

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwCardVoucherPostBody(private val block: ((BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {
    /**
     *  添加公共的一些请求信息
     */
    override fun invoke(request: BodyRequest) {
        request.setClient { }
        request.setConverter(
            GsonConverter(
                parseWholeBody = true,
                code = "status",
                message = "msg"
            )
        )
        request.b("version_number", AppUtils.getVersionName())
        val sysVersion = AppUtils.systemVersion()
        request.b("AndroidVersion", sysVersion)
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Keeps the first 10 digits of the millisecond clock, which for a 13-digit value is whole
        // seconds: 1234567890123 becomes "1234567890".
        val timeStamp =
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0"
        request.P("timestamp", timeStamp)
        // The caller's block runs before collection, so anything it adds reaches the sign map.
        block?.invoke(request)
        // Keyed by name: a repeated name keeps its last value, and a multipart field overwrites a
        // form field of the same name.
        val map: HashMap<String, String> = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        if (request.formBody.build().size > 0) {
            val formBody = request.formBody.build()
            for (position in 0 until formBody.size) {
                HiLog.log("\u6253\u5370\u8868\u5355\u53c2\u6570formBody key = " + formBody.name(position) + ", value = " + formBody.value(position))
                map[formBody.name(position)] = formBody.value(position)
            }
        }
        // If building the multipart body throws, the result is null and the multipart step is
        // skipped.
        val multiParts = runCatching { request.partBody.build().parts }.getOrNull()
        multiParts?.takeIf { partList -> partList.isNotEmpty() }?.apply {
            this.forEach { part ->
                // 从 Multipart 的 Headers 中提取 name
                val disposition = part.headers?.get("Content-Disposition")
                // Takes the quoted name: `form-data; name="phone"` splits on name=" and then on
                // the quote, leaving phone. A part with no such header gives null and is skipped.
                val paramName = disposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                if (paramName != null) {
                    // content is used only in the println below; a part whose body write or read
                    // throws is left out of the map.
                    val content: Any = try {
                        val buffer = Buffer()
                        part.body.writeTo(buffer)
                        // 如果是图片/文件，readUtf8() 会失败或返回乱码
                        // 所以对于普通字段，我们假设它是字符串，如果不是则可能抛出异常
                        val string = buffer.readUtf8()
                        map[paramName] = string
                        HiLog.log("\u6253\u5370\u8868\u5355\u53c2\u6570partBody key = $paramName , value = $string")
                        Unit
                    } catch (e: Exception) {
                        // 如果转换失败，说明是二进制文件，无法收集为签名参数
                        "\u65e0\u6cd5\u89e3\u6790\u7684\u4e8c\u8fdb\u5236\u6570\u636e"
                    }
                    println("Multipart \u666e\u901a\u5b57\u6bb5\uff1a$paramName = $content")
                }
            }
        }
        // buildSign runs twice, once for the log and once for the value sent.
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        request.b("sign", NetApiProvider.buildSign(map))
    }
}
