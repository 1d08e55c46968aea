/*
 * Requests an invite code by POST and hands the code and its URL to MineViewModel, which draws the
 * share image. The call runs as a coroutine body in the caller's scope. If the request fails,
 * await throws out of invoke, so neither the loading dismissal nor the image step runs.
 */
package com.tordevia.main.vm

import android.app.Activity
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.bean.ShareBean
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a coroutine body with the caller's scope, so the request is tied to that scope's
 * lifetime.
 */
internal class InviteCodeRequest(
    private val activity: Activity,
    private val viewModel: MineViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Posts the share request, hides the loading state and builds the invite image from the result.
     * @param scope CoroutineScope
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // postAsync is an extension declared inside NetApiProvider, so with brings it into scope
        // for this call.
        val netDeferred = with(NetApiProvider) { scope.postAsync<ShareBean>(UrlConfig.generateInviteCodeUrl) }
        val response = netDeferred.await()
        // The loading indicator is dismissed only after the awaited response arrives, and before
        // the invite image is built.
        ComponentUtils.dismissLoading(activity)
        val inviteCode = response.inviteCode
        val invitationCodeUrl = response.invitationCodeUrl
        // Both invite fields come from one response, so the image always pairs a code with its
        // matching URL.
        viewModel.createInviteImage(inviteCode, invitationCodeUrl, activity)
    }
}
