/*
 * Validates a phone number (and, for committing, a verification code) before starting network
 * requests that need a FragmentActivity to show a loading dialog. Each public method returns a
 * fresh LiveData. Instead of running the request directly, it posts a Task to activityProvider, so
 * the work starts only when that Task is invoked with an activity. The caller gets the result
 * through the returned LiveData: the phone on success, or null when the request fails or throws.
 */
package com.tordevia.login.mine.vm

import com.tordevia.base.net.HiResponse
import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils

class FbwUpdatePhoneViewModel(application: Application) : BaseViewModel(application) {
    val codeObservable = ObservableField<String>()
    /**
     * Passes activity-dependent work out of the ViewModel; each assignment replaces the previous
     * Task, so only the latest one is held here.
     */
    val activityProvider: MutableLiveData<Task<FragmentActivity>> = MutableLiveData()

    fun onCodeSend(phone: String): LiveData<String> {
        val data = MutableLiveData<String>()
        // Only exactly 11 characters pass. For example, a 10-character number shows a toast, and
        // the returned LiveData never emits.
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            ToastUtils.showString("请输入正确的手机号")
            return data
        }
        activityProvider.value = Task { activity: FragmentActivity ->
            ComponentUtils.showLoadingDialog2(activity)
            scopeNetLife {
                val sendSmsResult =
                    with(NetApiProvider) {
                        postIMAsync<HiResponse<Any?>>(UrlConfig.sendSmsUrl) {
                            partBody.addFormDataPart("phone", phone)
                            partBody.addFormDataPart("type", "changeinfo")
                            partBody.addFormDataPart(
                                "appid",
                                LoginServiceProvider.getToken() ?: ""
                            )
                        }
                    }
                        .await()
                // Status 1 counts as success; any other status shows the server's showMsg and
                // emits null.
                if (sendSmsResult.status == 1) {
                    ToastUtils.showString("发送验证码成功")
                    data.value = phone
                } else {
                    ToastUtils.showString(sendSmsResult.showMsg)
                    data.value = null
                }
            }.catch {
                data.value = null
                ToastUtils.showString(it.message)
            }.finally {
                // Runs whether the request succeeds or throws, so the dialog shown before it is
                // dismissed in both cases.
                ComponentUtils.dismissLoading(activity)
            }
        }
        return data
    }

    fun onCommit(phone: String, code: String): LiveData<String> {
        val data = MutableLiveData<String>()
        if (TextUtils.isEmpty(phone) || phone.length != 11) {
            ToastUtils.showString("请输入正确的手机号")
            return data
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showString("请输入验证码")
            return data
        }
        // Codes shorter than 6 characters are rejected locally; longer codes are not checked here.
        if (code.length < 6) {
            ToastUtils.showString("验证码错误，请输入正确的验证码")
            return data
        }
        activityProvider.value = Task { activity: FragmentActivity ->
            ComponentUtils.showLoadingDialog2(activity)
            // The closure object receives data, phone and code and handles the request and its
            // result; anything it throws lands in the catch below.
            scopeNetLife(block = FbwUpdatePhoneViewModelOnCommitClosure1x1(data, phone, code))
                .catch {
                    data.value = null
                    ToastUtils.showString(it.message)
                }.finally {
                    ComponentUtils.dismissLoading(activity)
                }
        }
        return data
    }

}
