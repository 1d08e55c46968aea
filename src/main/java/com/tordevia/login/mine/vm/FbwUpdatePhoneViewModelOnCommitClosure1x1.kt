/*
 * Sends a phone-number change request and reports the outcome through a LiveData. invoke builds a
 * POST BodyRequest whose body carries device and app fields, the new phone, the verification code
 * and a signature computed over the collected form and multipart fields. The request runs on the
 * IO dispatcher, and its response is converted into a HiResponse. On status 1 the LiveData
 * receives the phone; otherwise the server message is shown and the LiveData is set to null.
 */
package com.tordevia.login.mine.vm

import com.tordevia.login.service.PinnedCertificateConfigurer
import androidx.lifecycle.MutableLiveData
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.showString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.FormBody
import okio.Buffer
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each instance carries one phone and code pair and one LiveData, which receives the result of the
 * request.
 */
internal class FbwUpdatePhoneViewModelOnCommitClosure1x1(
    private val liveData: MutableLiveData<String>,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // The URL is read when invoke runs, and block only configures the request that is created
        // later inside the async body.
        val url = UrlConfig.changePhoneUrl
        val block: (BodyRequest) -> Unit = {
            val netApiProvider = NetApiProvider
            it.setClient(PinnedCertificateConfigurer)
            it.setConverter(
                GsonConverter(
                    true,
                    code = "status",
                    message = "msg"
                )
            )
            it.b("version_number", AppUtils.getVersionName())
            it.b("AndroidVersion", AppUtils.systemVersion())
            it.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
            it.b("edition", AppUtils.getVersionName())
            it.b("system", "android")
            it.b("source", ChannelUtils.getChannel())
            val timestamp: String =
                if (System.currentTimeMillis() >= 10L) System.currentTimeMillis().toString()
                    .substring(0, 10) else "0"
            it.P("timestamp", timestamp)
            it.partBody.addFormDataPart("phone", phone)
            it.partBody.addFormDataPart("phone_code", code)
            it.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
            //生成签名
            val formBody: FormBody = it.formBody.build()
            val kv = HashMap<String, String>()
            HiLog.log("formBody = ${formBody.size}")
            if (formBody.size > 0) {
                // When the same name appears twice, the later value overwrites the earlier one in
                // kv.
                for (i in 0 until formBody.size) {
                    HiLog.log("打印表单参数formBody key = ${formBody.name(i)}")
                    kv[formBody.name(i)] = formBody.value(i)
                }
            }
            kotlin.runCatching {
                // runCatching turns a failing multipart build into null, so the signature then
                // covers only the form fields.
                it.partBody.build().parts
            }.getOrNull()?.takeIf { it.isNotEmpty() }?.onEach {
                // Parts without a Content-Disposition header add nothing to kv.
                val disposition = it.headers?.get("Content-Disposition") ?: return@onEach
                // 解析字段名（格式：form-data; name="xxx"; filename="xxx"）
                val fieldName = disposition.split("name=\"")
                    .getOrNull(1)
                    ?.split("\"")
                    ?.getOrNull(0)

                // For a header such as form-data; name="phone", the text after name=" splits at
                // the next quote into phone. A header with no name=" gives null and is skipped.
                if (fieldName != null) {
                    // 新增普通字段
                    val printStr = try {
                        val buffer = Buffer()
                        // The part body is copied into an in-memory Buffer and read back as UTF-8
                        // text. A multipart value overwrites a form value with the same name in
                        // kv.
                        it.body.writeTo(buffer)
                        kv[fieldName] = buffer.readUtf8()
                        HiLog.log("打印表单参数partBody key = $fieldName")
                    } catch (e: Exception) {
                        "无法解析的二进制数据"
                    }
                    println("Multipart 普通字段：$fieldName = $printStr")
                }
            }
            HiLog.logWithTag("wanneng_sign", netApiProvider.buildSign(kv))
            it.b(
                "sign",
                netApiProvider.buildSign(kv)
            )
        }
        // NetDeferred wraps the async job, and await suspends invoke until the converted response
        // or an exception is delivered.
        val response = NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest()
                request.setPath(url)
                request.method = Method.POST
                // The group is set to the CoroutineExceptionHandler from the current context,
                // which may be null.
                request.setGroup(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                block(request)
                // The global interceptor runs after block, so it sees the full body, including the
                // sign field.
                NetConfig.requestInterceptor?.interceptor(request)
                // The KType tells the converter the target type, which matches the type passed to
                // onConvert below.
                request.okHttpRequest.setKType(typeOf<HiResponse<Any?>>())
                val okRequest = request.buildRequest()
                // execute blocks the calling thread, which is acceptable because this body runs on
                // Dispatchers.IO.
                val okResponse = request.okHttpClient.newCall(okRequest).execute()
                // Cancellation and NetException errors pass through unchanged. Any other converter
                // failure is wrapped in a ConvertException that carries the raw response.
                try {
                    okResponse.request.converter()
                        .onConvert<Any?>(typeOf<HiResponse<Any?>>().javaType, okResponse) as HiResponse<Any?>
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
                }
            }
        ).await()
        // Only status 1 counts as success. Subscribers then receive the new phone on success and
        // null on failure, after the message is shown.
        if (response.status == 1) {
            liveData.value = phone
        } else {
            val msg = response.getShowMsg()
            msg.showString()
            liveData.value = null
        }
    }
}
