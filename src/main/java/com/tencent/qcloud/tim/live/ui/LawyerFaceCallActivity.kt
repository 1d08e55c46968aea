/*
 * Runs a call screen for reaching a lawyer or customer service as a small state machine over the
 * STATE_* values: one child view per state is created on demand and shown alone in the container,
 * while the view model's observable flags decide which call buttons appear. The screen starts in
 * STATE_CALLING, which searches for a lawyer. A failed match leads to STATE_UN_MATCHED, and from
 * there the user can switch to a voice call with customer service. When the callee enters, the
 * screen moves to STATE_VIDEOING or STATE_AUDIO depending on callType. Call-engine callbacks
 * arrive through mTRTCAVCallListener and keep the view model's mCallUserModelList and
 * mCallUserModelMap in step, and the screen finishes once no callee remains.
 */
package com.tencent.qcloud.tim.live.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import com.drake.net.utils.scopeLife
import com.tordevia.base.bean.FaceLawyerBean
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.log.HiLog
import com.tordevia.utils.runTask
import com.tordevia.utils.runTaskDelayed
import com.tordevia.utils.ResUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.ToastUtils
import com.tencent.qcloud.tim.live.AVCallManager
import com.tencent.qcloud.tim.live.login.ProfileManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.model.TRTCAVCallImpl
import com.tencent.qcloud.tim.live.model.TRTCAVCallListener
import com.tencent.qcloud.tim.live.ui.view.ViewAudioView
import com.tencent.qcloud.tim.live.ui.view.ViewCallIngView
import com.tencent.qcloud.tim.live.ui.view.ViewCustomerServiceView
import com.tencent.qcloud.tim.live.ui.view.ViewUnMatchedView
import com.tencent.qcloud.tim.live.ui.view.ViewVideoingView
import com.tencent.qcloud.tim.live.ui.vm.LawyerFaceVideoViewModel
import com.tencent.qcloud.tim.live.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ActivityLawyerFaceCallBinding

/**
 * 视频通话界面(律师、客服)
 */
class LawyerFaceCallActivity : BaseBindingActivity<ActivityLawyerFaceCallBinding>() {
    /**
     * Holds the call engine, the callee list and map, and the button-visibility flags that the
     * layout binds through mBinding.vm.
     */
    internal val viewModel: LawyerFaceVideoViewModel by viewModels()

    /**
     * Starts at -1, which matches no STATE_* value, so the first updateViewStatus(STATE_CALLING)
     * call is not dropped by the equality guard.
     */
    private var status = -1 // 当前界面状态，取值见 STATE_*
    private var mViewUnMatched: ViewUnMatchedView? = null
    /**
     * Each state view is built once, on first entry into its state, and then reused; the internal
     * ones are also read by code outside this class.
     */
    internal var mViewCalling: ViewCallIngView? = null
    private var mViewCustomerService: ViewCustomerServiceView? = null
    private var mVideoingView: ViewVideoingView? = null
    internal var mAudioView: ViewAudioView? = null

    @JvmField
    var faceLawyerBean: FaceLawyerBean? = null // 指定呼叫的律师，使用一次后置空

    @JvmField
    var uuid: String? = null

    /**
     * This is switched to 1 when the user moves to customer service. Every later callback then
     * branches to the audio view instead of the video view.
     */
    @JvmField
    var callType: Int = 2 // 2 视频通话，1 语音通话

    override fun getLayout(): Int {
        return R.layout.activity_lawyer_face_call
    }

    override fun initViews() {
        // The font is applied before anything else so that views inflated from the layout pick it
        // up.
        FontProxy.applyApp(mBinding.root)
        mBinding.isLand = isLand()

        // Each emitted action is run against this activity, so the view model can trigger UI work
        // without holding a reference to the activity.
        viewModel.actionProvider.observe(this) {
            it.accept(this)
        }

        // Entering STATE_CALLING here also starts the first lawyer search through
        // ViewCallIngView.searchLawyer.
        updateViewStatus(STATE_CALLING)

        // Hands the video view's manager to whatever consumer the view model emits. The manager is
        // null until STATE_VIDEOING has created mVideoingView.
        viewModel.videoManager.observe(this) {
            it.accept(
                mVideoingView?.videoManager
            )
        }

        viewModel.finishActivityNotify.observe(this) {
            if (it == true) {
                finishActivity()
            }
        }
    }

