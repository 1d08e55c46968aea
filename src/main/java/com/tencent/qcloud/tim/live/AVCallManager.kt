/*
 * Opens the call screen when another user's invitation arrives, choosing the video or audio screen
 * by call type and passing the sponsor as the one party. A single instance, created when the
 * companion loads, is shared through getInstance, so callMap is one process-wide state.
 */
package com.tencent.qcloud.tim.live

import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.ui.TRTCAudioCallActivity
import com.tencent.qcloud.tim.live.ui.TRTCVideoCallActivity
import com.tordevia.utils.AppUtils

/**
 * The calls others start with this user, as the push service reports them: the call screen of the
 * call's kind (call type 2 video, else audio) opens with the sponsor of the call.
 */
class AVCallManager private constructor() {

    /** The calls still waiting, by call: true while one waits (LawyerFaceCallActivity reads and clears it). */
    val callMap = mutableMapOf<String?, Boolean?>()

    fun processInvite(sponsor: String, userIdList: List<String>, callType: Int) {
        val users = ArrayList<UserModel>()
        // The sponsor alone becomes the party the call screen shows.
        users.add(UserModel().apply { userId = sponsor })
        if (callType == TYPE_VIDEO_CALL) {
            TRTCVideoCallActivity.startCallSomeone(AppUtils.getApp(), users)
        } else {
            TRTCAudioCallActivity.startCallSomeone(AppUtils.getApp(), users)
        }
    }

    companion object {
        const val TYPE_VIDEO_CALL = 2

        private val INSTANCE = AVCallManager()

        @JvmStatic
        fun getInstance(): AVCallManager = INSTANCE
    }
}
