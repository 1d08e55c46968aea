/*
 * Records a WAV clip into the app's private files directory and, once a take is finished, passes
 * its path to the evidence collection screen. A tap on the record button either starts a new take,
 * deleting any earlier file first, or, if a take is running and at least 3000 ms long, calls
 * idealRecorder.x(). The StatusListener overrides update startRecord, recordTime, isRecordComplete
 * and the views. The override that sets isRecordComplete starts a 10-second CountDownTimer that
 * jumps on unless the page is paused, and onResume retries the same jump. Back presses and the
 * confirm dialog set isFinish, so that override deletes the file and finishes instead.
 */
package com.tordevia.evidence.activity

import android.content.Context
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityRecordAudioProofBinding
import java.io.File
import tech.oom.idealrecorder.IdealRecorder
import tech.oom.idealrecorder.StatusListener

class EvidenceRecordAudioActivity : BaseBindingActivity<ActivityRecordAudioProofBinding>() {
    /**
     * Read from the intent extras in initData; it falls back to 2 when the intent or extra is
     * missing.
     */
    private var funType = 2//2 录音

    /**
     * Once set, the override receiving fileUri discards the file and finishes instead of offering
     * it for saving.
     */
    private var isFinish = false

    /**
     * Keeps the countdown from navigating while paused; onResume then performs the jump.
     */
    private var mPageIsOnPause = false

    /**
     * 开始录音
     */
    private var startRecord = false//正在录音
    private var isRecordComplete = false//录音完成

    /**
     * Ignored while a finished take waits to be saved. During a take, recordTime 2500 shows the
     * too-short toast and the take keeps running, while 3200 reaches idealRecorder.x().
     */
    fun onRecordStart(v: View) {
        if (ClickUtils.isFastClick()) return
        if (isRecordComplete) return
        if (startRecord) {
            if (recordTime < 3000) {//录音时长不足3秒
                ToastUtils.showShort(getString(R.string.prove_voice_error_short))
                return
            }
            idealRecorder.x()
        } else {
            // Removes the earlier take's MediaStore row and file before a new name is chosen, so
            // only the latest take stays on disk.
            if (!TextUtils.isEmpty(savePath)) {
                saveName = ""
                deleteAudio(this, savePath)
                delFile(savePath)
                isRecordComplete = false
                mBinding.layoutRecordOver.visibility = View.INVISIBLE
            }
            // Names are unique per millisecond, e.g. record_<currentTimeMillis>.wav under
            // <filesDir>/bellaVex.
            saveName = "record_" + System.currentTimeMillis() + ".wav"
            savePath = getAudioPath() + "/" + saveName
            idealRecorder.s(savePath)
            idealRecorder
                .r(recordConfig)
                .q(3600 * 1000L)
                .u(200L)
            idealRecorder.t(statusListener)
            idealRecorder.w()
        }
    }

    private var startTime: Long = 0//录音开始时间
    private var recordTime: Long = 0//录音时长
    /**
     * Returns state and views to idle. Passing false keeps the file, as jumpProveDetail does after
     * handing the path on. savePath itself is not cleared, and the delete helpers tolerate a file
     * that is already gone.
     */
    private fun repeatRecord(removeFile: Boolean) {
        //删除录音文件
        if (removeFile) {
            deleteAudio(this@EvidenceRecordAudioActivity, savePath)
            delFile(savePath)
        }
        mBinding.tvDuration.text = "00:00"
        isRecordComplete = false
        startRecord = false
        recordTime = 0
        mBinding.layoutRecordOver.visibility = View.INVISIBLE
        mBinding.ivRecord.setImageResource(R.mipmap.record_voice_start)
        mBinding.tvStatus.text = getString(R.string.prove_voice_start)
        mBinding.tvStatus.visibility = View.INVISIBLE
        // Cancelling here stops a pending automatic jump from firing after the reset.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private lateinit var idealRecorder: IdealRecorder
    private lateinit var statusListener: StatusListener

    private lateinit var recordConfig: IdealRecorder.RecordConfig

    private var countDownTimer: CountDownTimer? = null

    private var savePath: String = ""
    private var saveName: String = ""

    /**
     * Replaces any earlier timer so only one countdown runs. Over 10000 ms it ticks every 1000 ms,
     * showing whole seconds by integer division: 9400 ms left shows 9.
     */
    private fun downTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvRemindDown.text = getString(R.string.prove_voice_up_down, millisUntilFinished.toInt() / 1000)
            }

