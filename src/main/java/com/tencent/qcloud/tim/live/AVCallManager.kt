package com.tencent.qcloud.tim.live

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity
import com.tencent.qcloud.tim.live.ui.TRTCVideoCallActivity
import com.tordevia.utils.AppUtils

/**
 * The calls others start with this user, as the push service reports them: the incoming-call screen
 * of the call's kind (call type 2 video, else audio) opens with the sponsor of the call and the
 * others it invites (the invite's list, less this user).
 */
class AVCallManager private constructor() {

    /** The calls still waiting, by call: true while one waits (LawyerFaceCallActivity reads and clears it). */
    val callMap = mutableMapOf<String?, Boolean?>()

    fun processInvite(sponsor: String, userIdList: List<String>, callType: Int) {
        val users = ArrayList<UserModel>()
        userIdList.filter { it != V2TIMManager.getInstance().loginUser }.forEach { users.add(UserModel().apply { userId = it }) }
        val caller = UserModel().apply { userId = sponsor }
        if (callType == TYPE_VIDEO_CALL) {
            TRTCVideoCallActivity.startBeingCall(AppUtils.getApp(), caller, users)
        } else {
            TRTCAudioCallActivity.startBeingCall(AppUtils.getApp(), caller, users)
        }
    }

    companion object {
        const val TYPE_VIDEO_CALL = 2

        private val INSTANCE = AVCallManager()

        @JvmStatic
        fun getInstance(): AVCallManager = INSTANCE
    }
}
