/*
 * Backs the phone-code login screen: it holds the agreement checkbox state and sends the SMS code
 * request. sendPhoneCode builds a POST in a lifecycle-bound network scope and adds device and
 * channel fields. It then copies every form and multipart field into a map, signs that map and
 * appends the signature as the final field. The result comes back through the returned LiveData:
 * the phone number on status 1, otherwise null, with a toast in every case.
 */
package com.tordevia.login.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import okhttp3.MultipartBody
import okio.Buffer

// 手机号验证码登录
class FbwLoginByPhoneSendViewModel(application: Application) : BaseViewModel(application) {

    // 是否同意用户协议和隐私政策
    val isAgree = ObservableBoolean(false)

    // 逆向切换此开关
    fun onAgreeClick(v: View) {
        // Each click flips the current value, so two clicks restore the original state.
        isAgree.set(!isAgree.get())
    }

    // 发送手机验证码，成功时返回手机号，失败时返回 null
    fun sendPhoneCode(phone: String): LiveData<String> {
        // 返回结果
        val codeLiveData = MutableLiveData<String>()
        scopeNetLife {
            val data = Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl){
                setClient {
                    // The PEM asset is opened on every request and given to the client as its
                    // trusted certificate.
                    var certificateStream =AppUtils.getApp().assets.open("fbwfullchain.pem")
                    setSSLCertificate(certificateStream)}
                // The status and msg fields of the response are mapped onto the converter's code
                // and message.
                setConverter( GsonConverter(true, code = "status", message = "msg"))
                b("version_number", AppUtils.getVersionName())
                b("AndroidVersion", AppUtils.systemVersion())
                b("DeviceBrand", AppUtils.getDeviceBrand()+":"+AppUtils.getDeviceModel())
                b("edition", AppUtils.getVersionName())
                b("system", "android")
                b("source", ChannelUtils.getChannel())
                // The first ten digits of epoch milliseconds are seconds, e.g. "1234567890123"
                // becomes "1234567890".
                P("timestamp", (if (System.currentTimeMillis() >= 10) System.currentTimeMillis().toString().substring(0,10) else "0"))
                partBody.addFormDataPart("phone", phone)
                partBody.addFormDataPart("type", "login")
                val formData = HashMap<String, String>()
                HiLog.log("formBody = "+formBody.build().size)
                // 收集表单和 multipart 参数用于计算签名
                if (formBody.build().size>0) {
                    // Every plain form field is copied into formData so that it takes part in the
                    // signature.
                    formBody.build().apply {
                        for (i in 0 until this.size) {
                            HiLog.log("打印表单参数formBody key = ${name(i)}, value = ${value(i)}")
                            formData[name(i)] = value(i)
                        }
                    }
                }
                // This local shadows the builder's partBody; building throws when there are no
                // parts, so the catch leaves it null.
                var partBody: List<MultipartBody.Part>? = null
                try {
                    partBody = this.partBody.build().parts
                }catch (t :Throwable){
                }
                if (!partBody.isNullOrEmpty()) {
                    partBody?.forEach { part ->
                        val dispositionHeader = part.headers?.get("Content-Disposition")
                        // This extracts the field name from a header like form-data; name="phone",
                        // which yields phone.
                        val key = dispositionHeader?.split("name=\"")?.getOrNull(1)?.split("\"")?.getOrNull(0)
                        key?.let {
                            var value: Any = "无法解析的二进制数据"
                            try {
                                // If the body cannot be read, the field is left out of formData
                                // and only the placeholder is printed.
                                val buffer = okio.Buffer().apply { part.body.writeTo(this) }
                                value = buffer.readUtf8()
                                formData[key] = value.toString()
                                HiLog.log("打印表单参数partBody key = $key , value = ${value}")
                            } catch (_: Exception) { }
                            println("Multipart 普通字段：$key = $value")
                        }
                    }
                }
                HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(formData))
                // The sign is added after collection, so it covers every earlier field but not
                // itself; any field added after this line would go unsigned.
                b("sign",  NetApiProvider.buildSign(formData))
            }.await()
            // Status 1 is the only value treated as success.
            if(data.status == 1){
                ToastUtils.showString("发送验证码成功")
                codeLiveData.value = phone
            }else{
                ToastUtils.showString(data.showMsg)
                codeLiveData.value = null
            }
        }.catch {
            codeLiveData.value = null
            ToastUtils.showString(it.message)
        }
        // This returns at once, and the value arrives later on the LiveData.
        return codeLiveData
    }
}