    override fun initData(state: Bundle?) {
        // Adding the view model as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel

        // 清除状态栏通知
        (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        //音视频通话初始化
        viewModel.mITRTCAVCall = TRTCAVCallImpl.sharedInstance(this)
        // The same listener object is removed in onDestroy, and also in onStop for voice calls, so
        // callbacks stop reaching a stopped or destroyed screen.
        viewModel.mITRTCAVCall?.addListener(mTRTCAVCallListener)
    }

    /**
     * Every exit path goes through here. Before finishing, it marks the shared call instance as
     * waiting for the previous activity to finish, but only when that instance is a
     * TRTCAVCallImpl.
     */
    private fun finishActivity() {
        (TRTCAVCallImpl.sharedInstance(this) as? TRTCAVCallImpl)?.setWaitingLastActivityFinished(true)
        finish()
    }

    /**
     * Switches the visible state view. For each state it creates the view and its listeners once,
     * sets the microphone, speaker, camera and hang-up flags, and adjusts the timer and header. It
     * then shows only the chosen view among the container's children. Repeating the current state
     * does nothing.
     */
    private fun updateViewStatus(status: Int) {
        if (this.status == status) return
        this.status = status
        viewModel.status.set(this.status)
        var statusView: ViewGroup? = null
        when (this.status) {
            STATE_CALLING -> {
                if (mViewCalling == null) {
                    mViewCalling = ViewCallIngView(this)
                    // When a lawyer is found, the list and map are reset to just that callee
                    // before inviting, so leave, busy and reject callbacks can match it by userId.
                    mViewCalling?.setOnStartCall { bean ->
                        viewModel.mCallUserModelList.clear()
                        viewModel.mCallUserModelList.add(bean)
                        viewModel.mCallUserModelMap[bean.userId] = bean
                        viewModel.startInviting(callType)
                    }
                    mViewCalling?.setOnNoMatchCall {
                        updateViewStatus(STATE_UN_MATCHED)
                    }
                }
                statusView = mViewCalling
                viewModel.microphone.set(true)
                viewModel.speaker.set(true)
                viewModel.hangupCenter.set(true)
                viewModel.camera.set(false)
                viewModel.hangup.set(false)
                viewModel.cameraReverse.set(false)
                mBinding.tvTime.visibility = View.GONE
                mBinding.videoHeader.visibility = View.GONE

                // A preset lawyer is used only once and then cleared. Returning to STATE_CALLING
                // later, for example after a busy signal, falls back to searching by callType and
                // uuid.
                if (faceLawyerBean != null) {
                    faceLawyerBean?.let { mViewCalling?.searchLawyer(it) }
                    faceLawyerBean = null
                } else {
                    mViewCalling?.searchLawyer(callType, uuid ?: "")
                }
            }
            STATE_UN_MATCHED -> {
                if (mViewUnMatched == null) {
                    mViewUnMatched = ViewUnMatchedView(this)
                    // Setting callType to 1 before the switch makes the customer-service call a
                    // voice call. When the agent enters, onUserEnter then routes to STATE_AUDIO.
                    mViewUnMatched?.serviceClick = {
                        // 跳转到客服界面
                        callType = 1
                        updateViewStatus(STATE_CUSTOMER_SERVICE)
                    }
                    mViewUnMatched?.stopCall = {
                        viewModel.onHangupClick()
                    }
                }
                statusView = mViewUnMatched
                viewModel.microphone.set(false)
                viewModel.speaker.set(false)
                viewModel.hangupCenter.set(false)
                viewModel.camera.set(false)
                viewModel.hangup.set(false)
                viewModel.cameraReverse.set(false)
                mBinding.tvTime.visibility = View.GONE
                mBinding.videoHeader.visibility = View.GONE
            }
            STATE_CUSTOMER_SERVICE -> {
                if (mViewCustomerService == null) {
                    mViewCustomerService = ViewCustomerServiceView(this)
                    // This callback hides everything except the centred hang-up button, matching
                    // the flags used while STATE_UN_MATCHED is showing.
                    mViewCustomerService?.setOnUpDateSartState {
                        viewModel.microphone.set(false)
                        viewModel.speaker.set(false)
                        viewModel.hangupCenter.set(true)
                        viewModel.camera.set(false)
                        viewModel.hangup.set(false)
                        viewModel.cameraReverse.set(false)
                    }
                    mViewCustomerService?.setOnStartCall { bean ->
                        viewModel.mCallUserModelList.clear()
                        viewModel.mCallUserModelList.add(bean)
                        viewModel.mCallUserModelMap[bean.userId] = bean
                        viewModel.startInviting(callType)
                    }
                }
                // This runs on every entry into the state, not only when the view is first
                // created. Unlike the other states, this branch leaves tvTime visibility as it
                // was.
                mViewCustomerService?.updateState(true)

                statusView = mViewCustomerService
                viewModel.microphone.set(true)
                viewModel.speaker.set(true)
                viewModel.hangupCenter.set(true)
                viewModel.camera.set(false)
                viewModel.hangup.set(false)
                viewModel.cameraReverse.set(false)
                mBinding.videoHeader.visibility = View.GONE

                // An absent uuid is passed as an empty string, as in the other search calls.
                mViewCustomerService?.searchLawyer(callType, uuid ?: "")
            }
            STATE_VIDEOING -> {
                if (mVideoingView == null) {
                    mVideoingView = ViewVideoingView(this)
                    mVideoingView?.onCountDownCallBack = { time ->
                        mBinding.tvTime.text = time
                    }
                    // The call timer starts only when the view is created. Re-entering the state
                    // does not restart the count.
                    mVideoingView?.startCount()
                }

                viewModel.microphone.set(true)
                viewModel.speaker.set(true)
                viewModel.hangupCenter.set(false)
                viewModel.camera.set(true)
                viewModel.hangup.set(true)
                // The camera-flip button is hidden only when the build channel equals the TERMINAL
                // value.
                if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
                    viewModel.cameraReverse.set(false)
                } else {
                    viewModel.cameraReverse.set(true)
                }

                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.videoHeader.visibility = View.VISIBLE

                // 打开摄像头
                val videoManager = mVideoingView?.videoManager
                // A null self id means the local user has not yet been added to the manager. This
                // check makes adding the local layout and opening the camera happen once per video
                // view.
                if (videoManager?.selfUserId == null) {
                    mVideoingView?.videoManager?.setMySelfUserId(viewModel.mSelfModel.userId)
                    val videoLayout = mVideoingView?.addUserToManager(viewModel.mSelfModel)
                    videoLayout?.setVideoAvailable(true)

                    // The local preview renders into the layout just created for the user's own
                    // id, using the front-or-back choice stored in the view model.
                    viewModel.mITRTCAVCall?.openCamera(viewModel.isFontCamera.get(), videoLayout?.videoView)
                }
                statusView = mVideoingView
            }
            STATE_AUDIO -> {
                if (mAudioView == null) {
                    mAudioView = ViewAudioView(this)
                    mAudioView?.onCountDownCallBack = { time ->
                        mBinding.tvTime.text = time
                    }
                    mAudioView?.startCount()
                }

                viewModel.microphone.set(true)
                viewModel.speaker.set(true)
                viewModel.hangupCenter.set(true)
                viewModel.camera.set(false)
                viewModel.hangup.set(false)
                viewModel.cameraReverse.set(false)

                mBinding.tvTime.visibility = View.VISIBLE
                mBinding.videoHeader.visibility = View.GONE

                // One loading audio layout is added per known callee. The loading spinner stops
                // when that user enters, in onUserEnter.
                for (model in viewModel.mCallUserModelList) {
                    val audioLayout = mAudioView?.addUserToManager(model)
                    audioLayout?.startLoading()
                }

                statusView = mAudioView
            }
            else -> {}
        }

        if (statusView != null) {
            // 显示当前View
            if (statusView.parent == null) {
                mBinding.container.addView(statusView)
            }

            // Hides every sibling rather than removing it, so a view hidden here keeps its state
            // if the screen returns to its state.
            for (i in 0 until mBinding.container.childCount) {
                val view = mBinding.container.getChildAt(i)
                view?.visibility = if (view === statusView) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reacts to call-engine events. Enter switches to the in-call state; leave, busy, no-response
     * and reject prune the callee; errors, cancel and timeout close the screen.
     */
    val mTRTCAVCallListener = object : TRTCAVCallListener {
        override fun onError(errCode: Int, errMsg: String?) {
            HiLog.log("VideoLawyer", "onError" + errMsg)

            ToastUtils.showString("${ResUtils.getString(R.string.send_error)}[$errCode]:$errMsg", true)

            // A non-null current lawyer id means a lawyer had been chosen. The scoped block then
            // runs behind a loading dialog, and the screen finishes whether that block succeeds or
            // fails. Without a chosen lawyer, the screen finishes at once.
            if (mViewCalling?.currentLawyerId != null) {
                showLoadingDialog()
                scopeLife(block = LawyerFaceCallActivityMTRTCAVCallListenerOnErrorClosure1x1(this@LawyerFaceCallActivity)).finally {
                    dismissLoadingDialog()
                    finishActivity()
                }
            } else {
                finishActivity()
            }
        }

        override fun onInvited(sponsor: String?, userIdList: MutableList<String>?, isFromGroup: Boolean, callType: Int) {
            HiLog.log("VideoLawyer", "onInvited")
        }

        // 对方接听
        override fun onUserEnter(userId: String) {
            runTask {
                HiLog.log("VideoLawyer", "onUserEnter")
                // callType refers to the activity field here, not to the parameter of onInvited.
                if (callType == 2) {
                    updateViewStatus(STATE_VIDEOING)
                    // The remote layout is added 500 ms after switching to STATE_VIDEOING, which
                    // gives the video view and the local camera setup time to finish first.
                    runTaskDelayed(500) {
                        //延迟下
                        var userModel = viewModel.mCallUserModelList.firstOrNull { model ->
                            model.userId == userId
                        }
                        // For an unknown user id, a placeholder with empty text fields is added to
                        // both the list and the map, so a later onUserLeave can remove it and
                        // finish the call.
                        if (userModel == null) {
                            userModel = UserModel()
                            userModel.userId = userId
                            userModel.phone = ""
                            userModel.userName = ""
                            userModel.userAvatar = ""
                            userModel.lawyerFirmName = ""
                            viewModel.mCallUserModelList.add(userModel)
                            viewModel.mCallUserModelMap[userModel.userId] = userModel
                        }

                        mBinding.tvLawyerName.text = userModel.userName
                        // The law-firm line is hidden when the firm name is null or empty, which
                        // covers the placeholder built above.
                        if (TextUtils.isEmpty(userModel.lawyerFirmName)) {
                            mBinding.tvLawyerDesc.visibility = View.GONE
                        } else {
                            mBinding.tvLawyerDesc.visibility = View.VISIBLE
                        }
                        mBinding.tvLawyerDesc.text = userModel.lawyerFirmName

                        //建立画面
                        val layout = mVideoingView?.addUserToManager(userModel)
                        if (layout != null) {
                            layout.setVideoAvailable(true)

                            // 消除加载功能
                            layout.loadingTv.visibility = View.GONE
                        }
                    }
                } else {
                    updateViewStatus(STATE_AUDIO)

                    // If the user already has an audio layout, only its loading is stopped.
                    // Otherwise the profile is fetched by id so a layout can be built for the
                    // user.
                    val audioLayout = mAudioView?.audioManager?.findAudioCallLayout(userId)
                    if (audioLayout != null) {
                        audioLayout.stopLoading()
                    } else {
                        ProfileManager.getInstance().getUserInfoByUserId(
                            userId, LawyerFaceCallActivityMTRTCAVCallListenerOnUserEnterClosure1x1x2(this@LawyerFaceCallActivity, userId)
                        )
                    }
                }
            }
        }

        //对方挂断
        override fun onUserLeave(userId: String?) {
            runTask {
                HiLog.log("VideoLawyer", "onUserLeave")
                // The remote layout is recycled in the manager that matches the call type.
                if (callType == 2) {
                    mVideoingView?.videoManager?.recyclerCloudViewView(userId)
                } else {
                    mAudioView?.audioManager?.recyclerAudioCallLayout(userId)
                }
                viewModel.mCallUserModelMap.remove(userId)
                // The removal only runs when a match exists. removeAll then drops every entry with
                // this id, duplicates included.
                val removed = viewModel.mCallUserModelList.firstOrNull { model ->
                    model.userId == userId
                }
                if (removed != null) {
                    viewModel.mCallUserModelList.removeAll { model ->
                        model.userId == userId
                    }
                }

                // The call ends when the last callee leaves. With a single callee, one leave
                // closes the screen.
                if (viewModel.mCallUserModelList.isEmpty()) {
                    finishActivity()
                }
            }
        }

        //正在忙线中
        override fun onLineBusy(userId: String?) {
            HiLog.log("VideoLawyer", "onLineBusy")
            // Users who are not in the map are ignored, so a stale busy signal cannot trigger a
            // new search. Unlike its neighbouring callbacks, this one is not wrapped in runTask.
            if (viewModel.mCallUserModelMap.containsKey(userId)) {
                if (callType == 2) {
                    mVideoingView?.videoManager?.recyclerCloudViewView(userId)
                } else {
                    mAudioView?.audioManager?.recyclerAudioCallLayout(userId)
                }

                // 将正在忙的账号从呼叫列表和映射中删除
                viewModel.mCallUserModelMap.remove(userId)
                val removed = viewModel.mCallUserModelList.firstOrNull { model ->
                    model.userId == userId
                }
                if (removed != null) {
                    viewModel.mCallUserModelList.removeAll { model ->
                        model.userId == userId
                    }
                }

                // While still searching, the busy call is hung up and a new search starts with the
                // same callType and uuid. In any other state the screen stays open.
                if (status == STATE_CALLING) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "忙线中重新呼叫律师")
                    mViewCalling?.searchLawyer(callType, uuid ?: "")
                } else if (status == STATE_CUSTOMER_SERVICE) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "忙线中重新呼叫客服")
                    mViewCustomerService?.searchLawyer(callType, uuid ?: "")
                }
            }
        }

