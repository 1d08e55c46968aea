/*
 * Holds the signed-in account as one shared object: the token in Storage, the Fbw auth info and
 * the user profile, each cached in memory after its first read from Storage, plus LiveData that
 * publish the user, the queried user info and the login state. Network fetches run through scope
 * blocks (UserProfileRequest, QueryUserInfoRequest, LoginSuccessUserInfoRequest) that write back
 * into this object and clear its loading flags. A login is a token write, then a user fetch, then
 * navigation. Logout signs out on the server while the token is still set, and only then
 * disconnects IM and clears the auth info and the user.
 */
package com.tordevia.login.service

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.drake.net.utils.scope
import com.therouter.TheRouter
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.nav.NavigatorBean
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.IIMLoginService
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.serviceslogin.QueryUserInfoBean
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.utils.JsonUtils
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * The signed-in account: the token the requests carry, the Fbw auth info, the user's profile and
 * the login state. LoginServiceImpl and IMLoginServiceImpl forward to it; the login screens hand it
 * the token of a successful login (onLoginSuccess), which stores it, fetches and stores the user
 * and goes on to the page the caller asked for.
 */
object AccountManager {

    /**
     * Storage keys; KEY_USER_INFO is the same string the request classes write directly as
     * "sp_user_info", so renaming one without the other splits the stored user in two.
     */
    private const val KEY_TOKEN = "sp_login_token"
    private const val KEY_LOGIN_USER = "sp_login_user"
    private const val KEY_USER_INFO = "sp_user_info"
    private const val KEY_AUTH_INFO = "sp_fbw_auth_info"
    private const val KEY_ACCOUNT = "sp_login_account"
    private const val KEY_POINT_VERSION = "sp_use_point_version"
    private const val KEY_DEVICE_ID = "sp_device_id"

    /** 用户信息（内存） */
    var userInfo: UserInfoBean? = null
        /**
         * Only this object sets it; storeUserInfo changes memory only, while the request classes
         * write the user to Storage themselves.
         */
        private set

    /**
     * Filled from Storage by getAuthInfo; null means either not read yet or nothing stored, so a
     * missing entry is read from Storage again on every call.
     */
    private var authInfo: FbwAuthInfo? = null

    /**
     * Gets the user after each fetch, and null both after a failed fetch and after clearUserInfo.
     */
    val userInfoLiveData = MutableLiveData<UserInfoBean?>()

    val queryUserInfoLiveData = MutableLiveData<QueryUserInfoBean?>()

    /**
     * Becomes true in onLoginSuccess and false at the end of logout; callers subscribe through
     * observeLoginStatus.
     */
    private val loginStatusLiveData = MutableLiveData<Boolean>()

    /**
     * Keeps fetchProfile from starting overlapping requests; UserProfileRequest clears it when a
     * response arrives, and fetchProfile's catch clears it when the request throws.
     */
    private var isProfileLoading = false

    /**
     * Same guard for observeQueryUserInfo; QueryUserInfoRequest clears it on a response, the catch
     * on a thrown request.
     */
    private var isQueryLoading = false

    /**
     * Written only by setAutoLogin and read only by isIMLoggedIn.
     */
    private var imLoggedIn = false

    /**
     * In-memory copy of the version given to updatePointUseVersion; it starts at 1 and is not read
     * back from Storage here.
     */
    private var pointUseVersion = 1

    /** The login page that is waiting for its login to finish; finished once it has. */
    private var loginPage: WeakReference<Activity>? = null

    // ---------------- token / account ----------------

    fun getToken(): String? = Storage.getInstance().getString(KEY_TOKEN).takeUnless { it.isNullOrEmpty() }

    /**
     * Never null: getToken maps a missing or empty stored token to null, which becomes the empty
     * string here.
     */
    fun getAuthToken(): String = getToken() ?: ""

    fun setToken(token: String) {
        Storage.getInstance().putString2(KEY_TOKEN, token)
    }

    /**
     * Signed in means a non-empty token is stored; clearAuth writes an empty string, which counts
     * as signed out.
     */
    fun isLogin(): Boolean = !TextUtils.isEmpty(getToken())

    /**
     * String form of isLogin: "1" when signed in, "0" otherwise.
     */
    fun getLoginStatus(): String = if (isLogin()) "1" else "0"

    /** The signed-in user's status (LoginServiceProvider.getUserStatus); 0 when nobody is signed in. */
    fun getLoginType(): Int = if (isLogin()) getAuthInfo()?.status ?: 0 else 0

