/*
 * Prepares a signed POST body request for the share link. It sets ShareUrlSslConfigurer as the
 * client setup and a GsonConverter that reads status and msg. App, device and channel values go
 * through b and a seconds timestamp through P, after which the optional block runs with the
 * request as its receiver. Every formBody entry and multipart text field is then gathered into one
 * map, and NetApiProvider.buildSign of it is passed as sign. Entries added by block are therefore
 * signed, while sign is not part of its own input.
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
 * 获取分享链接需要的签名请求参数类
 * 负责构建和配置需要签名验证的网络请求参数
 * 
 * @param block 可选的请求配置回调
 */
class FbwUserSignViewModelGetShareUrlOnPermissionsGrantedInvokeSuspendInlinedPostIMAsyncClosure1x1x1x1(
    private val block: (BodyRequest.() -> Unit)?
) : (BodyRequest) -> Unit {

    override fun invoke(form: BodyRequest) {
        buildSignedParams(form)
    }

    /**
     * 构建签名请求参数的核心方法
     */
    private fun buildSignedParams(form: BodyRequest) {
        // 配置SSL证书
        val sslConfigurer = ShareUrlSslConfigurer
        form.setClient(sslConfigurer)
        
        // 配置响应转换器
        form.setConverter(GsonConverter(
            parseWholeBody = true, 
            code = "status", 
            message = "msg"
        ))
        
        // 添加基础请求参数
        form.b("version_number", AppUtils.getVersionName())
        form.b("AndroidVersion", AppUtils.systemVersion())
        form.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        form.b("edition", AppUtils.getVersionName())
        form.b("system", "android")
        form.b("source", ChannelUtils.getChannel())
        
        // 生成时间戳
        val timestamp = if (System.currentTimeMillis() >= 10) {
            // Takes the first ten digits of the millisecond clock, which for a thirteen-digit
            // value is whole seconds: 1234567890123 gives 1234567890.
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        form.P("timestamp", timestamp)

        // 调用自定义配置回调
        block?.invoke(form)

        // 收集所有参数用于签名
        val allParams = hashMapOf<String, String>()

        // 处理表单参数
        HiLog.log("formBody = ${form.formBody.build().size}")
        // HashMap keys are unique, so a duplicated name keeps the last value, and a same-named
        // multipart field read afterwards overrides a form field.
        if (form.formBody.build().size > 0) {
            val formBody = form.formBody.build()
            for (i in 0 until formBody.size) {
                val key = formBody.name(i)
                val value = formBody.value(i)
                
                // 记录表单参数
                HiLog.log("打印表单参数formBody key = $key, value = $value")
                allParams[key] = value
            }
        }

        // 处理 Multipart 类型参数
        val multipartBody = runCatching { form.partBody.build() }.getOrNull()
        // An empty multipart builder throws when built, so runCatching yields null here and no
        // parts are read.
        multipartBody?.parts?.forEach part@{ part ->
            val headers = part.headers ?: return@part
            val contentDisposition = headers["Content-Disposition"]
            // Given form-data; name="file"; filename="b.jpg", index 1 of the first split is file";
            // file, and cutting at the quote leaves file.
            val fieldName = contentDisposition
                ?.split("name=\"")?.getOrNull(1)
                ?.split("\"")?.getOrNull(0)

            if (fieldName != null) {
                val fieldValue = try {
                    // Reads the whole part body into memory as UTF-8; when writeTo fails, the
                    // field is left out of the map and so out of the signature.
                    val buffer = Buffer().apply { part.body.writeTo(this) }
                    val readUtf8 = buffer.readUtf8()
                    allParams[fieldName] = readUtf8
                    HiLog.log("打印表单参数partBody key = $fieldName , value = $readUtf8")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$fieldName = $fieldValue")
            }
        }

        // 构建并配置签名
        val netApi = NetApiProvider
        HiLog.logWithTag("wanneng_sign", netApi.buildSign(allParams))
        form.b("sign", netApi.buildSign(allParams))
    }
}
