/*
 * Runs the IM login as one shared object. connect() launches ImLoginTask, which answers at once,
 * logs in with a cached signature, or fetches the user and then a signature before calling
 * postImSignV2; ImLoginCallback then sets the result on loginState. Every caller of getUnreadCount
 * gets its own LiveData, queued in waiting. The lazy loginEnds observers hand the next loginState
 * value to the whole queue and empty it, while a null user or disconnect just drops the queue. The
 * connecting flag lets only one login run at a time.
 */
package com.tordevia.login.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drake.net.utils.scope
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tordevia.base.storage.Storage
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.IMLoginInfo
import com.tordevia.serviceslogin.LoginServiceProvider

/**
 * The IM account (IMLoginServiceImpl forwards to it): connect() logs in to IM with the cached
 * signature of this IM id, or fetches the user and then a signature from the server
 * (ImLoginTask); the result, 1 or the IM error code, is posted to [loginState].
 */
object IMAccountManager {

    /** The IM id of the current (or last) login; the cached signature is stored under it. */
    var imId: String = ""
        private set

    /** 当前 IM 登录信息（签名），内存缓存 */
    var imLoginInfo: IMLoginInfo? = null

    /** 1 once logged in to IM, otherwise the failure code of the last attempt. */
    val loginState = MutableLiveData<Int>()

    /** From connect() until that login ends: IM's answer on [loginState], or no user to log in with. */
    private var connecting = false

    /** The callers' own LiveData waiting for the running login: each gets its answer once. */
    private val waiting = ArrayList<MutableLiveData<Int>>()

    /** Watches for the end of a login (registered once, on the main thread, by the first connect()). */
    private val loginEnds by lazy {
        // observeForever replays a value loginState already holds, so this can run during
        // registration; connect() evaluates loginEnds before it sets connecting, so such a replay
        // cannot clear the new login's flag.
        loginState.observeForever { state ->
            connecting = false
            waiting.forEach { it.value = state }
            waiting.clear()
        }
        // A null user, from a failed fetch or a sign-out, ends the wait, because ImLoginTask then
        // sets nothing on loginState.
        AccountManager.userInfoLiveData.observeForever { if (it == null) loginEnded() }
    }

    /** A login ended with no answer, or IM logged out: its callers wait no more (a later login's answer is not theirs). */
    private fun loginEnded() {
        connecting = false
        waiting.clear()
    }

    fun connect() {
        loginEnds
        // ImLoginTask gets loginState itself, not a caller's LiveData, so its answer goes through
        // the observer above.
        connecting = true
        // A task that throws sets no loginState value, so its waiters are dropped instead of
        // answered.
        scope(block = ImLoginTask(loginState)).catch {
            loginEnded()
            HiLog.log("im登录异常 ${it.message}")
        }
    }

    fun disconnect() {
        // Waiters are dropped before logout, so a late answer from a login still running reaches
        // none of them.
        loginEnded()
        TUIKit.logout(ImLogoutCallback())
        LoginServiceProvider.setImOnline(false)
    }

    fun getIMLoginInfo(): IMLoginInfo? {
        // The stored signature is looked up under a key built from imId, so nothing is read before
        // an id is known.
        if (imLoginInfo == null && imId.isNotEmpty()) {
            imLoginInfo = Storage.getInstance()
                .getObject<IMLoginInfo?>("sp_user_im_info$imId", IMLoginInfoType().type)
        }
        return imLoginInfo
    }

    /**
     * Logs in to IM unless it is logged in or logging in already, and hands each call a LiveData of its own that
     * gets [loginState] once: now when logged in (1, what every caller waits for), else the answer of the login
     * running; so every caller's observer fires once, and a later login fires no earlier caller's again.
     */
    fun getUnreadCount(): LiveData<Int> {
        // Already logged in: answers at once with loginState's current value and starts nothing.
        if (LoginServiceProvider.isImLoggedIn() == true) return MutableLiveData<Int>(loginState.value)
        // A call during a running login only joins the queue; for example, three calls while
        // connecting share one request and each gets the same answer.
        if (!connecting) connect()
        return MutableLiveData<Int>().also { waiting.add(it) }
    }

    /**
     * Logs in to IM as [imUserId]: the signature cached for it, else one fetched for it and [phone];
     * an empty signature is a failure (-1 on [liveData]).
     */
    fun loginIm(imUserId: String?, phone: String?, liveData: MutableLiveData<Int>) {
        val id = imUserId ?: ""
        imId = id
        val cached = getIMLoginInfo()
        // The cached signature is used only for the same IM id and only when it is not empty; a
        // signature kept for another id leads to a fetch.
        if (cached != null && cached.loginId == id && cached.loginSign.isNotEmpty()) {
            postImSignV2(id, cached.loginSign, liveData)
            return
        }
        scope(block = ImSignatureRequest({ sign ->
            if (sign.isEmpty()) {
                // -1 marks a failed signature fetch; observers treat any value other than 1 as
                // failure.
                liveData.postValue(-1)
            } else {
                postImSignV2(id, sign, liveData)
            }
        }, id, phone ?: ""))
    }

    /** Logs in to the IM kit with this id and signature; ImLoginCallback keeps them on success. */
    fun postImSignV2(loginId: String, loginSign: String, liveData: MutableLiveData<Int>) {
        // Sets imId again, so the logout callback clears the stored signature of the id that
        // logged in last.
        imId = loginId
        TUIKit.login(loginId, loginSign, ImLoginCallback(loginId, loginSign, liveData))
    }

    /** 同步账户信息到 IM：the account's name and avatar as the IM profile. */
    fun synImInfo() {
        val info = V2TIMUserFullInfo()
        info.setNickname(AccountManager.getName())
        info.setFaceUrl(AccountManager.getAvatar())
        // ImSelfInfoSyncCallback only logs the outcome.
        V2TIMManager.getInstance().setSelfInfo(info, ImSelfInfoSyncCallback())
    }
}
