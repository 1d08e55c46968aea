/*
 * Posts two invoice actions, applying for an invoice and viewing one, as tasks that take an
 * activity, show a loading dialog, run a request in a lifecycle scope and dismiss the dialog when
 * it ends. addInvoice sends a multipart POST through postIMRequest. Its block calls
 * applyPostParams, which adds the certificate, the common fields, the caller's fields and then a
 * signature over all of them. On success the user gets a toast and a refresh event is posted on
 * the default EventBus.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.NotInvoiceEntity
import com.tordevia.goods.invoice.event.FbwInvoiceRefreshEvent
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FbwInvoiceListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each action is published here as a Task over a FragmentActivity, so the dialog and the
     * request use the activity the task is given.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    //申请开票
    fun addInvoice(orderId: String, payAmount: String) {
        actProvider.value = Task { activity ->
            ComponentUtils.showLoadingDialog2(activity)
            val request = scopeNetLife {
                val url = UrlConfig.invoicingAddUrl
                // postIMRequest blocks on execute, so it runs on the IO dispatcher. With
                // SupervisorJob as its parent, a failure reaches the caller only through await.
                val deferred = async(Dispatchers.IO + SupervisorJob()) {
                    postIMRequest(url, tag = null) { requestBuilder ->
                        applyPostParams(requestBuilder) {
                            it.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                            it.partBody.addFormDataPart("order_id", orderId)
                            it.partBody.addFormDataPart("billing_price", payAmount)
                            // This runs after applyPostParams has set its default converter, so
                            // this converter, with parseWholeBody false, replaces it.
                            it.setConverter(GsonConverter(parseWholeBody = false, code = "status", message = "msg"))
                        }
                    }
                }
                // An error from the IO call is rethrown here, so the toast and the refresh event
                // follow only a successful conversion.
                NetDeferred(deferred).await()
                ToastUtils.showString("申请成功")
                EventBus.getDefault().post(FbwInvoiceRefreshEvent())
            }
            // Runs when the scope completes, on failure as well as on success.
            request.finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

    /**
     * Reopens the PEM asset on every call and sets it as the certificate of the client being
     * built.
     */
    private fun applyPemCertificate(builder: OkHttpClient.Builder) {
        val assetManager = AppUtils.getApp().assets
        val inputStream = assetManager.open("fbwfullchain.pem")
        builder.setSSLCertificate(inputStream)
    }

    /**
     * The order of the steps matters. The block runs before collection so that its fields are
     * signed, and sign is added after the map is built, so it never becomes part of its own input.
     */
    private fun applyPostParams(request: BodyRequest, block: ((BodyRequest)->Unit)?) {
        // SSL 证书配置放在参数配置内部，每次请求都会执行
        request.setClient { applyPemCertificate(this) }
        request.setConverter(GsonConverter(parseWholeBody = true, code = "status", message = "msg"))

        request.b("version_number", AppUtils.getVersionName())
        val androidVersion = AppUtils.systemVersion()
        request.b("AndroidVersion", androidVersion)
        request.b("DeviceBrand", "${AppUtils.getDeviceBrand()}:${AppUtils.getDeviceModel()}")
        request.b("edition", AppUtils.getVersionName())
        request.b("system", "android")
        request.b("source", ChannelUtils.getChannel())
        // Keeps the first 10 digits of the millisecond clock, which is the time in seconds:
        // 1234567890123 becomes "1234567890".
        val timestamp = if (System.currentTimeMillis() >= 10) {
            System.currentTimeMillis().toString().substring(0, 10)
        } else "0"
        request.P("timestamp", timestamp)

        block?.invoke(request)

        val paramsMap = HashMap<String, String>()  // 存储所有参数（表单和Multipart）

        // 第一步：打印和收集表单参数
        val formBody = request.formBody.build()
        HiLog.log("formBody = ${formBody.size}")
        if (formBody.size > 0) {
            for (index in 0 until formBody.size) {
                HiLog.log("打印表单参数formBody key = ${formBody.name(index)}, value = ${formBody.value(index)}")
                // 收集表单参数
                paramsMap[formBody.name(index)] = formBody.value(index)
            }
        }

        // 第二步：打印和收集Multipart参数
        val multipartBuilder = request.partBody
        var parts: List<MultipartBody.Part>? = null

        // OkHttp throws when a multipart body with no parts is built, so parts stays null and the
        // loop is skipped.
        try {
            parts = multipartBuilder.build().parts
        } catch (e: Throwable) {
            // 忽略异常
        }

        if (!parts.isNullOrEmpty()) {
            for (part in parts) {
                val headers = part.headers
                if (headers != null) {
                    val contentDisposition = headers["Content-Disposition"]
                    // 提取字段名
                    val fieldName = contentDisposition?.let {
                        // For form-data; name="order_id", splitting on name=" leaves order_id" and
                        // splitting on the quote gives order_id. A header without name= gives
                        // null, and that part is not signed.
                        it.split("name=\"").getOrNull(1)?.split("\"")?.getOrNull(0)
                    }

                    if (fieldName != null) {
                        // 提取字段值
                        val fieldValue = try {
                            val buffer = okio.Buffer()
                            // The part body is read into a buffer as UTF-8. Parts are read after
                            // form fields, so a part overwrites a form field of the same name.
                            part.body.writeTo(buffer)
                            val value = buffer.readUtf8()
                            // 收集Multipart参数
                            paramsMap[fieldName] = value
                            HiLog.log("打印表单参数partBody key = $fieldName")
                            value
                        } catch (e: Exception) {
                            "无法解析的二进制数据"
                        }
                        // An unreadable body prints the length of the placeholder text, and that
                        // text is never put into paramsMap.
                        println("Multipart 普通字段：$fieldName, length = ${fieldValue.length}")
                    }
                }
            }
        }

        // 第三步：计算签名
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(paramsMap))
        // This call and the log line above each compute the signature from the same map.
        request.b("sign", NetApiProvider.buildSign(paramsMap))
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun CoroutineScope.postIMRequest(path: String, tag: Any?, block: ((BodyRequest)->Unit)?): Any? {
        // Throws at once if the coroutine is already cancelled, before any request is built.
        coroutineContext.ensureActive()

        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)

        // The caller's block (here applyPostParams) finishes before the global interceptor sees
        // the request.
        block?.invoke(request)

        // Execute request interceptor
        NetConfig.requestInterceptor?.interceptor(request)

        request.okHttpRequest.setKType(typeOf<Any>())
        val newRequest = request.buildRequest()
        // The HTTP status is not checked here; the converter decides whether the response counts
        // as success.
        val response = request.okHttpClient.newCall(newRequest).execute()

        try {
            // CancellationException and NetException pass through unchanged. Any other converter
            // error is wrapped in a ConvertException that carries the response.
            return response.request.converter().onConvert<Any>(typeOf<Any>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }



    //查看发票
    fun showInvoice(data: NotInvoiceEntity) {
        actProvider.value = Task { activity ->
            ComponentUtils.showLoadingDialog2(activity)
            // Uses the same dialog pattern as addInvoice. The request body is a separate closure
            // that gets the activity, the entry and this view model.
            scopeNetLife(
                block = FbwInvoiceListViewModelShowInvoiceClosure1x1(activity, data, this@FbwInvoiceListViewModel)
            ).finally {
                ComponentUtils.dismissLoading(activity)
            }
        }
    }

}
