/*
 * Holds the lawyer call screen's state: the six Observable flags that pick the visible button
 * rows, the parties, and the click handlers. Clicks that touch the engine go through mITRTCAVCall
 * with a null check, so they do nothing before the activity sets it. Clicks that need the activity
 * or the video tiles set a Task into actionProvider or videoManager, for the observer to run with
 * that object.
 */
package com.tencent.qcloud.tim.live.ui.vm

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Vibrator
import androidx.fragment.app.FragmentActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.live.videolayout.TRTCVideoLayoutManager
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.Task

/**
 * 视频通话界面(LawyerFaceCallActivity)的 ViewModel: which button rows the bottom bar shows
 * (activity_lawyer_face_call binds the six flags), the parties of the call, and the button clicks.
 * The call engine (mITRTCAVCall, the TRTC calling kit) is set by the activity; work that needs the
 * activity or the video tiles is posted as a Task (actionProvider, videoManager).
 */
class LawyerFaceVideoViewModel : ViewModel(), DefaultLifecycleObserver {
    // 底部按钮行是否显示
    val microphone = ObservableBoolean()
    val speaker = ObservableBoolean()
    val camera = ObservableBoolean()
    val hangup = ObservableBoolean()
    val hangupCenter = ObservableBoolean()
    val cameraReverse = ObservableBoolean()

    // 当前界面状态 (LawyerFaceCallActivity.STATE_*)
    val status = ObservableInt()

    // 前置摄像头
    val isFontCamera = ObservableBoolean(true)

    val mCallUserModelList = mutableListOf<UserModel>()
    val mCallUserModelMap = mutableMapOf<String?, UserModel>()
    var mSelfModel = UserModel().apply {
        // Uses the IM SDK's logged-in user id when there is one, else the login service's user id.
        userId = V2TIMManager.getInstance().loginUser ?: LoginServiceProvider.getUserId()
    }

    var mITRTCAVCall: TRTCAVCallImpl? = null

    val actionProvider = MutableLiveData<Task<FragmentActivity>>()
    val videoManager = MutableLiveData<Task<TRTCVideoLayoutManager?>>()

    var mVibrator: Vibrator? = null
    var mRingtone: Ringtone? = null

    val finishActivityNotify = MutableLiveData<Boolean>()

    private var isMicMute = false
    private var isHandsFree = true
    private var isCameraOpen = true

    /**
     * 呼叫: 响铃, 邀请 mCallUserModelList 中的用户进行 callType (1 语音, 2 视频) 通话
     */
    fun startInviting(callType: Int) {
        // The ringtone needs a Context, so this runs inside the activity's Task. The old ringtone
        // is stopped first so two never ring at once.
        actionProvider.value = Task { activity ->
            mRingtone?.stop()
            mRingtone = RingtoneManager.getRingtone(activity, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            mRingtone?.play()
        }
        mITRTCAVCall?.call(mCallUserModelList.map { it.userId }, callType)
    }

    fun onMuteClick() {
        isMicMute = !isMicMute
    }

    fun onHandsfreeClick() {
        isHandsFree = !isHandsFree
    }

    // 打开/关闭自己的摄像头
    fun onCameraClick() {
        isCameraOpen = !isCameraOpen
        videoManager.value = Task { manager ->
            val layout = manager?.findCloudViewView(mSelfModel.userId) ?: return@Task
            // Reached only when a tile for the own user id exists. Without one, nothing on screen
            // changes, though isCameraOpen has already flipped.
            if (isCameraOpen) {
                mITRTCAVCall?.openCamera(isFontCamera.get(), layout.videoView)
            } else {
                mITRTCAVCall?.closeCamera()
            }
            layout.setVideoAvailable(isCameraOpen)
        }
    }

    // 挂断: 结束通话, 停止铃声和振动, 关闭界面
    fun onHangupClick() {
        mITRTCAVCall?.hangup()
        mVibrator?.cancel()
        mRingtone?.stop()
        // The activity observes this and finishes; the engine, vibration and ringtone are stopped
        // first.
        finishActivityNotify.value = true
    }

    fun onSwitchCameraClick() {
        // onCameraClick reads this flag the next time it opens the camera; true means the front
        // camera.
        isFontCamera.set(!isFontCamera.get())
    }
}
