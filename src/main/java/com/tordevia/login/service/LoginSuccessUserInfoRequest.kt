/*
 * Fetches the user right after a login for AccountManager.onLoginSuccess: saveUserInfo puts the
 * bean in memory and posts it to userInfoLiveData, and the bean is then written to Storage on the
 * main thread. Unlike UserProfileRequest, it parses the body straight into UserInfoBean, with no
 * HiResponse code check.
 */
package com.tordevia.login.service

import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.utils.runOnMainThread
import kotlinx.coroutines.CoroutineScope

/** 登录成功 **/
internal class LoginSuccessUserInfoRequest : suspend (CoroutineScope) -> Unit {
    /**
     * If the request or await throws, nothing is saved, so stored user info keeps its previous
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = with(NetApiProvider) {
            scope.postAsync<UserInfoBean>(UrlConfig.userCenterUrl)
        }.await()
        AccountManager.saveUserInfo(bean)
        // Runs after saveUserInfo so getUserInfoData returns the freshly fetched bean when written
        // to sp_user_info.
        runOnMainThread {
            Storage.getInstance().put("sp_user_info", AccountManager.getUserInfoData())//保存到本地 sp
        }
    }
}
