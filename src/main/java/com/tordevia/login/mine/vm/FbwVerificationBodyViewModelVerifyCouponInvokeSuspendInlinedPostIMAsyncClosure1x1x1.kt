/*
 * Prepares a body request for the coupon-verification call. It sets an OkHttp client that trusts
 * the bundled PEM chain, a Gson converter keyed on status and msg, device and channel fields, and
 * a timestamp, and then runs the caller's block. After that it gathers every form field and
 * readable multipart field into a map and adds a sign built from that map, so the signature covers
 * the caller's fields.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwVerificationBodyViewModelVerifyCouponInvokeSuspendInlinedPostIMAsyncClosure1x1x1(
    private val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.configureRequest(block)
    private fun BodyRequest.configureRequest(block: (BodyRequest.() -> Unit)?) {

        setClient(VerifyCouponPemConfigurer)
        setConverter(GsonConverter(true, false, 0, "status", "msg"))
        b("version_number", AppUtils.getVersionName())
        b("AndroidVersion", AppUtils.systemVersion())
        b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        // Keeps the first ten digits of the millisecond clock, which are the seconds:
        // 1700000000123 becomes "1700000000".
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

        // If building the multipart body throws, for example because it has no parts, the result
        // is null and only the form fields are signed.
        val multipartBody = runCatching { partBody.build() }.getOrNull()
        // 安全提取 Multipart 普通字段
        multipartBody?.parts?.let { parts ->
            parts.forEach { part ->
                val headers = part.headers ?: return@forEach
                // Takes the name from a header such as form-data; name="email": splitting on
                // name=" and then on the quote leaves email. Parts with no headers or no name are
                // skipped. Multipart fields are read after the form fields, so a same-named
                // multipart field overwrites the form value.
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
        // The sign is added only after the map is complete, so it is not part of its own input.
        b("sign", NetApiProvider.buildSign(map))

    }
}