    /**
     * The stored account name, else the phone of the cached user or the auth info, else the empty
     * string.
     */
    fun getAccount(): String = Storage.getInstance().getString(KEY_ACCOUNT) ?: getPhone()

    /** LoginServiceProvider.setDeviceId (ILoginService.setToken): the push registration id, under its own key. */
    fun setDeviceId(deviceId: String) = Storage.getInstance().putString2(KEY_DEVICE_ID, deviceId)

    /**
     * The session id is the token itself, empty when signed out.
     */
    fun getSessionId(): String = getAuthToken()

    /**
     * Keeps the version both in memory and in Storage.
     */
    fun updatePointUseVersion(version: Int) {
        pointUseVersion = version
        Storage.getInstance().putInt2(KEY_POINT_VERSION, version)
    }

    // ---------------- auth info ----------------

    fun getAuthInfo(): FbwAuthInfo? {
        // Storage is read only while the memory copy is null; FbwAuthInfoType carries the generic
        // type Gson needs.
        if (authInfo == null) {
            authInfo = Storage.getInstance()
                .getObject<FbwAuthInfo?>(KEY_AUTH_INFO, FbwAuthInfoType().type)
        }
        return authInfo
    }

    /**
     * Same as saveAuthInfo.
     */
    fun setAuthInfo(info: FbwAuthInfo?) = saveAuthInfo(info)

    /** Keeps the Fbw auth info of a login; its appid is the token the Fbw requests send back. */
    fun saveAuthInfo(info: FbwAuthInfo?) {
        // Memory and Storage get the same value, a null info included.
        authInfo = info
        Storage.getInstance().put(KEY_AUTH_INFO, info)
        val appid = info?.appid
        // The token is replaced only by a non-empty appid: saveAuthInfo(null), or an info with an
        // empty appid, leaves the current token, so the user stays signed in.
        if (!appid.isNullOrEmpty()) {
            setToken(appid)
        }
    }

    /**
     * Fetches the user again and keeps it as the Fbw auth info (its id, IM id, name, phone, avatar and VIP level;
     * the rest of a Fbw login's auth info stays): a login by the account's SMS code has none of its own.
     */
    fun updateAuthInfo() {
        // Nothing is fetched when signed out.
        if (isLogin()) {
            // The one-shot observer is attached before fetchProfile, so it gets the fetched user
            // rather than the current value; if a fetch is already running, it gets that fetch's
            // result.
            observeOnce(userInfoLiveData, Observer { fetched ->
                val user = fetched?.userInfo ?: return@Observer
                // Starts from the stored auth info when there is one, so fields not copied here,
                // such as fw_id and appid, keep their values; saving then writes that appid as the
                // token again.
                saveAuthInfo((getAuthInfo() ?: FbwAuthInfo()).apply {
                    id = user.id
                    im_id = user.imUserId
                    name = user.nickname
                    phone = user.mobile
                    avatar = user.avatar
                    vip_id = user.vipId
                })
            })
            fetchProfile()
        }
    }

    // ---------------- user ----------------

    fun storeUserInfo(bean: UserInfoBean) {
        // Memory only: neither Storage nor the LiveData is touched.
        userInfo = bean
    }

    fun saveUserInfo(bean: UserInfoBean) {
        storeUserInfo(bean)
        // postValue, so this can be called off the main thread; observers get the user on a later
        // main-thread pass.
        userInfoLiveData.postValue(bean)
    }

    fun getUserInfoData(): UserInfoBean? {
        // After clearUserInfo, Storage holds null, so this returns null until a fetch stores a
        // user.
        if (userInfo == null) {
            userInfo = Storage.getInstance()
                .getObject<UserInfoBean?>(KEY_USER_INFO, UserInfoBeanType().type)
        }
        return userInfo
    }

    fun getCurrentUserInfo(): UserInfoBean? = getUserInfoData()

    /**
     * Each getter below prefers the fetched user, then the Fbw auth info, then the empty string;
     * right after a Fbw login, before any user fetch, getId returns the auth info's id.
     */
    fun getId(): String = getUserInfoData()?.userInfo?.id ?: getAuthInfo()?.id ?: ""

    fun getRealId(): String = getId()

    fun getFwId(): String = getAuthInfo()?.fw_id ?: ""

    fun getPhone(): String = getUserInfoData()?.userInfo?.mobile ?: getAuthInfo()?.phone ?: ""

