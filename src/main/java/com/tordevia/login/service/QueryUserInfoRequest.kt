/*
 * Fetches the queried user info for AccountManager.observeQueryUserInfo and publishes it on
 * queryUserInfoLiveData. GsonConverter parses the body into a HiResponse; the loading flag is
 * cleared, then the data is set when code is 1, else null. A thrown request never reaches this
 * block and is handled by the caller's catch.
 */
package com.tordevia.login.service

import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.QueryUserInfoBean
import kotlinx.coroutines.CoroutineScope

internal class QueryUserInfoRequest : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(NetApiProvider) {
            scope.postAsync<HiResponse<QueryUserInfoBean>>(UrlConfig.userInfoUrl) {
                converter = GsonConverter(true)
            }
        }.await().let {
            // The loading flag is cleared on both outcomes, before the result is checked.
            AccountManager.setQueryLoading(false)
            // 后台 code 为 1，才会被认为是成功，且 data 不能为空
            if (it.code == 1 && it.data != null) {
                // 更新 LiveData
                AccountManager.queryUserInfoLiveData.value = it.data
            } else {
                // 更新 LiveData
                AccountManager.queryUserInfoLiveData.value = null
            }
        }
    }
}
