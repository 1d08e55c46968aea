/*
 * Backs the account security screen: on every resume it posts a user-info request, stores the
 * parsed FbwUserInfo in userInfo and derives masked phone and email strings into the observable
 * fields. The request goes through Post with PostRequestConfigurer, so it carries the common
 * signed parameters plus an appid part. postName is treated as the phone and orgId as the email,
 * and both are also copied onto the stored auth info, which onPhoneClick later reads. The click
 * listeners ignore rapid repeats and open verification screens with these values as extras.
 */
package com.tordevia.login.mine.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.internal.NetDeferred
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.FbwUserInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class FbwUserSecureViewModel(application: Application): BaseViewModel(application) {
    /**
     * 用户信息
     */
    val userInfo = MutableLiveData<FbwUserInfo>()

    /**
     * 展示的电话号码
     */
    val realPhone = ObservableField<String>()

    /**
     * 展示的邮箱
     */
    val realEmail = ObservableField<String>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Refreshing on every resume lets the screen show new values after returning from an edit
        // flow.
        getUserInfo()
    }

    val onPhoneClick =  View.OnClickListener{
        if (ClickUtils.isFastClick()) return@OnClickListener
        // 判断登录类型
        val authInfo = LoginServiceProvider.getAuthInfo()
        // Role 3 only gets a toast; a null auth info falls through to navigation with null email
        // and phone.
        if (authInfo != null && authInfo.role == 3) {
            ToastUtils.showString("当前身份无法修改此信息，如需修改请联系您的上级")
        } else {
            HiRouter.navigateWithGlobalBlock("/app/login/FbwSafeVerifyRemindActivity")
            {
                // fromType 1修改手机 2修改邮箱 3修改登录密码
                withString("email", authInfo?.email)
                withString("phone", authInfo?.phone)
                withInt("type", 0)
                withInt("fromType", 1)// 判断是来自哪个预验证
            }
        }
    }

    val onLoginPasswordClick =  View.OnClickListener{
        if (ClickUtils.isFastClick()) return@OnClickListener
        // Nothing happens until getUserInfo has filled userInfo.
        userInfo.value?.let {
            HiRouter.navigateWithGlobalBlock("/app/login/FbwSafeVerifyRemindActivity")
            {
                // orgId goes out as the email and postName as the phone, matching how getUserInfo
                // maps them.
                withString("email", it.orgId)// 用户邮箱
                withString("phone", it.postName)
                withInt("type", 0)
                withInt("fromType", 3)
            }
        }
    }

    val onEmailClick =  View.OnClickListener{
        if (ClickUtils.isFastClick()) return@OnClickListener
        // Unlike the phone and password flows, this opens FbwVerificationBodyActivity directly
        // rather than the remind screen.
        userInfo.value?.let {
            //  邮箱验证
            HiRouter.navigateWithGlobalBlock("/app/login/FbwVerificationBodyActivity")
            {
                // fromType 1修改手机 2修改邮箱 3修改登录密码
                withString("email", it.orgId)
                withString("phone", it.postName)
                withInt("type", 0)
                withInt("fromType", 2)// 判断是来自哪个预验证
            }
        }
    }

    val onVoiceClick =  View.OnClickListener{
        if (ClickUtils.isFastClick()) return@OnClickListener
        HiRouter.navigateToUrl("/app/main/FbwInvoiceActivity")
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        scopeNetLife {
            // Post executes its call synchronously, so it runs on the IO dispatcher; await
            // rethrows any request or conversion failure into this scope.
            val fbwUserInfo = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // This block runs after the common parameters and before signing, so the appid
                // part, empty when there is no token, is covered by the signature.
                Post(UrlConfig.userInfoUrl, null, PostRequestConfigurer {
                    this.setConverter(
                        GsonConverter(
                            parseWholeBody = false,
                            code = "status",
                            message = "msg"
                        )
                    )
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                })
            }).await()
            val authInfo = LoginServiceProvider.getAuthInfo()

            userInfo.value = fbwUserInfo

            // Masking keeps the first three characters and the tenth and eleventh: 13812345678
            // becomes 138******78; anything past the eleventh character is dropped, and values
            // shorter than 11 show the unbound text.
            if(!TextUtils.isEmpty(fbwUserInfo?.postName)) {
                if((fbwUserInfo?.postName?.length ?: 0) >= 11) {
                    authInfo?.phone = fbwUserInfo?.postName
                    val postName = fbwUserInfo?.postName
                    val startPhone = postName?.substring(0,3)
                    val endPhone = fbwUserInfo?.postName?.substring(9,11)
                    realPhone.set(startPhone + "******" + endPhone)
                } else {
                    realPhone.set("未绑定手机号")
                }
            } else {
                realPhone.set("未绑定手机号")
            }

            if(!TextUtils.isEmpty(fbwUserInfo?.orgId)) {
                authInfo?.email = fbwUserInfo?.orgId
                val email = fbwUserInfo?.orgId
                val index = email?.indexOf("@")
                val front = email?.substring(0, index ?: 0)
                val startEmail = front?.substring(0, minOf(front.length, 3))
                val endEmail = fbwUserInfo?.orgId?.substring(front?.length?:0)
                realEmail.set(startEmail + "****" + endEmail)
            } else {
                realEmail.set("未设置")
            }

            // Saves the auth info with the refreshed phone and email so the next onPhoneClick
            // reads them.
            LoginServiceProvider.setAuthInfo(authInfo)
        }
    }
}
