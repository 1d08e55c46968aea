/*
 * Backs an invoice billing form: it loads saved billing details from the server into observable
 * fields and checks the user's entries before submitting them. Network work is wrapped in a Task
 * posted on actProvider, and the lambda's activity shows and dismisses a loading dialog around a
 * scopeNetLife coroutine. Each request built here goes through buildSignedForm, which sets the
 * client's SSL certificate from a bundled PEM file, adds device and version fields, runs the
 * caller's additions, then gathers form and multipart fields into a map and signs them. refreshUi
 * copies a response into the fields and sets isEnterprise, which decides which fields onCommit
 * requires.
 */
package com.tordevia.goods.invoice.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.invoice.bean.BillingInfoEntity
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.Task
import com.tordevia.utils.showString
import okhttp3.OkHttpClient
import okio.Buffer

class FbwInvoiceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Carries work that needs an activity; each Task lambda gets the FragmentActivity used for the
     * loading dialog.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    val billingName = ObservableField<String>()//发票抬头
    val billingCompanyTax = ObservableField<String>()//纳税人识别号
    val billingAddress = ObservableField<String>()//注册地址
    val billingPhone = ObservableField<String>()//注册电话
    val billingOpenBank = ObservableField<String>()//开户银行
    val billingBankAccount = ObservableField<String>()//银行账户
    val billingEmail = ObservableField<String>()//电子邮箱

    /**
     * True when the loaded billing_type is "1"; onCommit then also requires the tax number.
     */
    var isEnterprise = ObservableBoolean(false)

    /**
     * Set to true after every refreshUi, including when the value was already true.
     */
    var notifyEnterprise = MutableLiveData<Boolean>(false)


    /**
     * Loading starts as soon as the owner reaches onCreate.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initData()
    }

    fun initData() {
        actProvider.value = Task { activity ->
            activity!!.showLoadingDialog2()
            scopeNetLife {
                val url = UrlConfig.billingInfoUrl
                // Runs inside buildSignedForm after its common fields, so the appid part is
                // included in the signature, and this converter (parseWholeBody = false) replaces
                // the one set there. A missing token sends an empty appid.
                val get: BodyRequest.() -> Unit = {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    setConverter(GsonConverter(parseWholeBody = false, code = "status", message = "msg"))
                }
                val data = Post<BillingInfoEntity>(url) { buildSignedForm(this, get) }.await()
                // A null result leaves the fields as they are.
                data?.let {
                    refreshUi(it)
                }
            }.`finally` {
                activity!!.dismissLoading()
            }
        }
    }

    fun onCommit(v: View) {
        // Repeated taps within the fast-click window are ignored.
        if (ClickUtils.isFastClick())
            return
        if (isEnterprise.get()) {//企业
            if (TextUtils.isEmpty(billingName.get())) {
                "请输入发票抬头".showString()
                return
            }
            if (TextUtils.isEmpty(billingCompanyTax.get())) {
                "请输入税号".showString()
                return
            }
            if (TextUtils.isEmpty(billingEmail.get())) {
                "请填写邮箱地址".showString()
                return
            }
            if (!RegexUtils.isEmail(billingEmail.get()?.trim()))
            {
                "请输入正确的邮箱".showString()
                return
            }
        } else {//个人
            if (TextUtils.isEmpty(billingName.get())) {
                "请输入发票抬头".showString()
                return
            }
            if (TextUtils.isEmpty(billingEmail.get())) {
                "请填写邮箱地址".showString()
                return
            }
            if (!RegexUtils.isEmail(billingEmail.get()?.trim()))
            {
                "请输入正确的邮箱".showString()
                return
            }
        }
        actProvider.value = Task { activity ->
            activity!!.showLoadingDialog2()
            scopeNetLife(block = FbwInvoiceViewModelOnCommitClosure1x1(activity, this)).`finally` {
                activity!!.dismissLoading()
            }
        }
    }

    /**
     * Null fields in the response leave the current input untouched rather than clearing it.
     */
    fun refreshUi(data: BillingInfoEntity) {
        isEnterprise.set(data.billing_type.equals("1"))
        data.billing_name?.let {
            billingName.set(it)
        }
        data.billing_company_tax?.let {
            billingCompanyTax.set(it)
        }
        data.billing_address?.let {
            billingAddress.set(it)
        }
        data.billing_phone?.let {
            billingPhone.set(it)
        }
        data.billing_open_bank?.let {
            billingOpenBank.set(it)
        }
        data.billing_bank_account?.let {
            billingBankAccount.set(it)
        }
        data.billing_email?.let {
            billingEmail.set(it)
        }
        notifyEnterprise.value = true
    }
    /**
     * The order matters: common fields, then extra, then parameter collection, so anything extra
     * adds is signed.
     */
    private fun buildSignedForm(request: BodyRequest, extra: (BodyRequest.() -> Unit)? = null) {
        request.setClient {
            installPemCertificate(AppUtils.getApp())
        }
        request.setConverter(GsonConverter(parseWholeBody = true, code = "status", message = "msg"))
        request.b("version_number", AppUtils.getVersionName())
        val androidVersion = AppUtils.systemVersion()
        request.b("AndroidVersion", androidVersion)

        val deviceBrand = AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel()
        request.b("DeviceBrand", deviceBrand)

        request.b("edition", AppUtils.getVersionName())

        request.b("system", "android")

        request.b("source", ChannelUtils.getChannel())
        var time = "0"

        // Takes the first ten digits of the millisecond clock, i.e. whole seconds: 1700000000123
        // becomes "1700000000".
        if (System.currentTimeMillis() >= 10) {
            time = System.currentTimeMillis().toString()
            time = time.substring(0, 10)
        }
        request.P("timestamp", time)

        // Execute custom extra processing logic
        extra?.invoke(request)

        // Collect the request parameters for the signature
        val params = HashMap<String, String>()
        HiLog.log("formBody = " + request.formBody.build().size)
        // Builds the form body once just to test whether it has any fields.
        val hasRawFormBody = request.formBody.build().size > 0

        if (hasRawFormBody) {
            val formBody = request.formBody.build()
            val size = formBody.size
            // Later duplicate keys overwrite earlier ones in params.
            for (i in 0 until size) {
                val key = formBody.name(i)
                val value = formBody.value(i)
                HiLog.log("打印表单参数formBody key = " + key + ", value = " + value)
                params[key] = value
            }
        }
        // Additional process only multipart data
        val parts = try {
            request.partBody.build().parts
        } catch (e: Throwable) {
            null
        }

        if (!parts.isNullOrEmpty()) {
            for (part in parts) {
                val headers = part.headers ?: continue
                // Extracts the field name from a header such as form-data; name="appid": the text
                // after name=" is split at the next quote, giving appid.
                val disposition = headers["Content-Disposition"]
                var name: String? = null
                if (disposition != null) {
                    val nameToken = "name=\""
                    if (disposition.contains(nameToken)) {
                        val after = disposition.split(nameToken).getOrNull(1)
                        name = after?.split("\"")?.getOrNull(0)
                    }
                }

                // Parts without a parseable name are not signed.
                if (name == null) continue

                // A part whose body can't be written or read as UTF-8 is left out of params; the
                // placeholder text is only used for the log line.
                val valueStr: String = try {
                    val buffer = Buffer()
                    part.body.writeTo(buffer)
                    // Attempt to parse as a string
                    val raw = buffer.readUtf8()
                    params[name] = raw
                    HiLog.log("打印表单参数partBody key = " + name)
                    raw
                } catch (ex: Exception) {
                    "无法解析的二进制数据"
                }

                println("Multipart 普通字段：$name, length = ${valueStr.length}")
            }
        }
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(params))
        // The signature covers every form and named multipart field collected above.
        request.b("sign", NetApiProvider.buildSign(params))
    }

    // Trust the certificate chain bundled in the assets
    private fun OkHttpClient.Builder.installPemCertificate(context: Context) {
        context.assets.open("fbwfullchain.pem").let {
            setSSLCertificate(it)
        }
    }
}
