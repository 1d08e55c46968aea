/*
 * Configures the body request used to send the email code. It pins the login service's certificate
 * client, uses a Gson converter that reads status and msg, adds device, version, channel and
 * timestamp fields, and then applies the caller's form parts. All form and text multipart values
 * present at that point go into a map, and the sign is computed from that map, so the sign depends
 * on the email, type and appid.
 */
package com.tordevia.login.mine.vm

import com.tordevia.login.service.PinnedCertificateConfigurer
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class SendEmailBodyConfigurer(
    private val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.configureRequest(block)
    private fun BodyRequest.configureRequest(block: (BodyRequest.() -> Unit)?) {

        setClient(PinnedCertificateConfigurer)
        setConverter(GsonConverter(true, false, 0, "status", "msg"))
        b("version_number", AppUtils.getVersionName())
        b("AndroidVersion", AppUtils.systemVersion())
        b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        // Cuts the millisecond time to its first ten digits, which gives seconds: 1700000000123
        // becomes "1700000000".
        val timestamp =
            if (System.currentTimeMillis() >= 10) {
                System.currentTimeMillis().toString().substring(0, 10)
            } else {
                "0"
            }
        P("timestamp", timestamp)
        block?.invoke(this)

        // 汇总表单及 Multipart 字段用于计算签名
        val map = HashMap<String, String>()
        HiLog.log("formBody = " + formBody.build().size)
        if (formBody.build().size > 0) {
            with(formBody.build()) {
                repeat(this.size) {
                    HiLog.log("打印表单参数formBody key = ${this.name(it)}, value = ${this.value(it)}")
                    map[this.name(it)] = this.value(it)
                }
            }
        }

        // If the multipart builder throws, for example because it has no parts, the result is null
        // and the signature covers the form fields only.
        val multipartBody = runCatching { partBody.build() }.getOrNull()
        // 安全提取 Multipart 普通字段
        multipartBody?.parts?.let { parts ->
            parts.forEach { part ->
                val headers = part.headers ?: return@forEach
                // Reads the field name out of Content-Disposition: form-data; name="type" splits
                // to type. Parts without a name, or whose body fails to write, are left out of the
                // map. A repeated name keeps its last value.
                val fieldName = headers["Content-Disposition"]
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0) ?: return@forEach

                val valueStr = try {
                    val buffer = Buffer().apply { part.body.writeTo(this) }
                    buffer.readUtf8().let {
                        map[fieldName] = it
                        HiLog.log("打印表单参数partBody key = $fieldName , value = $it")
                    }
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$fieldName = $valueStr")

            }
        }

        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
        // The map is already built before the sign is added, so the sign is not included in its
        // own input.
        b("sign", NetApiProvider.buildSign(map))

    }
}
