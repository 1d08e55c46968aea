/*
 * Exposes login, IM session, call and navigation features through one static facade over services
 * looked up from TheRouter. Each method forwards to one of four service interfaces and returns its
 * result unchanged. When a service is unavailable, methods with nullable results return null,
 * string getters fall back to an empty string, and isLoggedIn falls back to false. Methods marked
 * @JvmStatic can be called from Java as static methods, while the others need the INSTANCE field
 * there.
 */
package com.tordevia.serviceslogin

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.therouter.TheRouter

import kotlin.jvm.JvmStatic

object LoginServiceProvider {
    /**
     * The four services are resolved once, when this object is first accessed, and reused for
     * every later call. Each of them may be null, which is why every call below uses a safe call.
     */
    private val loginService = TheRouter.get(ILoginService::class.java)
    private val imLoginService = TheRouter.get(IIMLoginService::class.java)
    private val imCallProvideService = TheRouter.get(IMCallProvideService::class.java)
    private val navProvideService = TheRouter.get(INavProvideService::class.java)

    /**
     * login
     */
    @JvmStatic
    fun openLogin(context: Context?, msg: String? = null): Unit? {
        return loginService?.loginPage(context, msg)
    }

    @JvmStatic
    fun setImOnline(online: Boolean): Unit? {
        return imLoginService?.setAutoLogin(online)
    }

    @JvmStatic
    fun setAuthInfo(authInfo: FbwAuthInfo?): Unit? {
        return loginService?.setAuthInfo(authInfo)
    }

    @JvmStatic
    fun getUserName(): String {
        // Returns the service's fwId. The result is an empty string both when the service is
        // missing and when it has no id.
        return loginService?.getFwId() ?: ""
    }

    @JvmStatic
    fun getUserAccount(): String {
        return loginService?.getSessionId() ?: ""
    }

    @JvmStatic
    fun isImLoggedIn(): Boolean? {
        return imLoginService?.isIMLoggedIn()
    }

    @JvmStatic
    fun getImLoginInfo(): IMLoginInfo? {
        return imLoginService?.getIMLoginInfo()
    }

    @JvmStatic
    fun getLoginType(): Int? {
        return loginService?.getLoginType()
    }

    @JvmStatic
    fun getAuthInfo(): FbwAuthInfo? {
        return loginService?.getAuthInfo()
    }

    @JvmStatic
    fun getUserStatus(): Int? {
        // Delegates to getLoginType, so it returns the same value as getLoginType above.
        return loginService?.getLoginType()
    }

    fun refreshToken(): Unit? {
        return loginService?.updateAuthInfo()
    }

    @JvmStatic
    fun getUserIdentifier(): String {
        return loginService?.getId() ?: ""
    }

    @JvmStatic
    fun getUserSignature(): String {
        return loginService?.getPhone() ?: ""
    }

    @JvmStatic
    fun getUserDetail(): String {
        return loginService?.getUserDetail() ?: ""
    }

    @JvmStatic
    fun getAvatar(): String {
        return loginService?.getAvatar() ?: ""
    }

    @JvmStatic
    fun getUserId(): String {
        // Same lookup as getUserIdentifier; both read getId.
        return loginService?.getId() ?: ""
    }

    @JvmStatic
    fun getName(): String {
        return loginService?.getName() ?: ""
    }

    fun navigate(actionId: Int, params: String): Unit? {
        return navProvideService?.navigate(actionId, params)
    }

    fun startImCall(callTye: Int, imId: String): Unit? {
        return imCallProvideService?.startCall(callTye, imId)
    }

    fun imLogout(): Unit? {
        return imLoginService?.disconnectIM()
    }

    fun logout(): Unit? {
        return loginService?.logout()
    }

    fun setDeviceId(deviceId: String): Unit? {
        // ILoginService.setToken takes the device id (the login token is kept apart).
        return loginService?.setToken(deviceId)
    }

    @JvmStatic
    fun getToken(): String? {
        // Unlike the string getters above, a missing service or token gives null here rather than
        // an empty string.
        return loginService?.getToken()
    }

    fun getUserInfo(): UserInfoBean? {
        return loginService?.getCurrentUserInfo()
    }

    fun getSessionKey(): String? {
        return loginService?.getLoginStatus()
    }

    fun requestLogin(requestLoginCode: Int, activity: Activity): Unit? {
        return loginService?.startLoginForResult(requestLoginCode, activity)
    }

    fun imLogin(): Unit? {
        return imLoginService?.connectIM()
    }

    fun updateUserInfo(userInfo: UserInfoBean): Unit? {
        return loginService?.saveUserInfo(userInfo)
    }

    fun initImService(): Unit? {
        return imCallProvideService?.initIm()
    }

    fun isLoggedIn(): Boolean {
        // Treats an unavailable login service as logged out.
        return loginService?.isLogin() ?: false
    }

    fun clearLoginState(): Unit? {
        return loginService?.clearAuth()
    }

    fun refreshLogin(): Unit? {
        return loginService?.clearUserInfo()
    }

    fun observeImUnreadCount(): LiveData<Int?>? {
        return imLoginService?.getUnreadCount()
    }

    fun observeLoginState(context: Context?, observer: Observer<Boolean?>): Unit? {
        // Registers the observer with the login service; nothing is registered when the service is
        // unavailable.
        return loginService?.observeLoginStatus(context, observer)
    }

    fun observeUserInfo(
        owner: LifecycleOwner?,
        observer: Observer<UserInfoBean?>, isOnce: Boolean = false
    ): Unit? {
        // isOnce defaults to false and is forwarded unchanged to getUserInfo along with the owner
        // and observer.
        return loginService?.getUserInfo(owner, observer, isOnce)
    }

    fun observeQueryUserInfo(
        owner: LifecycleOwner?,
        observer: Observer<QueryUserInfoBean?>
    ): Unit? {
        return loginService?.observeQueryUserInfo(owner, observer)
    }

}
