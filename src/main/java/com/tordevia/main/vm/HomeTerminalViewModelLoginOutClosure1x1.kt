/*
 * Logs the terminal out as a suspend lambda: it posts the logout type, waits for the reply, then
 * clears local login state, opens the authorization page and finishes the activity.
 */
package com.tordevia.main.vm

import androidx.fragment.app.FragmentActivity
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

internal class HomeTerminalViewModelLoginOutClosure1x1(
    private val act: FragmentActivity?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(NetApiProvider) {
            scope.postAsync<Any>(UrlConfig.terminalLogOutUrl) {
                param("type", type)
            }.await()
        }
        // Runs only after the awaited post returns, so if it throws, login state stays and no
        // navigation happens.
        LoginServiceProvider.clearLoginState()
        // 退出后跳转到授权页面
        HiRouter.navigate("/app/main/AuthorizationPageActivity")
        // With a null activity, navigation still happens but nothing is finished.
        act?.finish()
    }
}
