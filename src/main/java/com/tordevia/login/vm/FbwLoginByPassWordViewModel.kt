/*
 * Sends a phone-and-password login as a signed multipart POST and reports the outcome through
 * LiveData. login starts a request scope whose builder, doNetWork, sets the client certificate,
 * the response converter, device and app fields and the credentials, and adds a sign computed from
 * every form and multipart field gathered up to that point. On success the auth info is saved
 * before observers receive it.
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
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.login.service.AccountManager
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.showString
import okhttp3.MultipartBody
import okio.Buffer

class FbwLoginByPassWordViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts false; each onAgreeClick call inverts it.
     */
    val isAgree = ObservableBoolean(false)
    val isLock = ObservableBoolean(false)

    fun onAgreeClick(v: View) {
        isAgree.set(!isAgree.get())
    }

    /**
     * Returns a new LiveData on each call. It receives the auth info when status is 1 and null
     * otherwise, including when the request throws, in which case the exception message is shown.
     */
    fun login(phone: String, password: String): LiveData<FbwAuthInfo> {
        val liveData = MutableLiveData<FbwAuthInfo>()

        scopeNetLife {
            val result = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
                doNetWork(phone, password)

            }.await()

            if (result.status == 1) {
                "登录成功".showString()
                // These calls run before liveData is set, so observers are notified only after the
                // save and unread-count calls.
                AccountManager.saveAuthInfo(result.data)
                LoginServiceProvider.observeImUnreadCount()
                liveData.value = result.data
            } else {
                result.showMsg.showString()
                liveData.value = null
            }

        }.catch {
            liveData.value = null
            it.message.showString()
        }

        return liveData
    }

    private fun BodyRequest.doNetWork(
        phone: String,
        password: String
    ) {
        setClient {
            val inputStream = AppUtils.getApp().assets.open("fbwfullchain.pem")
            setSSLCertificate(inputStream)
        }

        // The converter reads the result code from status and the message from msg, which is what
        // the status == 1 check in login relies on.
        converter = GsonConverter(true, code = "status", message = "msg")
        b("version_number", AppUtils.getVersionName())

        val androidVersion: String = AppUtils.systemVersion()
        b("AndroidVersion", androidVersion)

        val phoneInfo = AppUtils.getDeviceBrand() + ":" + AppUtils.getDeviceModel()
        b("DeviceBrand", phoneInfo)
        b("edition", AppUtils.getVersionName())
        b("system", "android")
        b("source", ChannelUtils.getChannel())

        val timestamp = System.currentTimeMillis()
        // Takes the first ten digits of the millisecond clock, so 1700000000123 becomes
        // 1700000000. The check uses the first clock reading, but the string comes from a second
        // one.
        val timeLongStr = if (timestamp >= 10L) {
            System.currentTimeMillis().toString().substring(0,10)
        } else {
            "0"
        }
        P("timestamp", timeLongStr)

        partBody.addFormDataPart("phone", phone)
        partBody.addFormDataPart("password", password)
        partBody.addFormDataPart("login_channel", ChannelUtils.getChannel())
        // A missing session key is sent as an empty field rather than left out.
        val deviceToken = LoginServiceProvider.getSessionKey() ?: ""
        partBody.addFormDataPart("im_push_device_id", deviceToken)

        //签名--获取到所有参数
        val signMap = HashMap<String, String>()



        val formBodyTemp = formBody
        val formSizeTemp = formBodyTemp.build().size
        HiLog.log("formBody = $formSizeTemp")
        if (formSizeTemp > 0) {
            val itemFormBody = formBodyTemp.build()
            val size = itemFormBody.size
            // Copies each form name/value pair into signMap; if a name appears twice, the later
            // value replaces the earlier one.
            for (i in 0 until size) {
                val key = itemFormBody.name(i)
                val value = itemFormBody.value(i)
                HiLog.log("打印表单参数formBody key = $key, value = $value")
                signMap[key] = value
            }
        }

        // 没有任何part时build()会抛出异常，此时跳过
        val multipartItemParts = mutableListOf<MultipartBody.Part>()
        runCatching {
            multipartItemParts.addAll(partBody.build().parts)
        }


        // The field name comes from Content-Disposition: for form-data; name="phone", splitting on
        // name=" leaves phone", and splitting on the quote leaves phone. Parts without that header
        // or name are skipped.
        multipartItemParts.forEach { part ->
            // 提取Content-Disposition头部信息
            val disposition = part.headers?.get("Content-Disposition")

            // 解析表单字段名（同时处理文件字段）
            val fieldName = disposition
                ?.split("name=\"")?.getOrNull(1) // 提取name="xxx"部分
                ?.split("\"")?.getOrNull(0) // 提取xxx部分

            if (fieldName != null) {
                // 读取二进制内容并转为UTF-8字符串
                val value: Any = try {
                    val buffer = Buffer()
                    // Writes the body into an in-memory buffer and reads it as UTF-8 so it can
                    // enter signMap; if this throws, the field is left out of the sign input.
                    part.body.writeTo(buffer)
                    val text = buffer.readUtf8()
                    signMap[fieldName] = text
                    HiLog.log("打印表单参数partBody key = $fieldName")
                } catch (e: Exception) {
                    "无法解析的二进制数据"
                }
                println("Multipart 普通字段：$fieldName = $value")
            }
        }

        // buildSign runs only after all form and multipart fields are in signMap, so fields added
        // to the request after this point are not covered by the sign.
        HiLog.logWithTag("wanneng_sign", NetApiProvider.buildSign(signMap))
        b("sign", NetApiProvider.buildSign(signMap))

    }
}
