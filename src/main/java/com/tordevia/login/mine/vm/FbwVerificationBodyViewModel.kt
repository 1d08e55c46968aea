/*
 * Sends SMS and email verification codes and runs code-based login and coupon checks. Each send
 * call returns a new LiveData that becomes true on success and false on failure, including when
 * the request throws. Login and coupon checks are posted as a Task on actionProvider. An observer
 * must run that Task with a FragmentActivity, which shows and dismisses a loading dialog around
 * the request.
 */
package com.tordevia.login.mine.vm

import com.tordevia.base.net.HiResponse
import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.utils.Task
import com.tordevia.utils.showString

class FbwVerificationBodyViewModel(application: Application) : BaseViewModel(application) {

    // 发送验证码
    fun sendCode(phone: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()

        // scopeNetLife ties the request to this ViewModel, and a thrown error goes to catch, which
        // reports false.
        scopeNetLife {
            val await = with(NetApiProvider) { postIMAsync<HiResponse<Any?>>(UrlConfig.sendSmsUrl) {
                partBody.addFormDataPart("phone", phone)
                partBody.addFormDataPart("type", "login")
            } }.await()

            // Only status 1 counts as success; any other status reports false and shows the
            // server's showMsg.
            if (await.status == 1) {
                "发送验证码成功".showString()
                data.value = true
            } else {
                data.value = false
                await.showMsg.showString()
            }
        }.catch { data.value = false }

        return data
    }

    /**
     * 邮箱发送验证码
     */
    fun sendEmailCode(email: String): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // The block receives the LiveData and the email, so it can post the result itself.
        scopeNetLife(block = FbwVerificationBodyViewModelSendEmailCodeClosure(data, email))
            .catch { data.value = false }
        return data
    }

    /**
     * If nothing observes and invokes these Tasks, verifyLogin and verifyCoupon never send a
     * request.
     */
    val actionProvider = MutableLiveData<Task<FragmentActivity>>()
    val code = ObservableField<String>()
    val verificationSuccess = MutableLiveData<Boolean>()

    fun verifyLogin(code: String, type: Int) {
        // finally dismisses the dialog on both success and failure.
        actionProvider.value = Task { activity ->
            activity.showLoadingDialog()
            scopeNetLife(block = FbwVerificationBodyViewModelVerifyLoginClosure1x1(this@FbwVerificationBodyViewModel, code, type))
                .catch { verificationSuccess.value = false }
                .finally { activity.dismissLoading() }
        }
    }

    /**
     * 校验优惠卡券
     */
    fun verifyCoupon(code: String, userId: Int) {
        actionProvider.value = Task { activity ->
            activity.showLoadingDialog()
            // There is no catch here, so a failure reports no result and only dismisses the
            // dialog.
            scopeNetLife(block = FbwVerificationBodyViewModelVerifyCouponClosure1x1(activity, code, userId))
                .finally { activity.dismissLoading() }
        }
    }

}
