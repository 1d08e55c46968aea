/*
 * Submits the invoice details held in the view model as a signed multipart POST, then shows a
 * toast and closes the activity. The closure's invoke starts the request and hands buildRequest a
 * block that calls addInvoiceFields. buildRequest sets up the client certificate and the response
 * converter, adds common fields, and runs the block. It then reads every collected form and
 * multipart field into one map and signs it. Order matters: signing happens after the block runs,
 * so the invoice fields are covered by the sign, and the block's converter replaces the earlier
 * one.
 */
package com.tordevia.goods.invoice.vm

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okio.Buffer
import java.util.HashMap

/**
 * 提交开票信息，成功后提示并关闭页面
 */
internal class FbwInvoiceViewModelOnCommitClosure1x1(
    private val act: FragmentActivity,
    private val model: FbwInvoiceViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * await suspends until the call completes, so the toast and finish run only if it returns
     * without throwing.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val invoiceStatusUrl = UrlConfig.billingEditUrl
        val NetCallAddCode = coroutineScope.Post<Any>(invoiceStatusUrl) {
            buildRequest(this) {
                addInvoiceFields(this, model)
            }
        }
        NetCallAddCode.await()
        ToastUtils.showStringDefault("提交成功")
        act.finish()
    }
}

/**
 * 全局构造通用请求：公共参数、证书、签名
 */
private fun buildRequest(
    request: BodyRequest,
    block: (BodyRequest.() -> Unit)?,
) {
    // The certificate stream is opened from the app's assets each time the client is configured.
    request.setClient {
        val certificate = AppUtils.getApp().assets.open("fbwfullchain.pem")
        setSSLCertificate(certificate)
    }

    // The status and msg keys name the response's code and message fields; addInvoiceFields later
    // replaces this converter with one where parseWholeBody is false.
    request.converter = GsonConverter(parseWholeBody = true, code = "status", message = "msg")

    //版本号
    request.b("version_number", AppUtils.getVersionName())
    //android 操作系统版本号
    request.b("AndroidVersion", AppUtils.systemVersion())
    // 操作设备
    request.b("DeviceBrand", AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel())
    // 版本状态
    request.b("edition", AppUtils.getVersionName())
    // 操作系统
    request.b("system", "android")
    // 来源
    request.b("source", ChannelUtils.getChannel())
    //取10位的时间戳
    val ts =
        if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString()
            .substring(0, 10) else "0"
    request.P(
        "timestamp",
        ts
    )
    // The block runs after the common fields and before signing, so any parts it adds reach the
    // sign map.
    block?.invoke(request)
    val formBodyParams = HashMap<String, String>()
    //从formBody中获取表单的参数
    HiLog.log("formBody = " + request.formBody.build().size)
    if (request.formBody.build().size > 0) {
        val formBody = request.formBody.build()
        for (i in 0 until formBody.size) {
            //打印key和value
            HiLog.log("打印表单参数formBody key = " + formBody.name(i) + ", value = " + formBody.value(i)
            )
            // The map is keyed by field name, so a duplicate name keeps only its last value.
            formBodyParams[formBody.name(i)] = formBody.value(i)
        }
    }

    // If building the multipart body throws, execute is null and only the form fields are signed.
    val execute: List<MultipartBody.Part>? = runCatching {
        request.partBody.build().parts
    }.getOrNull()
    if (!execute.isNullOrEmpty()) {
        for (part in execute) {
            val headers = part.headers ?: continue

            // For example, form-data; name="billing_email" yields billing_email; a part with no
            // quoted name is skipped.
            val partName = headers["Content-Disposition"]
                ?.split("name=\"")
                ?.getOrNull(1)
                ?.split("\"")
                ?.getOrNull(0) ?: continue

            // If writing or reading the body throws, nothing is put in the map, so that field is
            // left out of the sign.
            val partBody: Any = try {
                val buffer = Buffer()
                part.body.writeTo(buffer)
                val value = buffer.readUtf8()
                formBodyParams[partName] = value
                HiLog.log("打印表单参数partBody key = $partName")
                value
            } catch (e: Exception) {
                "无法解析的二进制数据"
            }
            println("Multipart 普通字段：$partName")
        }
    }
    HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formBodyParams))
    // The sign goes in last, so it is not part of its own input.
    request.b("sign", NetApiProvider.buildSign(formBodyParams))
}

private fun addInvoiceFields(request: BodyRequest, model: FbwInvoiceViewModel) {
    // The login token is sent as appid, or an empty string when it is null.
    request.partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")

    // The value is 1 only when isEnterprise is true; false or null give 2.
    request.partBody.addFormDataPart(
        "billing_type",
        if (model.isEnterprise.get() == true) "1" else "2"
    )
    val billingName = model.billingName.get()
    // TextUtils.isEmpty is true for both null and "", so optional fields are skipped when unset
    // and the ?: "" fallback never applies.
    if (!TextUtils.isEmpty(billingName)) {
        request.partBody.addFormDataPart("billing_name", billingName ?: "")
    }

    val billingCompanyTax = model.billingCompanyTax.get()
    if (!TextUtils.isEmpty(billingCompanyTax)) {
        request.partBody.addFormDataPart("billing_company_tax", billingCompanyTax ?: "")
    }

    val billingAddress = model.billingAddress.get()
    if (!TextUtils.isEmpty(billingAddress)) {
        request.partBody.addFormDataPart("billing_address", billingAddress ?: "")
    }

    val billingPhone = model.billingPhone.get()
    if (!TextUtils.isEmpty(billingPhone)) {
        request.partBody.addFormDataPart("billing_phone", billingPhone ?: "")
    }

    val billingOpenBank = model.billingOpenBank.get()
    if (!TextUtils.isEmpty(billingOpenBank)) {
        request.partBody.addFormDataPart("billing_open_bank", billingOpenBank ?: "")
    }

    val billingBankAccount = model.billingBankAccount.get()
    if (!TextUtils.isEmpty(billingBankAccount)) {
        request.partBody.addFormDataPart("billing_bank_account", billingBankAccount ?: "")
    }

    // Unlike the fields above, billing_email is always sent, even when it is empty.
    request.partBody
        .addFormDataPart("billing_email", model.billingEmail.get() ?: "")

    request.converter = GsonConverter(parseWholeBody = false, code = "status", message = "msg")

}
