/*
 * Sends a verification code and resets a password through POST requests started with scopeNetLife,
 * each awaited before its result is reported through LiveData. Code sending reports to the shared
 * sendSuccessLiveData field, while each reset call returns a new LiveData of its own. On failure,
 * both post false and show the exception message as a toast.
 */
package com.tordevia.login.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.UserLoginInfoBean
import com.tordevia.utils.ToastUtils

class GetCodeViewModel(application: Application) : BaseViewModel(application) {

    val sendSuccessLiveData = MutableLiveData<Boolean>()

    private val loginUserLiveData = MutableLiveData<UserLoginInfoBean>()

    fun loginUserSuc(): LiveData<UserLoginInfoBean> {
        return loginUserLiveData
    }

    //发送验证码
    fun sendCode(
        phone: String,
        tag: String
    ) {
        scopeNetLife {
            NetApiProvider.run {
                // The response body is only awaited and never read, so success here means the
                // request finished without throwing.
                postAsync<String>(UrlConfig.sendCodeUrl) {
                    param("mobile", phone)
                    param("scene", tag)
                }
            }.await()
            ToastUtils.showStringDefault("发送成功")
            sendSuccessLiveData.value = true
        }.catch {
            // Observers get false on a failed attempt, so they can tell it apart from success.
            sendSuccessLiveData.value = false
            ToastUtils.showStringDefault(it.message)
        }
    }

    //重制密码
    fun resetPassWord(
        phone: String,
        code: String,
        password: String
    ): LiveData<Boolean> {

        // Each call makes a fresh LiveData, so a caller must observe the one it gets back;
        // observers of an earlier call never see later results.
        val reset = MutableLiveData<Boolean>()
        scopeNetLife {
            NetApiProvider.run {
                postAsync<Any>(UrlConfig.resetPasswordUrl) {
                    param("mobile", phone)
                    param("code", code)
                    param("password", password)
                }
            }.await()
            reset.value = true
        }.catch {
            reset.value = false
            ToastUtils.showStringDefault(it.message)
        }
        return reset
    }


}
