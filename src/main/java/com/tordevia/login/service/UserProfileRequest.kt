/*
 * Fetches the user profile for AccountManager.fetchProfile and publishes it. A HiResponse with
 * code 1 and data puts the user in memory, saves it to Storage later through runDelayed, and sets
 * it on userInfoLiveData on the main thread; any other response sets null. A thrown request never
 * reaches this block: fetchProfile's catch then clears the flag and sets null instead.
 */
package com.tordevia.login.service

import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.utils.runDelayed
import com.tordevia.utils.runOnMainThread
import kotlinx.coroutines.CoroutineScope

internal class UserProfileRequest : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(NetApiProvider) {
            scope.postAsync<HiResponse<UserInfoBean>>(UrlConfig.userCenterUrl) {
                converter = GsonConverter(true)
            }
        }.await().let {
            // The loading flag is cleared before the code check, so it resets on both success and
            // failure.
            AccountManager.setProfileLoading(false)
            // 后台 code 为 1，才会被认为是成功，且 data 不能为空
            if (it.code == 1 && it.data != null) {
                // 储存用户信息
                AccountManager.storeUserInfo(it.data!!)
                // 保存到 SP 中
                runDelayed {
                    // The stored snapshot is read from AccountManager after storeUserInfo, not
                    // taken from the response itself.
                    Storage.getInstance().put("sp_user_info", AccountManager.userInfo)
                }
                // 更新 LiveData
                runOnMainThread {
                    // LiveData value must be set on the main thread, hence the runOnMain wrapper.
                    AccountManager.userInfoLiveData.value = AccountManager.userInfo
                }
            } else {
                // 更新 LiveData
                runOnMainThread {
                    // Any non-1 code or null data publishes null, so observers cannot tell a
                    // failure from a logout.
                    AccountManager.userInfoLiveData.value = null
                }
            }
        }
    }
}
