/*
 * Runs a screen-recording evidence screen. A tap on the record button goes through onRecord to
 * AudioRecordHelper, whose onStartRecord and onStopRecord callbacks drive the UI. While recording,
 * a main-thread Runnable refreshes the elapsed time every second and calls onRecord itself at the
 * cap. A finished file is previewed in a CommonVideoView and starts a 10-second countdown. On
 * expiry or on save, the path goes to the evidence collection screen and the activity finishes.
 * The flags, file and timers are shared state that repeatStatus resets, deleting the file only
 * when asked.
 */
package com.tordevia.evidence.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.CustomMessagePopup
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.evidence.view.recordvideo.AudioRecordHelper
import com.tordevia.evidence.view.recordvideo.MyMediaScreenService
import com.tordevia.uilib.video.view.CommonVideoView
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityRecordScreenProofBinding
import java.io.File

/**
 * Registers itself as the helper's RecordListener, so the recording callbacks below land here.
 */
class EvidenceRecordScreenActivity : BaseBindingActivity<ActivityRecordScreenProofBinding>(),
    AudioRecordHelper.RecordListener {

    private val TAG = "EvidenceRecordScreenAct"
    /**
     * Cap in seconds: 60 * 60 = 3600, compared later against milliseconds as 3,600,000.
     */
    private val MAX_TIME = 60 * 60.toLong()
    private var funType = 4

    private var mProveFile: File? = null
    private var startRecord = false
    /**
     * Wall-clock millis when the helper reported the start; recordTime is measured from it, and 0
     * means idle.
     */
    private var startTime: Long = 0
    private var recordTime: Long = 0
    /**
     * Set only when a non-null file arrives; it blocks new recordings and enables save and the
     * auto-jump until repeatStatus clears it.
     */
    private var isRecordComplete = false

    // 10秒倒计时
    private var countDownTimer: CountDownTimer? = null

    private fun downTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            // After the cancel, onFinish is invoked by hand, so a replaced countdown still runs
            // its jump or reset instead of being dropped.
            countDownTimer!!.onFinish()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer((10 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left come from integer division, e.g. 9,400 ms shows 9.
                mBinding.tvRemindDown.text = getString(
                    R.string.prove_voice_up_down,
                    millisUntilFinished.toInt() / 1000
                )
            }

            override fun onFinish() {
                // Only a completed recording is handed on; otherwise expiry just resets the state.
                if (mProveFile != null && isRecordComplete) {
                    // 自动跳转到生成凭证
                    jumpProveDetail(mProveFile?.path ?: "")
                    mBinding.layoutVideo.visibility = View.GONE
                }
                // Resets without deleting, so the file passed to the next screen is kept.
                repeatStatus(false)
            }
        }.start()
    }

    override fun getLayout() = R.layout.activity_record_screen_proof

    override fun initData(savedInstanceState: Bundle?) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val bundle = intent?.extras
        // Without extras, funType keeps its default of 4.
        bundle?.let { funType = it.getInt("funType", 4) }
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { clickBackView() }
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
        mBinding.lifecycleOwner = this
        AudioRecordHelper.create(this, this)
        initVideo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; from Android Q the result code and data go as extras to
        // MyMediaScreenService, started in the foreground, and earlier versions forward them to
        // the helper.
        if (requestCode == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = Intent(this, MyMediaScreenService::class.java)
                intent.putExtra("code", resultCode)
                intent.putExtra("data", data)
                startForegroundService(intent)
            } else {
                AudioRecordHelper.create(this, this).onActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            }
        }
    }

    private var videoView: CommonVideoView? = null

    private fun initVideo() {
        videoView = CommonVideoView(this)
        mBinding.layoutVideo.addView(videoView)
    }

    private fun jumpProveDetail(path: String) {
        // 自动跳到生成凭证页面
        if (!TextUtils.isEmpty(path)) {
            HiRouter.navigateWithBundle(
                "/evidence/EvidenceCollectionActivity",
                BundleBuilder()
                    .putString("path", mProveFile?.path)
                    .putInt("funType", 4)
                    .getBundle()
            )
            finish()
        }
        repeatStatus(false)
    }

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Self-reposting tick: it starts one second after onStartRecord and is removed on stop and in
     * onDestroy.
     */
    private var recordTimeThread = object : Runnable {
        override fun run() {
            recordTime = System.currentTimeMillis() - startTime
            mBinding.tvDuration.text = TimeUtils.millis2String(recordTime, "mm:ss")
            // E.g. at 3,600,000 ms elapsed it stops reposting and goes through onRecord, whose 10
            // s minimum is long past.
            if (recordTime >= MAX_TIME * 1000) {
                onRecord()
            } else {
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    private fun onRecord() {
        if (isRecordComplete) {
            return
        }
        // During a recording shorter than 10 s, e.g. 7,000 ms, a tap only shows a toast.
        if (startRecord && recordTime < 10 * 1000) {
            ToastUtils.showShort(getString(R.string.prove_voice_error_short))
            return
        }
        // Passes the record button to the helper; the start and stop callbacks report back to this
        // activity.
        AudioRecordHelper.create(this, this).start(mBinding.ivRecord)
    }

    /**
     * @param resetPlay 是否删除已录制的文件
     * 重置相关状态
     */
    private fun repeatStatus(resetPlay: Boolean) {
        mBinding.layoutVideo.visibility = View.GONE
        mBinding.layoutRecordOver.visibility = View.GONE
        mBinding.tvStatus.visibility = View.INVISIBLE
        recordTime = 0
        mBinding.tvDuration.text = "00:00"
        startRecord = false
        startTime = 0
        isRecordComplete = false
        // The file is deleted only on a reset that asks for it; otherwise it stays for the next
        // screen.
        if (mProveFile != null && mProveFile?.exists() == true && resetPlay) {
            mProveFile?.delete()
            mProveFile = null
        }
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    override fun onBackPressed() {
        // A back press that only leaves the preview's fullscreen keeps the recording; leaving the
        // screen resets with deletion.
        if (videoView?.onBackPressed(this) == true) {
            return
        }
        repeatStatus(true)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the helper and stops both timers, so no callback touches the binding after
        // destroy.
        AudioRecordHelper.instance?.release()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        mHandler.removeCallbacks(recordTimeThread)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 开始录音
     */
    fun onStartRecord(v: View) {
        // Rapid repeat taps are dropped here and in the other click handlers.
        if (ClickUtils.isFastClick()) {
            return
        }
        onRecord()
    }

    /**
     * 录制开始
     */
    override fun onStartRecord() {
        startRecord = true
        startTime = System.currentTimeMillis()
        mBinding.ivRecord.setImageResource(R.mipmap.record_audio_stop)
        mBinding.tvStatus.visibility = View.VISIBLE
        mBinding.tvStatus.text = getString(R.string.prove_screen_start)
        mBinding.layoutRecordOver.visibility = View.INVISIBLE
        mHandler.postDelayed(recordTimeThread, 1000)
    }

    /**
     * 结束录音
     */
    override fun onStopRecord(file: File?) {
        // The ticker is removed first; runOnUiThread keeps the view updates on the main thread
        // whatever thread calls back.
        mHandler.removeCallbacks(recordTimeThread)
        runOnUiThread {
            mBinding.ivRecord.setImageResource(R.mipmap.record_audio_start)
            mBinding.tvStatus.visibility = View.INVISIBLE
            mBinding.tvStatus.text = getString(R.string.prove_screen_over)
            // A null file only restores the button and status text; startRecord and startTime stay
            // set.
            file?.let {
                // The final duration is recomputed here, since the last tick may be up to a second
                // old.
                recordTime = System.currentTimeMillis() - startTime
                mBinding.tvDuration.text = TimeUtils.millis2String(recordTime, "mm:ss")
                mProveFile = it
                isRecordComplete = true
                mBinding.layoutRecordOver.visibility = View.VISIBLE
                mBinding.tvStatus.visibility = View.INVISIBLE
                setData(mProveFile?.path ?: "")
                downTimer()
            }
        }
    }

    /**
     * 重新录制
     */
    fun repeatClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Deletes the recorded file and clears all state, so recording can start again.
        repeatStatus(true)
    }

    /**
     * 保存屏幕录制，跳转到保存凭证页面
     */
    fun saveProof(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Save does nothing until a completed file exists.
        if (!isRecordComplete) {
            return
        }
        if (mProveFile != null) {
            // 自动跳到生成凭证页面
            jumpProveDetail(mProveFile?.path ?: "")
            // jumpProveDetail has already reset and finished on a non-empty path; these calls
            // repeat that.
            repeatStatus(false)
            finish()
        }
    }

    @SuppressLint("CheckResult")
    fun setData(videoUrl: String) {
        mBinding.layoutVideo.visibility = View.VISIBLE
        // The local file path serves as both thumbnail source and playback source.
        videoView?.setThumb(videoUrl)
        videoView?.setUp(videoUrl)
    }

    /**
     * 点击返回
     */
    fun clickBackView() {
        if (ClickUtils.isFastClick()) {
            return
        }
        // An existing file asks for confirmation, since leaving deletes it.
        if (mProveFile?.exists() == true) {
            // dialog
            showConfirmDialog()
            return
        }
        onBackPressed()
    }

    private fun showConfirmDialog() {
        val customMessagePopup = CustomMessagePopup(
            this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            "温馨提示", getString(R.string.prove_dialog_audio_exit)
        )
        customMessagePopup.popupGravity = Gravity.CENTER
        // With close disabled, the popup can be left only through its buttons.
        customMessagePopup.setEnableClose(false)
        customMessagePopup.setCancelContent("取消")
        customMessagePopup.setConfirmContent("确认")
        // Confirm dismisses and goes through onBackPressed, whose repeatStatus(true) deletes the
        // file.
        customMessagePopup.setCustomMessageClick {
            customMessagePopup.dismiss()
            onBackPressed()
        }
        customMessagePopup.showPopupWindow()
    }
}
