/*
 * Sets up a signed POST request: adds app, OS, device and channel fields and a seconds timestamp,
 * then runs the caller's block. It then gathers all form fields and readable multipart fields into
 * one map and appends a signature that NetApiProvider.buildSign derives from that map. The block
 * runs before collection, so the fields it adds are signed too.
 */
package com.tordevia.login.mine

import com.tordevia.login.service.PinnedCertificateConfigurer
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer

class FbwContractActivityCommitDataInvokeSuspendInlinedPostIMAsyncClosure1x1(val block: (BodyRequest.() -> Unit)?) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        applyCommonParams(request)
    }

    private fun applyCommonParams(post: BodyRequest) {
        post.apply {
            setClient(PinnedCertificateConfigurer)
            //配置数据转换器
            setConverter(GsonConverter(true, code = "status", message = "msg"))
            b("version_number", AppUtils.getVersionName())//当前打包的版本
            b("AndroidVersion", AppUtils.systemVersion())//安卓版本
            b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())//品牌信息
            b("edition", AppUtils.getVersionName())//版本号
            b("system", "android")
            b("source", ChannelUtils.getChannel()) //渠道号

            // 取毫秒时间戳的前 10 位作为秒级时间戳
            val timeStamp = if (System.currentTimeMillis() >= 10) {
                // A 13-digit millisecond value keeps its first ten digits and drops the last
                // three, which is the same as dividing by 1000.
                System.currentTimeMillis().toString().substring(0, 10)
            } else {
                "0"
            }
            P("timestamp", timeStamp)


            // Runs after the common fields and before collection, so its fields end up in the
            // signature.
            block?.invoke(this)
            val paramMap = HashMap<String, String>()
            // 序列化 formBody 参数
            HiLog.log("formBody = ${formBody.build().size}")
            if (formBody.build().size > 0) {
                formBody.build().apply {
                    for (index in 0 until size) {
                        val key = name(index)
                        val value = value(index)
                        HiLog.log("打印表单参数formBody key = $key, value = $value")
                        // With duplicate names, the later form value overwrites the earlier one in
                        // the map.
                        paramMap[key] = value
                    }


                }

            }
            // 序列化 multipartBody 参数
            runCatching {
                // If building the multipart body throws, this step is skipped and only form fields
                // are signed.
                partBody.build().parts
            }.onSuccess {
                it.forEach { part ->
                    part.headers?.let {
                        // For a header such as form-data; name="city"; filename="a.txt", splitting
                        // on name=" and then on the quote yields city. A part without such a
                        // header gives null and is skipped.
                        val key = it["Content-Disposition"]
                            ?.split("name=\"")
                            ?.getOrNull(1)
                            ?.split("\"")
                            ?.getOrNull(0)
                        key?.let { k ->
                            val value = try {
                                val buffer = Buffer()
                                part.body.writeTo(buffer)
                                // Only bodies that are read successfully enter the map, and a
                                // multipart value overwrites a form value with the same name.
                                buffer.readUtf8().also {
                                    paramMap.put(k, it)
                                    HiLog.log("打印表单参数partBody key = $k , value = $it")


                                }
                            } catch (e: Exception) {
                                "无法解析的二进制数据"
                            }

                            println("Multipart 普通字段：$k = $value")
                        }
                    }
                }
            }

            // 根据全部表单参数生成签名
            val mNetProvider = NetApiProvider
            HiLog.logWithTag("wanneng_sign", mNetProvider.buildSign(paramMap))
            // The sign field is added after the map is built, so it is not part of its own input.
            post.b("sign", mNetProvider.buildSign(paramMap))

        }

    }
}
