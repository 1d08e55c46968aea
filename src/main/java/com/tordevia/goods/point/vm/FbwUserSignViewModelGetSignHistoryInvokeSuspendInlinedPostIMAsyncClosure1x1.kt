/*
 * Fills a POST form request before sending. It sets a TLS client and a Gson converter, adds app,
 * device and timestamp fields, and runs the caller's block. It then collects every form and
 * multipart text field into a map and adds a sign built from that map, so the sign covers only
 * fields added before that point.
 */
package com.tordevia.goods.point.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.FormBody
import okio.Buffer
import java.util.HashMap

class FbwUserSignViewModelGetSignHistoryInvokeSuspendInlinedPostIMAsyncClosure1x1(
    val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        with(request) {
            setClient(SignHistoryClientConfigurer)
            request.setConverter(GsonConverter(true, false, 0, "status", "msg"))

            b("version_number", AppUtils.getVersionName())
            b("AndroidVersion",AppUtils.systemVersion())
            b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
            b("edition", AppUtils.getVersionName())
            b("system", "android")
            b("source", ChannelUtils.getChannel())

            // Keeps the first ten digits of the millisecond clock, which are whole seconds:
            // 1712345678901 becomes 1712345678.
            var timeStamp = "0"
            if (System.currentTimeMillis() >= 10) {
                timeStamp = System.currentTimeMillis().toString().substring(0, 10)
            }
            this.P("timestamp", timeStamp)

            // Runs after the defaults and before collection, so fields the caller adds are signed
            // too.
            block?.invoke(this)

            val map: java.util.HashMap<String, String> = HashMap()

            val formBody: FormBody.Builder = request.formBody

            HiLog.log("formBody = ${formBody.build().size}")

            if(request.formBody.build().size > 0){
                val formBodyTemp: FormBody = request.formBody.build()

                val it = formBodyTemp.size
                for (i in 0..<it) {
                    HiLog.log("打印表单参数formBody key = ${formBodyTemp.name(i)}, value = ${formBodyTemp.value(i)}")
                    // If a name repeats, the map keeps its last value.
                    map[formBodyTemp.name(i)] = formBodyTemp.value(i)
                }
            }

            // 提取 Multipart 字段
            val multipartParts = runCatching { request.partBody.build().parts }.getOrNull()

            if (!multipartParts.isNullOrEmpty()) {
                for (part in multipartParts) {
                    val headers = part.headers ?: continue
                    // 获取 Content-Disposition 头
                    val contentDisposition = headers["Content-Disposition"]
                    // 提取字段名（简化版，实际应使用正则解析）
                    val fieldName = contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                    if (fieldName != null) {
                        // If the body cannot be read, the field stays out of the map and only the
                        // placeholder is printed.
                        val partBody: String = try {
                            val buffer = Buffer()
                            part.body.writeTo(buffer)
                            val value = buffer.readUtf8()

                            map[fieldName] = value

                            HiLog.log("打印表单参数partBody key = $fieldName , value = $value")
                            value
                        } catch (e: Exception) {
                            "无法解析的二进制数据" // 处理二进制数据
                        }

                        println("Multipart 普通字段：$fieldName = $partBody")
                    }
                }
            }

            HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
            // Added after the map is built, so the sign is not part of its own input.
            b("sign", NetApiProvider.buildSign(map))
        }
    }
}