            // If the page is paused, nothing jumps here and onResume does it instead.
            override fun onFinish() {
                mBinding.layoutRecordOver.visibility = View.INVISIBLE
                if (!mPageIsOnPause) {
                    jumpProveDetail()
                }
            }

        }.start()
    }

    fun repeatClick(v: View) {
        if (ClickUtils.isFastClick()) return
        repeatRecord(true)
    }

    fun saveProof(v: View) {
        if (ClickUtils.isFastClick()) return
        jumpProveDetail()
    }

    /**
     * Returns true when there is nothing to delete, whether the path is empty or the file is
     * missing; otherwise it returns File.delete's result.
     */
    private fun delFile(path: String): Boolean {
        if (TextUtils.isEmpty(path)) return true
        val file = File(path)
        return if (file.exists()) file.delete() else true
    }

    /**
     * Deletes any MediaStore audio row whose _data column equals the path; an empty path is
     * skipped.
     */
    private fun deleteAudio(context: Context, path: String) {
        if (TextUtils.isEmpty(path)) return
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        resolver.delete(uri, "_data=?", arrayOf(path))
    }

    /**
     * The path is returned whether or not createOrExistsDir succeeded.
     */
    private fun getAudioPath(): String {
        val path = this.filesDir.absoluteFile.toString() + "/bellaVex"
        val result = FileUtils.createOrExistsDir(path)
        println(result)
        return path
    }

    /**
     * Does nothing until a take is complete and savePath is set, so calls from onResume or the
     * timer are harmless earlier. The file is kept for the next screen, and the activity closes.
     */
    private fun jumpProveDetail() {
        if (isRecordComplete && !TextUtils.isEmpty(savePath)) {
            HiRouter.navigateWithBundle(
                "/evidence/EvidenceCollectionActivity",
                BundleBuilder()
                    .putString("path", savePath)
                    .putInt("funType", 2)
                    .bundle
            )
            repeatRecord(false)
            this@EvidenceRecordAudioActivity.finish()
        }
    }

    /**
     * Cancel leaves everything as it was. Confirm clears isRecordComplete before calling
     * onBackPressed, so that call takes the closing branch instead of reopening this dialog.
     */
    private fun showConfirmDialog() {
        TipDialog(this).title("温馨提示")
            .message(getString(R.string.prove_dialog_audio_exit))
            .cancelable(false)
            .navButton("取消") {

            }
            .positiveButton("确认") {
                isFinish = true
                idealRecorder.x()
                countDownTimer?.cancel()
                countDownTimer = null
                isRecordComplete = false
                delFile(savePath)
                savePath = ""
                onBackPressed()
            }.show()
    }

    override fun getLayout(): Int {
        return R.layout.activity_record_audio_proof
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keeps the screen on while on this page; onBackPressed clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        funType = intent?.extras?.getInt("funType", 2) ?: 2
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            if (!ClickUtils.isFastClick()) onBackPressed()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)
        mBinding.lifecycleOwner = this
        IdealRecorder.k().l(this)
        idealRecorder = IdealRecorder.k()
        // Microphone source, 22050 Hz, mono, 16-bit PCM.
        recordConfig = IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        statusListener = object : StatusListener() {
            override fun g() {
                super.g()
                // startTime stamped here is the base that recordTime is measured from in c.
                startRecord = true
                startTime = System.currentTimeMillis()
                mBinding.ivRecord.setImageResource(R.mipmap.record_voice_stop)
                mBinding.tvStatus.visibility = View.VISIBLE
                mBinding.tvStatus.text = getString(R.string.prove_voice_start)
                mBinding.layoutRecordOver.visibility = View.INVISIBLE
            }

            override fun h() {
                super.h()
                startRecord = false
                startTime = 0
                mBinding.ivRecord.setImageResource(R.mipmap.record_voice_start)
                mBinding.tvStatus.visibility = View.INVISIBLE
                mBinding.tvStatus.text = getString(R.string.prove_voice_over)
            }

            override fun c(data: ShortArray, count: Int) {
                super.c(data, count)
                // Elapsed time since startTime, shown as mm:ss: 65000 ms displays 01:05.
                recordTime = System.currentTimeMillis() - startTime
                mBinding.tvDuration.text = TimeUtils.millis2String(recordTime, "mm:ss")
            }

            override fun b(fileUri: String) {
                super.b(fileUri)
                // When leaving, the take is discarded. Otherwise it is marked complete, the save
                // panel is shown and the 10-second countdown begins.
                if (isFinish) {
                    deleteAudio(this@EvidenceRecordAudioActivity, savePath)
                    delFile(savePath)
                    this@EvidenceRecordAudioActivity.finish()
                } else {
                    isRecordComplete = true
                    mBinding.layoutRecordOver.visibility = View.VISIBLE
                    mBinding.tvStatus.visibility = View.INVISIBLE
                    downTimer()
                }
            }

            override fun a(error: String) {
                super.a(error)
                // Any partial file is discarded before the page closes.
                deleteAudio(this@EvidenceRecordAudioActivity, savePath)
                delFile(savePath)
                ToastUtils.showShort("录音保存失败！")
                this@EvidenceRecordAudioActivity.finish()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        mPageIsOnPause = false
        // Lets a countdown that ended while paused still lead on to the next screen.
        jumpProveDetail()
    }

    override fun onPause() {
        super.onPause()
        mPageIsOnPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onFinish from touching views or navigating after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onBackPressed() {
        // A finished take needs confirmation before it is thrown away. Otherwise any take is
        // stopped, its file deleted and the page left at once.
        if (isRecordComplete) {
            showConfirmDialog()
        } else {
            isFinish = true
            idealRecorder.x()
            countDownTimer?.cancel()
            countDownTimer = null
            delFile(savePath)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            super.onBackPressed()
        }
    }
}
