/*
 * Exposes the login module through the ILoginService interface, and the @ServiceProvider
 * annotation registers this class as that interface's provider. Every method passes its arguments
 * unchanged to AccountManager and returns its result as is. The class holds no fields, so all
 * state lives in AccountManager and any number of instances behave the same.
 */
package com.tordevia.login.service

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.ILoginService
import com.tordevia.serviceslogin.QueryUserInfoBean
import com.tordevia.serviceslogin.UserInfoBean
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = ILoginService::class)
class LoginServiceImpl : ILoginService {

    /**
     * This is not an override, so it can only be reached through a LoginServiceImpl reference, not
     * through ILoginService.
     */
    fun getAccount(): String = AccountManager.getAccount()

    override fun startLoginForResult(requestCode: Int, activity: Activity) {
        AccountManager.startLoginForResult(requestCode, activity)
    }

    /**
     * The argument is stored through setDeviceId, so this sets a device id despite the method's
     * name.
     */
    override fun setToken(deviceId: String) {
        AccountManager.setDeviceId(deviceId)
    }

    override fun getAuthToken(): String = AccountManager.getAuthToken()

    /**
     * Unlike getAuthToken, this may return null, so callers must handle a missing token.
     */
    override fun getToken(): String? = AccountManager.getToken()

    override fun getPhone(): String = AccountManager.getPhone()

    override fun getAvatar(): String = AccountManager.getAvatar()

    override fun getName(): String = AccountManager.getName()

    override fun getSessionId(): String = AccountManager.getSessionId()

    override fun getFwId(): String = AccountManager.getFwId()


    override fun getId(): String = AccountManager.getId()

    override fun getRealId(): String = AccountManager.getRealId()

    override fun getUserDetail(): String = AccountManager.getUserDetail()

    override fun getAuthInfo(): FbwAuthInfo? = AccountManager.getAuthInfo()

    override fun updateAuthInfo() = AccountManager.updateAuthInfo()

    /**
     * Null is passed on as is.
     */
    override fun setAuthInfo(authInfo: FbwAuthInfo?) = AccountManager.setAuthInfo(authInfo)

    override fun saveUserInfo(userInfo: UserInfoBean) = AccountManager.saveUserInfo(userInfo)

    override fun getLoginType(): Int = AccountManager.getLoginType()

    /**
     * The refresh flag and the possibly null UserInfoBean come from AccountManager and are not
     * checked here.
     */
    override fun getUserInfo(owner: LifecycleOwner?, observer: Observer<UserInfoBean?>, refresh: Boolean) {
        AccountManager.getUserInfo(owner, observer, refresh)
    }

    override fun getCurrentUserInfo(): UserInfoBean? = AccountManager.getCurrentUserInfo()

    override fun observeLoginStatus(context: Context?, observer: Observer<Boolean>) {
        AccountManager.observeLoginStatus(context, observer)
    }

    override fun observeQueryUserInfo(owner: LifecycleOwner?, observer: Observer<QueryUserInfoBean?>) {
        AccountManager.observeQueryUserInfo(owner, observer)
    }

    override fun getLoginStatus(): String = AccountManager.getLoginStatus()

    override fun isLogin(): Boolean = AccountManager.isLogin()

    override fun loginPage(context: Context?, phone: String?) {
        AccountManager.loginPage(context, phone)
    }

    /**
     * 获取vip等级
     */
    override fun getVipLevel(): Int? = AccountManager.getVipLevel()

    /**
     * 注销
     */
    override fun logout() {
        // logout, clearAuth and clearUserInfo each map to a separate AccountManager call, and none
        // of them calls another here.
        AccountManager.logout()
    }

    /**
     * 清除账号信息
     */
    override fun clearAuth() {
        AccountManager.clearAuth()
    }

    override fun clearUserInfo() {
        AccountManager.clearUserInfo()
    }
}
