/*
 * Handles a profile lookup for a user who entered the call; on either outcome the user is put into
 * the view model's list and map once and handed to mAudioView.
 */
package com.tencent.qcloud.tim.live.ui

import com.tordevia.utils.ToastUtils
import com.tencent.qcloud.tim.live.login.ProfileManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.uikit.R

class LawyerFaceCallActivityMTRTCAVCallListenerOnUserEnterClosure1x1x2(
    private val activity: LawyerFaceCallActivity,
    val userId: String
) : ProfileManager.GetUserInfoCallback {
    override fun onFailed(i: Int, s: String?) {
        ToastUtils.showString(
            activity.getString(R.string.get_user_info_tips_before) + userId + activity.getString(
                R.string.get_user_info_tips_after
            ),
            true
        )
        // On failure a placeholder with userId as its name is stored, but only when the id is not
        // listed yet, so repeated failures add no duplicates.
        var userModelx =
            activity.viewModel.mCallUserModelList.firstOrNull { it.userId == userId }
        if (userModelx == null) {
            userModelx = UserModel()
            userModelx.userId = userId
            userModelx.phone = ""
            userModelx.userName = userId
            userModelx.userAvatar = ""
            activity.viewModel.mCallUserModelList.add(userModelx)
            activity.viewModel. mCallUserModelMap[userModelx.userId] = userModelx
        }
        activity.mAudioView?.addUserToManager(userModelx)
    }

    //获取用户信息成功后，添加音视频view
    override fun onSuccess(model: UserModel) {
        val userModelx =
            activity.viewModel.mCallUserModelList.firstOrNull { it.userId == userId }
        // When the id is already listed the stored entry stays unchanged, yet the fresh model
        // still goes to mAudioView.
        if (userModelx == null) {
            activity.viewModel.mCallUserModelList.add(model)
            activity.viewModel.mCallUserModelMap.put(model.userId, model)
        }
        activity.mAudioView?.let {
            it.addUserToManager(model)
        }

    }
}