        // 超时无应答
        override fun onNoResp(userId: String?) {
            runTask {
                HiLog.log("VideoLawyer", "onNoResp")
                // The pruning only runs for a tracked user, but the state check below runs either
                // way.
                if (viewModel.mCallUserModelMap.containsKey(userId)) {
                    if (callType == 2) {
                        mVideoingView?.videoManager?.recyclerCloudViewView(userId)
                    } else {
                        mAudioView?.audioManager?.recyclerAudioCallLayout(userId)
                    }

                    // 将该账号从呼叫列表和映射中删除
                    viewModel.mCallUserModelMap.remove(userId)
                    val removed = viewModel.mCallUserModelList.firstOrNull { model ->
                        model.userId == userId
                    }
                    if (removed != null) {
                        viewModel.mCallUserModelList.removeAll { model ->
                            model.userId == userId
                        }
                    }
                }

                if (status == STATE_CALLING) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "未接电话有重新呼叫律师")
                    mViewCalling?.searchLawyer(callType, uuid ?: "")
                } else if (status == STATE_CUSTOMER_SERVICE) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "未接电话有重新呼叫客服")
                    mViewCustomerService?.searchLawyer(callType, uuid ?: "")
                } else {
                    if (viewModel.mCallUserModelList.isEmpty()) {
                        finishActivity()
                    }
                }
            }
        }

        // 对方拒绝接听
        override fun onReject(userId: String?) {
            runTask {
                HiLog.log("VideoLawyer", "onReject")
                if (viewModel.mCallUserModelMap.containsKey(userId)) {
                    if (callType == 2) {
                        mVideoingView?.videoManager?.recyclerCloudViewView(userId)
                    } else {
                        mAudioView?.audioManager?.recyclerAudioCallLayout(userId)
                    }

                    // 将该账号从呼叫列表和映射中删除
                    viewModel.mCallUserModelMap.remove(userId)
                    val removed = viewModel.mCallUserModelList.firstOrNull { model ->
                        model.userId == userId
                    }
                    if (removed != null) {
                        viewModel.mCallUserModelList.removeAll { model ->
                            model.userId == userId
                        }
                    }
                }

                // Same retry rule as onNoResp: in the searching states, hang up and search again.
                if (status == STATE_CALLING) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "拒绝接听重新呼叫律师")
                    mViewCalling?.searchLawyer(callType, uuid ?: "")
                } else if (status == STATE_CUSTOMER_SERVICE) {
                    viewModel.mITRTCAVCall?.hangup()
                    HiLog.log("VideoLawyer", "拒绝接听有重新呼叫客服")
                    mViewCustomerService?.searchLawyer(callType, uuid ?: "")
                } else {
                    if (viewModel.mCallUserModelList.isEmpty()) {
                        finishActivity()
                    }
                }
            }
        }

        // 取消拨号
        override fun onCallingCancel() {
            HiLog.log("VideoLawyer", "onCallingCancel")
            finishActivity()
        }

        // 呼叫超时
        override fun onCallingTimeout() {
            HiLog.log("VideoLawyer", "onCallingTimeout")
            finishActivity()
        }

        // 挂断自己
        override fun onCallEnd() {
            // Hanging up locally needs no UI change here, because onDestroy and finishActivity do
            // the cleanup.
            HiLog.log("VideoLawyer", "onCallEnd")
        }

        // 用户camera切换
        override fun onUserVideoAvailable(userId: String?, isVideoAvailable: Boolean) {
            HiLog.log("VideoLawyer", "onUserVideoAvailable")
            if (callType == 2) {
                // Only video calls react. The 800 ms delay gives the remote layout added in
                // onUserEnter, which itself waits 500 ms, time to exist before it is looked up.
                runTaskDelayed(800) {
                    //延迟下
                    val videoLayout: TRTCVideoLayout? = mVideoingView?.videoManager?.findCloudViewView(userId)
                    // If no layout exists for the user yet, the event is dropped without starting
                    // the remote view.
                    if (videoLayout != null) {
                        videoLayout.setVideoAvailable(isVideoAvailable)
                        if (isVideoAvailable) {
                            viewModel.mITRTCAVCall?.startRemoteView(userId, videoLayout.videoView)
                        } else {
                            viewModel.mITRTCAVCall?.stopRemoteView(userId)
                        }
                    }
                }
            }
        }

        // 用户audio切换
        override fun onUserAudioAvailable(userId: String?, isVideoAvailable: Boolean) {
            HiLog.log("VideoLawyer", "onUserAudioAvailable")
        }

        override fun onGroupCallInviteeListUpdate(inviteeList: List<String?>?) {}

        // 音量大小的回调
        override fun onUserVoiceVolume(volumeMap: MutableMap<String?, Int?>?) {
            // Null maps and null volume values are skipped. Video layouts show volume as a
            // progress value, and audio layouts through setAudioVolume.
            volumeMap?.let {
                for ((userId, value) in volumeMap) {
                    if (callType == 2) {
                        mVideoingView?.videoManager?.findCloudViewView(userId)?.let { layout ->
                            value?.let { volume ->
                                layout.setAudioVolumeProgress(volume)
                            }
                        }
                    } else {
                        mAudioView?.audioManager?.findAudioCallLayout(userId)?.let { layout ->
                            value?.let { volume ->
                                layout.setAudioVolume(volume)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout binding is refreshed on rotation, and for video calls the manager re-measures its
     * views through initVH.
     */
    override fun landscapeScreen() {
        super.landscapeScreen()
        mBinding.isLand = isLand()
        if (callType == 2) {
            mVideoingView?.videoManager?.initVH()
        }
    }

    override fun verticalScreen() {
        super.verticalScreen()
        mBinding.isLand = isLand()
        if (callType == 2) {
            mVideoingView?.videoManager?.initVH()
        }
    }

    /**
     * The call is hung up before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        viewModel.mITRTCAVCall?.hangup()
        super.onBackPressed()
    }

    /**
     * Clears the shared call map, stops ringing and vibration, closes the camera and detaches the
     * listener, then drops the engine reference so later calls through it do nothing.
     */
    override fun onDestroy() {
        AVCallManager.getInstance().callMap.clear()
        viewModel.mVibrator?.cancel()
        viewModel.mRingtone?.stop()
        viewModel.mITRTCAVCall?.closeCamera()
        viewModel.mITRTCAVCall?.removeListener(mTRTCAVCallListener)
        viewModel.mITRTCAVCall = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key-down events are reported as unhandled and are not passed to the superclass;
        // every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(this, "light")

        // An empty map counts as still waiting. A non-empty map counts as waiting only when some
        // non-null key maps to true. For example, {"a": false} gives isWaiting = false, so the
        // call is hung up, the map is cleared and the screen finishes.
        val callMap = AVCallManager.getInstance().callMap
        var isWaiting = true
        if (callMap.entries.isNotEmpty()) {
            isWaiting = callMap.entries.any {
                it.key != null && callMap.containsKey(it.key) && callMap[it.key] == true
            }
        }
        if (!isWaiting) {
            viewModel.mITRTCAVCall?.hangup()
            AVCallManager.getInstance().callMap.clear()
            finishActivity()
        }
    }

    // 语音通话时停止铃声和振动，并移除监听
    override fun onStop() {
        // This cleanup happens only for voice calls (callType 1). For video calls, the listener
        // and ringing stay active until onDestroy.
        if (callType == 1) {
            AVCallManager.getInstance().callMap.clear()
            viewModel.mVibrator?.cancel()
            viewModel.mRingtone?.stop()
            viewModel.mITRTCAVCall?.removeListener(mTRTCAVCallListener)
        }
        super.onStop()
    }

    companion object {
        /**
         * These values are compared by identity in updateViewStatus and the callbacks, and they
         * are also published through viewModel.status for the layout.
         */
        const val STATE_CALLING = 1
        const val STATE_UN_MATCHED = 2
        const val STATE_CUSTOMER_SERVICE = 3
        const val STATE_VIDEOING = 4
        const val STATE_AUDIO = 5
    }
}
