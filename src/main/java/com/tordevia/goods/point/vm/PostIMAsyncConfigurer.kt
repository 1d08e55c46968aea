/*
 * Prepares a POST BodyRequest before it is sent: sets the client configurer and a Gson converter,
 * passes version, device, channel and timestamp values through b and P, then runs the caller's
 * optional block. After that it reads every form field and every multipart part it can decode into
 * one map. It signs that map with NetApiProvider.buildSign and passes the result to b as "sign".
 * The block runs before the map is collected, so its fields are covered by the signature. Only
 * what formBody and partBody hold at that point is signed.
 */
package com.tordevia.goods.point.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 请求配置器：设置证书、转换器与公共参数，执行 block 后根据表单与 multipart 字段生成签名。
 * block 可以为 null。
 */
class PostIMAsyncConfigurer(val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.configurePost()
    }

    /**
     * 添加公共参数，收集已填写的表单与 multipart 字段并附加签名
     */
    private fun BodyRequest.configurePost() {
        setClient(PemConfigurer)
        converter = GsonConverter(true, code = "status", message = "msg")
        b("version_number", AppUtils.getVersionName())
        val androidVersion = AppUtils.systemVersion()
        b("AndroidVersion", androidVersion)
        b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        val currentTimeMillis = System.currentTimeMillis()
        val timeStamp: String
        // 秒级时间戳：取毫秒字符串的前 10 位
        if (currentTimeMillis >= 10) {
            timeStamp =
                System.currentTimeMillis().toString().substring(0, 10)
        } else {
            timeStamp = "0"
        }
        P("timestamp", timeStamp)
        block?.invoke(this)
        val map = HashMap<String, String>()
        HiLog.log("formBody = " + formBody.build().size)
        // Each build() call makes a fresh snapshot. A name that appears twice keeps its last value
        // in the map.
        if (formBody.build().size > 0) {
            val size1 = formBody.build().size
            val form = formBody.build()
            for (index in 0 until size1) {
                HiLog.log("打印表单参数formBody key = " + form.name(index).toString() + ", value = " + form.value(index).toString())
                map.put(
                    form.name(index).toString(),
                    form.value(index).toString()
                )
            }
        }

        // If building the multipart body throws, for example because it has no parts, parts is
        // null and multipart fields are skipped.
        val parts = runCatching { partBody.build().parts }.getOrNull()
        if (parts != null && parts.isNotEmpty()) {
            parts.forEach { part ->
                val headers = part.headers ?: return@forEach // 获取 Content-Disposition 头
                val contentDisposition = headers["Content-Disposition"]

                // 提取 name
                val partName = contentDisposition
                    ?.split("name=\"")?.getOrNull(1)
                    ?.split("\"")?.getOrNull(0) ?: return@forEach

                // The part body is written into an okio Buffer and read as UTF-8. If writing
                // fails, the placeholder text is only printed and never enters the map.
                val partBody = try {
                    val buffer = Buffer().apply {
                        part.body.writeTo(this)
                    }
                    val value = buffer.readUtf8()
                    map.put(partName, value)
                    HiLog.log("打印表单参数partBody key = $partName , value = $value")
                    value
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                // 打印
                println("Multipart 普通字段：$partName = $partBody")
            }
        }
        // The sign is built twice from the same map, once for the log and once for the request.
        // The sign itself is not in the map.
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        b("sign", NetApiProvider.buildSign(map))
    }
}
