/*
 * Handles the IM kit's logout result for IMAccountManager.disconnect. Success forgets the
 * signature in memory and in Storage and destroys the conversations, so the next connect has to
 * fetch a new signature.
 */
package com.tordevia.login.service

import com.tordevia.base.storage.Storage
import com.tordevia.log.HiLog
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

class ImLogoutCallback :
    IUIKitCallBack {
    /**
     * Clears the cached sign in memory and in storage so the next login cannot reuse it, then
     * drops conversations.
     */
    override fun onSuccess(data: Any?) {
        HiLog.log("im已退出登录 $data")
        IMAccountManager.imLoginInfo = null
        // Key is "sp_user_im_info" plus the IM id, so it must match the key PostImSignV2 writes
        // with loginId.
        Storage.getInstance().put("sp_user_im_info" + IMAccountManager.imId, null)
        // Runs after the signature is cleared; the kit's conversations of the old account are
        // dropped.
        ConversationManagerKit.getInstance().destroyConversation()
    }

    /**
     * Failure only logs, and the cached login info is kept.
     */
    override fun onError(module: String?, code: Int, desc: String?) {
        HiLog.log("im退出异常 logoutIm  code = $code, msg = $desc ,module = $module")
    }

}
