/*
 * Deletes one conversation group by posting its groupId as group_id, then shows a success toast
 * and runs the caller's callback. HomeViewModel runs it inside a network scope, and only after the
 * user confirms deletion in a dialog.
 */
package com.tordevia.main.vm

import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.bean.ConversationCreateBean
import com.tordevia.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one AI conversation group by its id, then runs the success callback.
 */
internal class DeleteConversationTask(
    private val onDelSuc: () -> Unit,
    private val data: ConversationCreateBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.deleteAiGroupUrl
        // The toast and callback run only after the post completes; a failed await skips both.
        with(NetApiProvider) { scope.postAsync<Any>(url) {
            param("group_id", data.groupId)
        } }.await()
        ToastUtils.showString("操作成功")
        onDelSuc()
    }
}
