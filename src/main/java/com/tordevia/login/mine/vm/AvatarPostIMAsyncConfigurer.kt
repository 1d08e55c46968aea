/*
 * Prepares each POST request: it sets the PEM client and a converter that reads "status" and
 * "msg", adds version, device, channel and timestamp fields, and then runs the caller's block.
 * Next it copies the form fields and readable multipart fields into a map and appends a signature
 * built from that map, so the fields the block adds are signed too.
 */
package com.tordevia.login.mine.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * 配置 POST 请求的异步操作
 * 该类实现了 (BodyRequest) -> Unit 接口，负责配置 POST 请求的参数和行为。
 */
class PostIMAsyncConfigurer(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {

    /**
     * 处理每个 BodyRequest 对象
     * @param request 要配置的 BodyRequest 实例
     */
    override fun invoke(request: BodyRequest) {
        request.configureRequest()
    }

    /**
     * 配置请求的各种参数
     * @receiver BodyRequest 实例
     */
    private fun BodyRequest.configureRequest() {
        setClient(AvatarPemCertificate)
        setConverter(GsonConverter(true, code = "status", message = "msg")) // 设置响应解析器为 Gson
        b("version_number", AppUtils.getVersionName())
        b("AndroidVersion", AppUtils.systemVersion())
        b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())
        // Takes the first ten digits of the millisecond clock, which for a 13-digit reading is
        // whole seconds: 1234567890123 becomes "1234567890".
        val timestamp = if (System.currentTimeMillis() >= 10L){
            System.currentTimeMillis().toString().substring(0, 10)
        }else{
            "0"
        }
        P("timestamp",timestamp)

        // 处理额外的请求参数和表单数据
        block?.invoke(this)

        //打印传入后台的表单内容
        val hashMap = hashMapOf<String,String>()
        HiLog.log("formBody = ${this.formBody.build().size}")
        if (this.formBody.build().size > 0){
            val formBody = this.formBody.build()
            for (i in 0 until formBody.size){
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                // A later name overwrites an earlier one in the map, and a multipart field
                // overwrites a form field of the same name.
                hashMap[formBody.name(i)] = formBody.value(i)
            }
        }

        // Multipart 请求体处理，构建失败时跳过
        runCatching { this.partBody.build() }.getOrNull()?.parts?.forEach { part ->
            val disposition = part.headers?.get("Content-Disposition")
            // From a header such as form-data; name="avatar" this yields avatar; parts without a
            // name are skipped.
            val fieldName = disposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

            fieldName?.let { name ->
                buildString {
                    try {
                        // 普通字段
                        append("Multipart 普通字段：$name = ")
                        val buffer = Buffer()
                        part.body.writeTo(buffer)
                        val bodyString = buffer.readUtf8()
                        append(bodyString)

                        hashMap[name] = bodyString
                        HiLog.log("打印表单参数partBody key = $name , value = $bodyString")

                    } catch (e: Exception) {
                        // A body that can't be read as text is only logged, so it stays out of the
                        // signed map.
                        append("无法解析的二进制数据")
                    }
                }.let { println(it) }
            }
        }
        HiLog.logWithTag("wanneng_sign",NetApiProvider.buildSign(hashMap))
        // The sign entry is added after the map is hashed, so it is not part of its own input.
        b("sign",NetApiProvider.buildSign(hashMap))
    }
}
