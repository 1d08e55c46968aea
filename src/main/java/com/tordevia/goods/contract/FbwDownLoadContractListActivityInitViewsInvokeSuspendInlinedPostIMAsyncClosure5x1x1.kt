/*
 * Prepares each outgoing BodyRequest with a client that uses the PEM chain, a Gson converter
 * reading "status" and "msg", common device and app parameters and a timestamp. Next it runs the
 * caller's block, then copies every form field and text multipart field into a map and signs that
 * map. The caller's block runs before collection, so its parameters are covered by the signature.
 * The sign field is added last, so it is never part of its own input.
 */
package com.tordevia.goods.contract

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils

class FbwDownLoadContractListActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure5x1x1(
    // 调用方对请求的额外配置
    private var block: ((BodyRequest).() -> Unit)?
) : (BodyRequest) -> Unit {

    /**
     * Delegates directly, letting an instance be passed wherever a (BodyRequest) -> Unit is
     * expected.
     */
    override fun invoke(post: BodyRequest) {
        applyCommonParams(post)
    }

    /**
     * 构建请求的注入配置
     */
    fun applyCommonParams(post: BodyRequest): Unit {
        // 使用 assets 中的证书链配置客户端
        post.setClient(FullChainPemClientConfig::configureClient)
        post.setConverter(GsonConverter(
            true,
            // 返回值状态解析key
            code = "status",
            // 返回值描述解析key
            message = "msg"
        ))

        // 公共参数
        post.b("version_number", AppUtils.getVersionName())
        post.b("AndroidVersion", AppUtils.systemVersion())
        post.b("DeviceBrand",AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
        post.b("edition",AppUtils.getVersionName())
        post.b("system","android")
        post.b("source",ChannelUtils.getChannel())
        // The timestamp is the first ten digits of the millisecond clock, i.e. seconds, e.g.
        // 1234567890123 gives "1234567890".
        post.P("timestamp",if (System.currentTimeMillis() < 10) "0" else System.currentTimeMillis().toString().substring(0,10))

        block?.invoke(post)

        val formHashMap = HashMap<String, String>()

        HiLog.log("formBody = " + post.formBody.build().size)
        // Fields go into a map keyed by name, so a repeated name keeps only its last value.
        if (post.formBody.build().size > 0){
            val formBody = post .formBody
                .build()
            val size = formBody.size
            for (i in 0 until size) {
                HiLog.log("打印表单参数formBody key = " + formBody.name(i)+", value = " +formBody.value(i))
                formHashMap[formBody.name(i)] = formBody.value(i)
            }
        }

        // 没有任何 part 时 build() 会抛异常
        val multipartBody = runCatching { post.partBody.build() }.getOrNull()
        multipartBody?.let {
            if (it.parts.isNotEmpty()){
                it.parts.forEach {
                    val contentDisposition: String? = it.headers?.get("Content-Disposition")
                    // For a header like form-data; name="page" this yields page; a part with no
                    // header or no quoted name is skipped.
                    val fieldName = contentDisposition?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)

                    fieldName?.let {fieldName ->
                        val value = try {
                            val contentBuffer = okio.Buffer()
                            // The part body is read into a buffer as UTF-8 and overwrites any form
                            // field of the same name; if reading fails, the exception is caught
                            // and that part stays out of the signature.
                            it.body.writeTo(contentBuffer)
                            val partBody = contentBuffer.readUtf8()
                            formHashMap[fieldName] = partBody
                            HiLog.log("打印表单参数partBody key = " + fieldName +" , value = " +partBody)
                        }catch (e: Exception){
                            "无法解析的二进制数据"
                        }
                        println("Multipart 普通字段：$fieldName = $value")
                    }
                }
            }
        }
        // 根据表单与 multipart 参数计算签名
        HiLog.logWithTag("wanneng_sign" ,  NetApiProvider.buildSign(formHashMap))
        // buildSign is called again here with the same map that was logged above.
        post.b("sign",NetApiProvider.buildSign(formHashMap))
    }



}
