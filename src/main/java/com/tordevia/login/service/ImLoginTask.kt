/*
 * Runs one IM login attempt inside a coroutine scope and reports only through the liveData it was
 * given. It tries three paths in order: IM already logged in, a signature cached in
 * IMAccountManager's memory, and finally a lookup of the user's IM id and phone followed by
 * IMAccountManager.loginIm, which fetches a signature when needed and hands off to postImSignV2.
 * The channel decides which source supplies the id and phone.
 */
package com.tordevia.login.service

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.log.HiLog
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that logs in to IM and reports the outcome through liveData: 1 means logged in,
 * any other value is the failure code from PostImSignV2.
 */
internal class ImLoginTask(
    private val liveData: MutableLiveData<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val imIsLogin = LoginServiceProvider.isImLoggedIn()
        //  检查im是否登录
        if (imIsLogin == true) {
            HiLog.log("im登录前 检查im是否登录 已经登录")
            liveData.value = 1
            return
        }

        // 已有缓存的im登录信息时直接登录
        if (IMAccountManager.imLoginInfo != null && !TextUtils.isEmpty(IMAccountManager.imLoginInfo?.loginId) && !TextUtils.isEmpty(IMAccountManager.imLoginInfo?.loginSign)) {
            IMAccountManager.postImSignV2(IMAccountManager.imLoginInfo?.loginId ?: "", IMAccountManager.imLoginInfo?.loginSign ?: "", liveData)
            return
        }

        HiLog.log("im登录前获取用户信息")
        LoginServiceProvider.refreshToken()
        // Non-WISDOM channels wait for a refreshed user info; WISDOM reads the auth info already
        // held. On failure only a toast is shown, so liveData is left unset.
        if (ChannelUtils.getChannel() != ChannelEnum.WISDOM.value) {
            LoginServiceProvider.observeUserInfo(
                null, Observer { userInfo ->
                    HiLog.log("im登录前获取用户信息： userInfo= ${userInfo?.userInfo?.imUserId}")
                    val user = userInfo?.userInfo
                    if (user != null) {
                        // The phone goes along because loginIm sends it with the signature request
                        // when no cached signature fits this id.
                        IMAccountManager.loginIm(user.imUserId, user.mobile, liveData)
                    } else {
                        ToastUtils.showString("获取用户信息失败")
                    }
                }, true
            )
        } else {
            // The stored Fbw auth info supplies im_id and phone without a network call.
            val mFbwAuthInfo = LoginServiceProvider.getAuthInfo()
            if (mFbwAuthInfo != null) {
                // Missing im_id or phone become empty strings, so loginIm still runs.
                IMAccountManager.loginIm(mFbwAuthInfo.im_id ?: "", mFbwAuthInfo.phone ?: "", liveData)
            } else {
                ToastUtils.showString("获取用户信息失败")
            }
        }
    }
}
