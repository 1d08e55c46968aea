/*
 * Prepares a POST body request before it is sent. It sets the client hook that loads the bundled
 * certificate and a Gson converter, writes version, device and channel values and a seconds
 * timestamp, then runs the caller's extra block. After that it gathers every form field and every
 * readable multipart part into a map and passes it to NetApiProvider.buildSign, so the signature
 * covers whatever the request holds at that moment. The extra block must therefore run before the
 * map is built, or its values would be left out of the signature.
 */
package com.tordevia.goods.coupon

import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import okio.Buffer
import java.util.HashMap

class FbwCardVoucherActivityInitViewsInvokeSuspendInlinedPostIMAsyncClosure4x1x1(private val extraParams: ((BodyRequest) -> Unit)?) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        applyCommonParams(request)
    }

    private fun applyCommonParams(request: BodyRequest) {
        with(request) {
            // 读取证书并添加到信任列表中，以支持自签名的 https
            setClient(FbwCardVoucherCertificates)
            setConverter(
                GsonConverter(parseWholeBody = true, code = "status", message = "msg"),
            )
            b("version_number", AppUtils.getVersionName())
            val phoneOs = AppUtils.systemVersion()   // 获取手机系统版本
            b("AndroidVersion", phoneOs)
            val phoneResolution = AppUtils.getDeviceBrand().toString() + ":" + AppUtils.getDeviceModel().toString() // 设备品牌:型号
            b("DeviceBrand", phoneResolution)
            b("edition", AppUtils.getVersionName())
            b("system", "android") // 系统版本类型
            b("source", ChannelUtils.getChannel()) // 渠道
            // 取毫秒时间戳的前10位作为秒级时间戳
            val timestamp =
                if (System.currentTimeMillis() >= 10) {
                    System.currentTimeMillis().toString().substring(0, 10).toString()
                } else "0"
            P("timestamp", timestamp)
            extraParams?.invoke(request)

            val map = HashMap<String, String>()
            /**
             * 获取和遍历formBody，并存入map中用于生成sign签名，方便服务端校验参数使用
             */
            val formBody = formBody.build()
            HiLog.log("formBody = " + formBody.size)
            if (formBody.size > 0) {
                for (i in 0..<formBody.size) {
                    HiLog.log(
                        "打印表单参数formBody key = " + formBody.name(i) + ", " +
                                "value = " + formBody.value(
                            i
                        )
                    )
                    map[formBody.name(i)] = formBody.value(i)
                }
            }

            // 打印 partBody 的内容
            // 没有 part 时 build() 会抛出异常，因此用 runCatching 包裹
            val parts = runCatching { partBody.build().parts }.getOrNull() ?: emptyList()
            if (parts.isNotEmpty()) {
                parts.forEach {
                    // headers 为 null 时直接跳过
                    it.headers?.let { headers ->
                        val key = headers["Content-Disposition"]?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                        if (key != null) {
                            // A part falls back to the placeholder, and stays out of the map, only
                            // when writing or reading its body throws; a body that reads without
                            // error is added whatever its content.
                            val value = try {
                                // 如果是文本参数，尝试读取内容
                                val buffer = Buffer()
                                it.body.writeTo(buffer)
                                val valueStr = buffer.readUtf8()
                                map[key] = valueStr
                                HiLog.log("打印表单参数partBody key = $key")
                                valueStr
                            } catch (e: Exception) {
                                "无法解析的二进制数据"
                            }
                            println("Multipart 普通字段：$key, length = ${value.length}")
                        }
                    }
                }
            }
            // buildSign runs twice on the same map, once for the log and once for the value passed
            // to b.
            HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(map))
            b("sign", NetApiProvider.buildSign(map))
        }
    }
}
