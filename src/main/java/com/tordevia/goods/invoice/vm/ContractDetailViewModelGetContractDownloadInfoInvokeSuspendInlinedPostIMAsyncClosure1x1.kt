/*
 * Sets up a signed POST request. It pins the client to a bundled certificate, uses a Gson
 * converter, and adds device, version and channel fields and a seconds-based timestamp. It then
 * runs the caller's block, reads every field back from the form and multipart bodies into a map,
 * and adds a sign built from that map. The order matters: anything added after the signing step is
 * not covered by the sign.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class ContractDetailViewModelGetContractDownloadInfoInvokeSuspendInlinedPostIMAsyncClosure1x1(
    val block: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {

    /**
     * Each call rebuilds the form and multipart bodies only to read their fields; the request
     * itself is not sent here.
     */
    override fun invoke(request: BodyRequest) {
        // 配置SSL证书
        request.setClient(ContractDownloadPemConfig)

        // 设置Gson转换器
        request.setConverter(GsonConverter(true, false, 0, "status", "msg"))

        // 设置公共参数
        request.b("version_number", AppUtils.getVersionName())
        request.b("AndroidVersion", AppUtils.systemVersion())
        request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())

        // 设置时间戳
        val time = if (System.currentTimeMillis() >= 10) {
            // Keeps the first 10 digits of the millisecond clock, which for a 13-digit value is
            // the time in whole seconds.
            System.currentTimeMillis().toString().substring(0, 10)
        } else {
            "0"
        }
        request.P("timestamp", time)

        // 执行自定义配置
        block?.invoke(request)

        // 处理表单和分段请求以生成签名
        val dataMap = HashMap<String, String>()

        // 解析表单参数
        val formBody = request.formBody.build()
        HiLog.log("formBody = ${formBody.size}")
        if (formBody.size > 0) {
            for (i in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(i)}, value = ${formBody.value(i)}")
                dataMap[formBody.name(i)] = formBody.value(i)
            }
        }

        // 解析分段请求参数
        val parts = runCatching {
            val multipartBody = request.partBody.build()
            multipartBody.parts
        }.getOrNull()

        if (parts != null && parts.isNotEmpty()) {
            parts.forEach { part ->
                val headers = part.headers ?: return@forEach
                // 提取参数名（name）
                val name = headers.get("Content-Disposition")
                    ?.split("name=\"")
                    ?.getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0)

                // 提取参数值
                if (name != null) {
                    // 处理 body().writeTo 可能的异常（如文件读取失败、编码问题）
                    val value = try {
                        val buffer = Buffer()
                        part.body.writeTo(buffer) // 可能抛出 IOException
                        val text = buffer.readUtf8()
                        dataMap[name] = text
                        HiLog.log("打印表单参数partBody key = $name , value = $text")
                        text
                    } catch (e: Exception) {
                        // 处理异常，提供默认值
                        "无法解析的二进制数据"
                    }

                    val printParam = "Multipart 普通字段：$name = $value"
                    println(printParam)
                }
            }
        }

        // 生成签名
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(dataMap))
        // The sign is computed from dataMap as filled above, so the sign field itself is not part
        // of its own input.
        request.b("sign", NetApiProvider.buildSign(dataMap))
    }
}
