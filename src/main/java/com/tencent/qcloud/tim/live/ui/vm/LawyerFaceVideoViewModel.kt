package com.tencent.qcloud.tim.live.ui.vm

import android.media.Ringtone
import android.os.Vibrator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.qcloud.tim.live.login.UserModel

/**
 * 视频通话界面(LawyerFaceCallActivity)的 ViewModel: which button rows the bottom bar shows
 * (activity_lawyer_face_call binds the six flags), the parties of the call, and the button clicks.
 * The call engine (mITRTCAVCall, the TRTC calling kit) joins with the activity, still out of the build.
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
    var mSelfModel = UserModel()

    var mVibrator: Vibrator? = null
    var mRingtone: Ringtone? = null

    val finishActivityNotify = MutableLiveData<Boolean>()

    private var isMicMute = false
    private var isHandsFree = true
    private var isCameraOpen = true

    fun onMuteClick() {
        isMicMute = !isMicMute
    }

    fun onHandsfreeClick() {
        isHandsFree = !isHandsFree
    }

    fun onCameraClick() {
        isCameraOpen = !isCameraOpen
    }

    // 挂断: 停止铃声和振动, 关闭界面
    fun onHangupClick() {
        mVibrator?.cancel()
        mRingtone?.stop()
        finishActivityNotify.value = true
    }

    fun onSwitchCameraClick() {
        isFontCamera.set(!isFontCamera.get())
    }
}
