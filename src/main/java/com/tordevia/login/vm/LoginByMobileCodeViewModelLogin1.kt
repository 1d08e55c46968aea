/*
 * Logs in with a phone number, password and verification code, then stores the session and fetches
 * the user profile. The login body lambda hands the params from applyLoginBody to postAsync, and
 * the returned login info is written to storage before the user-center request is sent. Any failed
 * request throws out of this function before the LiveData is touched.
 */
package com.tordevia.login.vm

import androidx.lifecycle.MutableLiveData
import com.drake.net.request.BodyRequest
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.login.service.AccountManager
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.serviceslogin.UserLoginInfoBean
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 验证码登录的请求参数。
 */
private fun applyLoginBody(
    phone: String, scene: String, password: String, code: String, postBody: BodyRequest,
) {
    postBody.param("terminal", if (ChannelUtils.isTerminalDevice()) "7" else "6")
    // All five params are always sent, even when password or code is empty.
    postBody.param("account", phone)
    postBody.param("scene", scene)
    postBody.param("password", password)
    postBody.param("code", code)
}

/**
 * 验证码登录：保存登录信息后拉取用户信息，终端渠道另存账号与密码。
 */
@Throws(Throwable::class)
internal suspend fun CoroutineScope.loginByMobileCodeViewModelLogin1(
    phone: String,
    password: String,
    liveData: MutableLiveData<UserLoginInfoBean?>,
    scene: String,
    verifyCode: String,
) {
    // Kept as a lambda so postAsync can apply the params to the request body it creates.
    val loginBody: (BodyRequest) -> Unit = { postBody ->
        applyLoginBody(
            phone, scene, password, verifyCode, postBody
        )
    }
    // await suspends until the response is converted to UserLoginInfoBean and rethrows any request
    // or conversion failure to the caller.
    val userLoginInfoBean = with(NetApiProvider) {
        postAsync<UserLoginInfoBean>(
            UrlConfig.accountLoginUrl,
            loginBody
        )
    }.await()
    // A null token is stored as an empty string rather than skipped.
    Storage.provider().putString2("sp_login_token", userLoginInfoBean.token ?: "")
    Storage.provider().putString2(
        "sp_login_user", JsonUtils.gson.toJson(userLoginInfoBean) ?: ""
    )
    // A missing pointUseVersion defaults to 1, both in storage and in AccountManager.
    Storage.provider()
        .putInt2("sp_use_point_version", userLoginInfoBean.pointUseVersion ?: 1)
    AccountManager.updatePointUseVersion(userLoginInfoBean.pointUseVersion ?: 1)
    // Sent with no body params.
    val userInfoBean = with(NetApiProvider) {
        postAsync<UserInfoBean>(UrlConfig.userCenterUrl)
    }.await()
    Storage.defaultProvider().putObject("sp_user_info", userInfoBean)
    LoginServiceProvider.updateUserInfo(userInfoBean)
    val channel = ChannelUtils.getChannel()
    // Only channels other than the two terminal ones start the unread-count observer.
    if (channel != ChannelEnum.TERMINALIPAID.value && channel != ChannelEnum.TERMINAL.value) {
        LoginServiceProvider.observeImUnreadCount()
    } else {
        Storage.defaultProvider().putString2("sp_login_account", phone)
        Storage.defaultProvider().putString2("sp_login_password", password)
    }
    ToastUtils.showString("登录成功")
    // Set last, so observers get the login info only after every write and the profile fetch
    // succeeded; assigning value must happen on the main thread.
    liveData.value = userLoginInfoBean
}