    fun getAvatar(): String = getUserInfoData()?.userInfo?.avatar ?: getAuthInfo()?.avatar ?: ""

    fun getName(): String = getUserInfoData()?.userInfo?.nickname ?: getAuthInfo()?.name ?: ""

    /**
     * The cached user as JSON, or the empty string when there is none.
     */
    fun getUserDetail(): String = getUserInfoData()?.let { JsonUtils.gson.toJson(it) } ?: ""

    /**
     * Unlike the getters above, this returns null when neither source has a VIP level.
     */
    fun getVipLevel(): Int? = getUserInfoData()?.userInfo?.vipId ?: getAuthInfo()?.vip_id

    /**
     * UserProfileRequest calls this to clear the flag once its response has arrived.
     */
    fun setProfileLoading(loading: Boolean) {
        isProfileLoading = loading
    }

    fun setQueryLoading(loading: Boolean) {
        isQueryLoading = loading
    }

    /**
     * Gives the user to observer: with an owner it keeps observing (the cached user first, then the one
     * fetched now); without one it gets one answer, the cached user, or with refresh the one fetched now
     * (null on failure).
     */
    fun getUserInfo(owner: LifecycleOwner?, observer: Observer<UserInfoBean?>, refresh: Boolean) {
        // Read first, so a user in Storage is loaded into memory whichever branch runs.
        val cached = getUserInfoData()
        if (owner != null) {
            // LiveData replays its current value to a new active observer, and the fetch below
            // then delivers the new user; the owner's lifecycle removes the observer.
            userInfoLiveData.observe(owner, observer)
            fetchProfile()
            return
        }
        // Without refresh, the cached user answers at once on the calling thread and no request is
        // made; with no cached user, a fetch runs even without refresh.
        if (!refresh && cached != null) {
            observer.onChanged(cached)
            return
        }
        // observeOnce skips the current value, so the observer gets the fetched user, or null if
        // the fetch fails.
        observeOnce(userInfoLiveData, observer)
        fetchProfile()
    }

    fun observeQueryUserInfo(owner: LifecycleOwner?, observer: Observer<QueryUserInfoBean?>) {
        // Without an owner, the observer gets only the next value, not the current one.
        if (owner != null) queryUserInfoLiveData.observe(owner, observer) else observeOnce(queryUserInfoLiveData, observer)
        // When signed out or while a request runs, no new request is made and the observer waits
        // for whatever value comes next.
        if (!isQueryLoading && isLogin()) {
            isQueryLoading = true
            // The catch covers a thrown request; a request that completes clears the flag inside
            // QueryUserInfoRequest.
            scope(block = QueryUserInfoRequest()).catch {
                isQueryLoading = false
                queryUserInfoLiveData.value = null
            }
        }
    }

    private fun fetchProfile() {
        // A second call while a fetch runs only returns; its observers still get that fetch's
        // result because they listen on the same LiveData.
        if (isProfileLoading) return
        isProfileLoading = true
        scope(block = UserProfileRequest()).catch {
            isProfileLoading = false
            userInfoLiveData.value = null
        }
    }

    /** One answer for a caller without a lifecycle: the value set after this call. */
    private fun <T> observeOnce(liveData: MutableLiveData<T>, observer: Observer<T>) {
        // If the LiveData has never held a value, nothing is delivered at registration, and the
        // first value set afterwards is passed on.
        var attached = false
        liveData.observeForever(object : Observer<T> {
            override fun onChanged(value: T) {
                // observeForever hands the current (old) value over at once, a logout's null too: that one is skipped.
                if (!attached) return
                // Removed before forwarding, so an observer that causes another value is not
                // called a second time.
                liveData.removeObserver(this)
                observer.onChanged(value)
            }
        })
        attached = true
    }

    // ---------------- login / logout ----------------

    fun observeLoginStatus(context: Context?, observer: Observer<Boolean>) {
        // A context that is a LifecycleOwner, such as an activity, is unsubscribed with its
        // lifecycle; any other context, or null, subscribes forever and is never removed here.
        if (context is LifecycleOwner) loginStatusLiveData.observe(context, observer) else loginStatusLiveData.observeForever(observer)
    }

