/*
 * Prepares a BodyRequest for a signed POST: it sets the client and a GsonConverter, adds app,
 * device and channel values and a seconds timestamp, then runs the caller's block. After that it
 * copies every form field and every named multipart part into one map, passes the map to
 * NetApiProvider.buildSign, and adds the result as "sign". Signing must stay last, because only
 * fields present at that point are covered.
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

/**
 * 自定义POST请求体
 */
class FbwUserSignViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1(private val body: (BodyRequest.() -> Unit)?) :
    Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        with(post) {
            setClient(FbwUserSignViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1x1)
            setConverter(
                GsonConverter(
                    parseWholeBody = true,
                    code = "status",
                    message = "msg"
                )
            )
            b("version_number", AppUtils.getVersionName())
            b("AndroidVersion", AppUtils.systemVersion())
            b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
            b("edition", AppUtils.getVersionName())
            b("system", "android")
            b("source", ChannelUtils.getChannel())
            // Keeping the first 10 digits of the millisecond clock gives seconds, e.g.
            // 1234567890123 becomes 1234567890.
            val t: String =
                if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
                    .substring(0, 10) else "0"
            P("timestamp", t)
            // Runs after the defaults and before signing, so any form or multipart fields the
            // caller adds are signed too.
            this@FbwUserSignViewModelGetUserInfoInvokeSuspendInlinedPostIMAsyncClosure1x1.body?.invoke(post)
            //签名参数
            val params = HashMap<String, String>()
            var formBody: FormBody
            HiLog.log("formBody = " + post.formBody.build().size)
            if (post.formBody.build().size > 0) {
                formBody = post.formBody.build()
                for (i in 0 until formBody.size) {
                    HiLog.log("打印表单参数formBody key = " + formBody.name(i) + ", value = " + formBody.value(i))
                    // HashMap keeps one value per name: a repeated field keeps its last value, and
                    // a multipart part with the same name later overwrites it.
                    params[formBody.name(i)] = formBody.value(i)
                }
            }
            // OkHttp's MultipartBody.Builder.build() throws when it has no parts; runCatching
            // turns that into null, so form-only requests skip this loop.
            val parts = runCatching { post.partBody.build().parts }.getOrNull()
            if (!parts.isNullOrEmpty()) {
                for (part in parts) {
                    val contentDisposition = part.headers?.get("Content-Disposition")
                        ?: // 无 Content-Disposition，无法解析字段名，跳过
                        continue
                    // 从 Content-Disposition 中提取字段名
                    val nameMatch = contentDisposition.split("name=\"")
                        .getOrNull(1)?.split("\"")?.getOrNull(0)
                        ?: continue
                    // 尝试解析部分内容为 UTF-8 字符串
                    val parseResult: Any = try {
                        // 创建内存缓冲区
                        val buffer = Buffer()
                        // 将分部数据写入缓冲区
                        part.body.writeTo(buffer)
                        // 读取缓冲区为 UTF-8 字符串
                        val partContent = buffer.readUtf8()
                        // Only parts whose body can be written out and read as UTF-8 reach params;
                        // if either step throws, that field is left unsigned.
                        params[nameMatch] = partContent
                        HiLog.log("打印表单参数partBody key = " + nameMatch + " , value = " + partContent)
                    } catch (e: Exception) {
                        // 解析为文本时出错，标记为无法解析
                        "无法解析的二进制数据"
                    }
                    // 打印 Multipart 字段
                    println("Multipart 普通字段：$nameMatch = $parseResult")
                }
            }
            HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params))
            b("sign", NetApiProvider.buildSign(params))
        }
    }
}
