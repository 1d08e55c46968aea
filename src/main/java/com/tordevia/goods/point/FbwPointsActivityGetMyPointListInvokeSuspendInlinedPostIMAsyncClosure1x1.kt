/*
 * Builds the signed POST body for the point-list request. It picks the client and converter, adds
 * the shared app and device fields and a seconds timestamp, then runs the caller's block. It then
 * gathers every form field and every named multipart text field into one map, signs it with
 * NetApiProvider.buildSign and adds the result as "sign". Fields the block adds are therefore
 * signed, and "sign" itself, added last, never enters its own input.
 */
package com.tordevia.goods.point

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwPointsActivityGetMyPointListInvokeSuspendInlinedPostIMAsyncClosure1x1(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(FbwPointsActivityGetMyPointListInvokeSuspendInlinedPostIMAsyncClosure1x1x1)
        request.setConverter(GsonConverter(true, code = "status", message = "msg"))
        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Timestamp in seconds (first 10 digits of the millisecond time)
        val time = if (System.currentTimeMillis() >= 10) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        request.P("timestamp", time)


        block?.invoke(request)

        val t = HashMap<String, String>()
        //获取参数表单提交的所有参数
        val formBody = request.formBody.build()
        HiLog.log("formBody = ${formBody.size}")
        if (formBody.size > 0) {
            for (index in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(index)}, value = ${formBody.value(index)}")
                // A key repeated in the form keeps only its last value in the map.
                t[formBody.name(index)] = formBody.value(index)
            }
        }
        // ===================1. 处理FormData普通表单/文件上传字段===================
        val multipartBody = runCatching {
            request.partBody.build()
        }.getOrNull()
        // 3. 遍历Multipart字段
        multipartBody?.parts?.forEach { part ->
            val headers = part.headers ?: return@forEach
            val contentDisposition = headers["Content-Disposition"]
            // For a header such as form-data; name="page", the first split leaves page" and the
            // second leaves page; a part with no headers or no name is skipped and not signed.
            val fieldName = contentDisposition
                ?.split("name=\"")
                ?.getOrNull(1)
                ?.split("\"")
                ?.getOrNull(0)

            val partBodyStr = fieldName?.let {
                try {
                    // 1. 创建 Buffer 对象（Okio 的字节缓冲区）
                    val buffer = Buffer()
                    // 2. 让 RequestBody 将数据写入这个 Buffer
                    part.body.writeTo(buffer)
                    // 3. 从 Buffer 读取 UTF-8 字符串（UTF-8 是最常用编码）
                    val partBodyStr = buffer.readUtf8()
                    // A multipart field overwrites a form field of the same name; if reading the
                    // body throws, nothing is stored and the field stays unsigned.
                    t[it] = partBodyStr
                    HiLog.log("打印表单参数partBody key = $it , value = $partBodyStr")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }.let {
                    "Multipart 普通字段：$fieldName = $it"
                }
            }
            if (partBodyStr != null) {
                println(partBodyStr)
            }
        }

        val signString = NetApiProvider.buildSign(t)
        HiLog.logWithTag("wanneng_sign", signString)
        request.b("sign", signString)
    }
}
