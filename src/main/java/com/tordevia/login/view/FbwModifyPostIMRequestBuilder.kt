/*
 * Prepares a POST request for signing: it sets a converter that reads status and msg from the
 * whole body, adds common device, version, channel and timestamp fields, and then runs the
 * caller's block. It then copies every url-encoded and multipart field into one map and appends a
 * sign built from that map, so any field added later is not signed.
 */
package com.tordevia.login.view

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

/**
 * As a function of BodyRequest, an instance can be passed wherever a lambda that configures a
 * request is expected.
 */
class FbwModifyPostIMRequestBuilder(private val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {

    override fun invoke(
        post: BodyRequest
    ) {
        buildSignedPostRequest(post)
    }

    fun buildSignedPostRequest(
        post: BodyRequest
    ) {
        post.setClient { }
        post.setConverter(GsonConverter(parseWholeBody = true, code = "status", message ="msg"))
        post.b("version_number", AppUtils.getVersionName())
        post.b("AndroidVersion", AppUtils.systemVersion())
        post.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        post.b("edition", AppUtils.getVersionName())
        post.b("system", "android")
        post.b("source", ChannelUtils.getChannel())
        // 取毫秒时间戳的前10位作为秒级时间戳
        val timestamp = if (System.currentTimeMillis() >= 10L) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        post.P("timestamp", timestamp)
        // The block runs before the fields are collected, so its fields are signed.
        block?.invoke(post)
        val params = hashMapOf<String, String>()
        // 处理普通表单参数（formBody）
        HiLog.log("formBody = ${post.formBody.build().size}")
        if (post.formBody.build().size > 0) {
            val formBody = post.formBody.build()
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                // A repeated key keeps its last value, and a multipart field with the same name
                // overwrites it later.
                params[formBody.name(i)] = formBody.value(i)
            }
        }

        runCatching {
            post.partBody.build().parts
        }.getOrNull().takeIf {
            !it.isNullOrEmpty()
        }?.forEach { part ->
            part.headers?.get("Content-Disposition")?.split("name=\"")?.getOrNull(1)?.split("\"")?.let {
                it.getOrNull(0)
            }?.let { key ->
                val content = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val value = buffer.readUtf8()
                    // 添加text类型（普通字段）
                    params[key] = value
                    HiLog.log("打印表单参数partBody key = $key , value = $value")
                    value
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$key = $content")
            }
        }
        // 根据收集到的参数生成sign参数
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params))
        // The sign is added last, so it is not part of its own input.
        post.b("sign", NetApiProvider.buildSign(params))
    }

}
