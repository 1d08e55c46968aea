/*
 * Prepares a POST BodyRequest before it is sent. It sets the request's client and a GsonConverter
 * that reads the status and msg fields, passes app, device, channel and timestamp values to b and
 * P, and then runs the caller's block. Only after that does it gather every plain form field and
 * every named multipart part into one map and pass the map to NetApiProvider.buildSign. The block
 * has to run before this gathering so that any values it overrides or adds are the ones that get
 * signed.
 */
package com.tordevia.goods.point.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okhttp3.MultipartBody
import okio.Buffer

class FbwUserSignViewModelOnAddSingInvokeSuspendInlinedPostIMAsyncClosure1x1(private val block: (BodyRequest.() -> Unit)?) : (BodyRequest) -> Unit {

    override fun invoke(postParams: BodyRequest) {
        fillPostParams(postParams)

    }

    fun fillPostParams(postParams: BodyRequest) {
        //安装OnAddSignCertificate证书
        postParams.setClient(FbwUserSignViewModelOnAddSingInvokeSuspendInlinedPostIMAsyncClosure1x1x1)
        //其他通用参数可以在此处加
        postParams.setConverter(GsonConverter(true, code = "status", message = "msg"))
        postParams.b("version_number", AppUtils.getVersionName())
        postParams.b("AndroidVersion", AppUtils.systemVersion())
        postParams.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        postParams.b("edition", AppUtils.getVersionName())
        postParams.b("system", "android")
        postParams.b("source", ChannelUtils.getChannel())
        // Keeps the first ten digits of the millisecond clock, so a 13-digit value such as
        // 1234567890123 becomes 1234567890, which is its whole seconds.
        postParams.P(
            "timestamp",
            if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0, 10) else "0"
        )
        //如果需要重写覆盖上面某个参数，调用该函数
        block?.invoke(postParams)
        //收集参与签名计算的参数
        val formData = HashMap<String, String>()
        //普通表单键值对
        HiLog.log("formBody = ${postParams.formBody.build().size}")
        if (postParams.formBody.build().size > 0) {
            val formBody = postParams.formBody.build()
            // A field name that appears twice keeps only its last value in the map.
            for (i in 0 until formBody.size) {
                //普通表单字段
                val key = formBody.name(i)
                val value = formBody.value(i)
                HiLog.log("打印表单参数formBody key = $key, value = $value")
                formData[key] = value
            }
        }

        //获取 Multipart 表单的普通键值对，注意：MultipartBody 使用 parts 而不是 size 和 name(i)。
        val parts: List<MultipartBody.Part>? = runCatching {
            // OkHttp's MultipartBody.Builder.build throws when no part was added, so runCatching
            // turns that case into null and the loop below is skipped.
            postParams.partBody.build().parts
        }.getOrNull()

        if (parts != null && parts.isNotEmpty()) {
            for (part in parts) {
                val contentDisposition = part.headers?.get("Content-Disposition") ?: continue
                // From a header such as form-data; name="avatar"; filename="a.png" this yields
                // avatar, and a part with no name=" marker is skipped.
                val partKey = contentDisposition.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0) ?: continue
                val printedValue = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val partValue = buffer.readUtf8()
                    formData[partKey] = partValue
                    HiLog.log("打印表单参数partBody key = $partKey , value = $partValue")
                    partValue
                } catch (_: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$partKey = $printedValue")
            }
        }

        //已经把所有的参数都添加完成，开始计算总的签名
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formData))
        postParams.b("sign", NetApiProvider.buildSign(formData))
    }

}
