/*
 * Sends an SMS code and logs in with a phone number and code. Each call launches a network
 * coroutine through scopeNetLife and immediately returns a new LiveData that the caller observes.
 * The login path posts a multipart form and, on status 1, stores the auth info and starts
 * unread-count observation before publishing the result. Every failure path shows a toast and
 * posts null.
 */
package com.tordevia.login.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.service.AccountManager
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils

/**
 * 1. 发送短信验证码
 * 2. 登录账号
 */
class FbwLoginByPhoneCodeViewModel(application: Application) : BaseViewModel(application) {

    //验证码
    val code = ObservableField<String>()

    /**
     * 发送短信验证码
     */
    fun sendPhoneCode(phone: String): LiveData<String> {
        // A new LiveData per call, so an observer sees only this request's outcome.
        val data = MutableLiveData<String>()
        scopeNetLife(block = FbwLoginByPhoneCodeViewModelSendPhoneCodeClosure(data, phone)).catch {
            // Null signals failure to observers.
            data.value = null
            ToastUtils.showString(it.message)
        }
        return data
    }

    /**
     * 登录账号
     */
    fun loginByCode(phone: String, code: String): LiveData<FbwAuthInfo> {
        val data = MutableLiveData<FbwAuthInfo>()
        scopeNetLife {
            val response = with(NetApiProvider) {
                postIMAsync<HiResponse<FbwAuthInfo>>(UrlConfig.loginUrl) {
                    //表单文本数据
                    partBody.addFormDataPart("phone", phone)
                    partBody.addFormDataPart("phone_code", code)
                    // The server receives the build channel alongside the credentials; the push
                    // device id falls back to an empty string when no session key exists.
                    partBody.addFormDataPart("login_channel", ChannelUtils.getChannel())
                    //im推送设备id
                    partBody.addFormDataPart("im_push_device_id", LoginServiceProvider.getSessionKey() ?: "")
                }
            }.await()

            // Only status 1 means success; any other status shows the server's showMsg.
            if (1 == response.status) {
                ToastUtils.showString("登录成功")
                // Auth info is saved before posting, so observers reacting to login find it
                // stored.
                AccountManager.saveAuthInfo(response.data)
                LoginServiceProvider.observeImUnreadCount()
                data.value = response.data
            } else {
                ToastUtils.showString(response.showMsg)
                data.value = null
            }
        }.catch {
            // Covers network errors and exceptions thrown while awaiting.
            data.value = null
            ToastUtils.showString(it.message)
        }
        return data
    }
}
