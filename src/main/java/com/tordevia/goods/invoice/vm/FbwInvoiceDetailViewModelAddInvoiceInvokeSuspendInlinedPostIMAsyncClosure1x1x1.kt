/*
 * Prepares a POST request before it is sent. It sets the TLS client and converter, adds version,
 * device, channel and timestamp parameters, and then lets the optional inner block add its own
 * fields. It then reads every form field and every readable multipart field into one map, derives
 * a sign from that map with NetApiProvider.buildSign, and adds it as "sign". Because the map is
 * read after inner runs, fields that inner adds are covered by the sign.
 */
package com.tordevia.goods.invoice.vm

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import java.util.HashMap
import okio.Buffer

/**
 * Serves as the request block of a POST; when inner is null, only the base setup and signing run.
 */
class FbwInvoiceDetailViewModelAddInvoiceInvokeSuspendInlinedPostIMAsyncClosure1x1x1(
    val inner: ((BodyRequest) -> Unit)?
) : (BodyRequest) -> Unit {
   override fun invoke(thisPost: BodyRequest) {
        // 基础配置
        thisPost.setClient(ClientSslConfig)
        // inner runs later, so a converter it sets replaces this one.
        thisPost.setConverter(GsonConverter(true, code = "status", message = "msg"))
        thisPost.b("version_number", AppUtils.getVersionName())
        val androidVersion = AppUtils.systemVersion()
        thisPost.b("AndroidVersion", androidVersion)
        val deviceName = "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}"
        thisPost.b("DeviceBrand", deviceName)
        thisPost.b("edition", AppUtils.getVersionName())
        thisPost.b("system", "android")
        thisPost.b("source", ChannelUtils.getChannel())
        // For a 13-digit millisecond value such as 1234567890123, the first ten digits give
        // "1234567890", the whole seconds. The clock is read twice, once for the check and once
        // for the value.
        val time = if (System.currentTimeMillis()  >= 10) System.currentTimeMillis().toString()
                .substring(0, 10) else "0"
        thisPost.P("timestamp", time)
        inner?.invoke(thisPost)

        // ==================== 提取表单参数（formBody） ====================
        val params = HashMap<String, String>()
        HiLog.log("formBody = ${thisPost.formBody.build().size}")
        // With no form fields, the loop is skipped and the map starts empty.
        if (thisPost.formBody.build().size>0) {
            val formBodyBuild = thisPost.formBody.build()
            for (i in 0 until formBodyBuild.size) {
                // formBody 参数：直接通过键值对提取
                HiLog.log("打印表单参数formBody key = ${formBodyBuild.name(i)}, value = ${formBodyBuild.value(i)}")
                // A repeated field name keeps only its last value.
                params[formBodyBuild.name(i)] = formBodyBuild.value(i)
            }
        }

        //===================================提取part表单参数===================================
        val partList= runCatching {
            // OkHttp's MultipartBody.Builder.build throws when no part was added, and runCatching
            // turns that into null so requests without parts skip the loop.
            val requestBody = thisPost.partBody.build()
            requestBody.parts // 获取所有 multipart 分段
        }.getOrNull()
        if (partList!=null && partList.isNotEmpty()){
            for (part in partList){
                // Parts without headers, or without a name in Content-Disposition, are skipped;
                // for form-data; name="id" the field name is id.
                val headers = part.headers ?: continue

                // 从 Content-Disposition 解析字段名
                val fieldName = headers["Content-Disposition"]?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0) ?: continue
                // 读取普通字段值，失败时记录提示文字
                val parseResult: Any = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    val partBodyValue = buffer.readUtf8() // UTF-8 解析普通字段值
                    // Parts are read second, so a multipart field overwrites a form field of the
                    // same name. A part whose body fails to write is left out of the map and
                    // therefore out of the sign.
                    params[fieldName] = partBodyValue
                    HiLog.log("打印表单参数partBody key = $fieldName , value = $partBodyValue")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                // Prints to standard output rather than HiLog.
                println("Multipart 普通字段：$fieldName = $parseResult")
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params))
        // The sign is added only after the map is built, so it never feeds into its own
        // computation.
        val sign = NetApiProvider.buildSign(params)
        thisPost.b("sign", sign)
    }
}