    /**
     * A login succeeded with token: keeps it, fetches and stores the user, tells the login pages
     * (LoginEvent) and goes on to mNavAfterLoginSuccess, else nextPage, else the main page; the login
     * page is finished. The IM login is not started here: the login's view model does that
     * (observeImUnreadCount) where its channel signs in to IM at login.
     */
    fun onLoginSuccess(token: String?, activity: Activity?, nextPage: String?, mNavAfterLoginSuccess: NavigatorBean?) {
        // A null or empty token keeps the stored token, for example one that saveAuthInfo set from
        // the appid.
        if (!token.isNullOrEmpty()) setToken(token)
        // Held weakly, so a login page destroyed before the request ends is not kept alive;
        // release() drops it.
        loginPage = activity?.let { WeakReference(it) }
        loginStatusLiveData.value = true
        // finally runs whether the fetch succeeds or fails, so navigation always goes on; after a
        // failure, userInfo keeps its previous value, which can be null.
        scope(block = LoginSuccessUserInfoRequest()).finally {
            userInfoLiveData.value = userInfo
            EventBus.getDefault().postSticky(LoginEvent(true))
            when {
                // Order of choice: the navigator bean, then nextPage, then the main page.
                mNavAfterLoginSuccess != null -> HiRouter.navigate(mNavAfterLoginSuccess)
                !nextPage.isNullOrEmpty() -> HiRouter.navigateToUrl(nextPage)
                else -> HiRouter.navigateToUrl("/app/mainActivity")
            }
            // Finished after the navigation call, so the next page is started before the login
            // page closes.
            loginPage?.get()?.finish()
            loginPage = null
        }
    }

    /** The login page goes away: it is no longer held for finishing. */
    fun release() {
        loginPage = null
    }

    /** 跳转登录页：the login page of this channel, going on to actAction (the main page by default). */
    fun loginPage(context: Context?, actAction: String?) {
        // The page to open after login goes along as the nextPage extra.
        TheRouter.build(loginUrl())
            .withString("nextPage", actAction ?: "/app/mainActivity")
            .navigation(context)
    }

    fun startLoginForResult(requestCode: Int, activity: Activity) {
        // Opens the same channel-chosen login page for a result with requestCode, without a next
        // page.
        TheRouter.build(loginUrl()).navigation(activity, requestCode)
    }

    /**
     * The channel picks the login route; for example, WISDOM opens the password login activity and
     * any channel not listed gets /app/login.
     */
    private fun loginUrl(): String = when (ChannelUtils.getChannel()) {
        ChannelEnum.TERMINALIPAID.value, ChannelEnum.TERMINAL.value -> "/app/loginPsdBellaVex"
        ChannelEnum.WISDOM.value -> "/app/FbwLoginByPassWordActivity"
        else -> "/app/login"
    }

    /**
     * 退出登录：signs out on the server (with the token still set; type 1, only signing out; a login already
     * gone asks nothing), then clears the account and the user, logs out of IM and returns to the login page.
     */
    fun logout() {
        // The sign-out request needs the token, so it runs before the clearing in finally.
        scope {
            // With no token, the block ends at once and only the local clean-up runs.
            if (isLogin()) {
                with(NetApiProvider) {
                    postAsync<Any?>(UrlConfig.terminalLogOutUrl) {
                        param("type", 1)
                    }
                }.await()
            }
        }.finally {
            // finally runs even when the sign-out request fails, so the local state is cleared
            // either way.
            TheRouter.get(IIMLoginService::class.java)?.disconnectIM()
            clearAuth()
            clearUserInfo()
            // Removes the sticky LoginEvent(true) posted at login, so a screen that subscribes
            // later does not receive a stale login.
            EventBus.getDefault().removeStickyEvent(LoginEvent::class.java)
            loginStatusLiveData.value = false
            // No context is passed to the router, and the next page defaults to the main page.
            loginPage(null, null)
        }
    }

    /** 清除账号信息 */
    fun clearAuth() {
        authInfo = null
        // Writes an empty string rather than removing the key; getToken maps it to null, so
        // isLogin becomes false.
        Storage.getInstance().putString2(KEY_TOKEN, "")
        Storage.getInstance().remove(KEY_LOGIN_USER)
        Storage.getInstance().put(KEY_AUTH_INFO, null)
    }

    fun clearUserInfo() {
        userInfo = null
        Storage.getInstance().put(KEY_USER_INFO, null)
        // Assigning value must happen on the main thread, unlike saveUserInfo's postValue, so
        // clearUserInfo has to be called there.
        userInfoLiveData.value = null
    }

    // ---------------- IM state ----------------

    fun isIMLoggedIn(): Boolean = imLoggedIn

    fun setAutoLogin(value: Boolean) {
        // Sets the flag that isIMLoggedIn returns.
        imLoggedIn = value
    }
}
