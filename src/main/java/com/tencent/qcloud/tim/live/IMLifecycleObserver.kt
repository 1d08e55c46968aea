/*
 * Forwards incoming call invitations from the push layer to the call manager once the owner is
 * created; its destroy handler does nothing.
 */
package com.tencent.qcloud.tim.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tordevia.ability.push.IMMsgListener
import com.tordevia.ability.push.TIMPushHelper

class IMLifecycleObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TIMPushHelper.setMsgListener(object : IMMsgListener {
            override fun callMsg(sponsor: String, userIdList: List<String>, isVideoCall: Boolean, callType: Int) {
                // The invite goes on with the sponsor, the invitee list and callType; isVideoCall
                // is not used here.
                AVCallManager.getInstance().processInvite(sponsor, userIdList, callType)
            }
        })
    }

    //销毁回调
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {

    }
}
