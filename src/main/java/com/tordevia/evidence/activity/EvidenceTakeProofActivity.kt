/*
 * Drives a camera screen that takes either one photo or one video as evidence and then hands the
 * saved file to the collection screen. initData reads the mode and builds the save folder, and
 * initViews calls initOnClick, which creates that folder and then sets up the camera, so the
 * folder path must be set before the camera is. The capture button starts the shot or recording,
 * and CustomCameraListener reports results back through CameraStatusListener. A successful save
 * stores the path and starts a ten-second countdown, and onDetail leaves for the next screen when
 * the countdown ends or Save is tapped.
 */
package com.tordevia.evidence.activity

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.evidence.view.camera.CameraStatusListener
import com.tordevia.evidence.view.camera.CustomCameraListener
import com.tordevia.evidence.view.camera.Option
import com.tordevia.evidence.view.camera.OptionView
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ToastUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityTakeProofBinding
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import java.io.ByteArrayOutputStream
import java.io.File

class EvidenceTakeProofActivity : BaseBindingActivity<ActivityTakeProofBinding>(), OptionView.Callback {
    /**
     * 是否使用截帧
     */
    val USE_FRAME_PROCESSOR = false
    final val DECODE_BITMAP = true
    /**
     * Set only by the listener's onRecordChanged and cleared before the confirmed exit in
     * onBackPressed; takeProofClick reads it to choose between starting and stopping a recording.
     */
    var mIsStartRecorder = false
    /**
     * Stays null until a save succeeds, and onDetail does nothing while it is null.
     */
    private var mPhotoPath: String? = null
    /**
     * Tracks the pause state so onDetail does not navigate while the page is hidden.
     */
    private var mPageIsOnPause = false


    /**
     * Only one countdown may run at a time; downTimer cancels any earlier one before starting a
     * new one.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayout(): Int {
        return R.layout.activity_take_proof
    }


    /**
     * Any value other than 1 is handled as video in the label, the button icon and takeProofClick.
     */
    private var funType = 1 //1: 拍

    /**
     * Elapsed recording seconds, as reported by onSecondChanged.
     */
    private var mSecond = 0

    // 存放照片的文件夹
    var mPathList: String = ""


    override fun initData(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            funType = it.getInt("funType", 1)
        }
        // Files are named by the current time in milliseconds inside this folder, for example
        // 1700000000000.mp4.
        mPathList = getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + "/takeVideo"
    }


    override fun initViews() {
        mBinding.tvType.text = if (funType == 1) "照片" else "视频"
        mBinding.lifecycleOwner = this
        initOnClick()
    }


    fun backClick(view: View) {
        onBackPressed()
    }

    /**
     * 拍照或者录像
     */
    fun takeProofClick(view: View) {
        // Drops taps that follow each other too quickly, so one press cannot start and then stop a
        // recording.
        if (ClickUtils.isFastClick()) {
            return
        }
        if (funType == 1) {
            capturePictureSnapshot()
            return
        }

        // The first tap starts a video snapshot into a new file, and the next tap stops it; the
        // listener flips mIsStartRecorder in between.
        if (!mIsStartRecorder) {
            val path: File = File(mPathList + "/" + System.currentTimeMillis() + ".mp4")
            mBinding.camera.takeVideoSnapshot(path, 0)

        } else {
            // A recording shorter than 10 seconds is not stopped right away; the dialog lets the
            // user stop it anyway or keep recording.
            if (mSecond < 10) {
                shortVideoPop()
                return
            }
            mBinding.camera.stopVideo()
        }
    }

    /**
     * 切换摄像头
     */
    fun toggleCamera(view: View) {
        // Switching is blocked while a picture or video is in progress, because changing the
        // facing would interrupt the capture.
        if (mBinding.camera.isTakingPicture || mBinding.camera.isTakingVideo) return
        when (mBinding.camera.toggleFacing()) {
            Facing.BACK -> {
            }

            Facing.FRONT -> {
            }
        }
    }


    /**
     * 拍照
     */
    private fun capturePictureSnapshot() {
        if (mBinding.camera.isTakingPicture) return
        // A picture snapshot is only taken with the GL_SURFACE preview; with any other preview
        // this call does nothing.
        if (mBinding.camera.preview == Preview.GL_SURFACE) {
            mBinding.camera.takePictureSnapshot()
            return
        }
    }


    private fun downTimer() {
        mBinding.llDown.visibility = View.VISIBLE
        mBinding.llFunction.visibility = View.GONE
        countDownTimer?.cancel()
        countDownTimer = null
        // Runs for 10 seconds and ticks once a second; a tick at 9400 ms remaining shows 9, since
        // the division drops the fraction.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvRemindDown.text = getString(R.string.prove_voice_up_down, (millisUntilFinished / 1000).toInt())
            }

            // When the countdown ends without Save being tapped, the same path onDetail uses for
            // Save opens the next screen.
            override fun onFinish() {
                mBinding.llDown.visibility = View.GONE
                onDetail()
            }
        }
        countDownTimer?.start()
    }


    fun onDetail() {
        // Navigation happens only once a file is saved and the page is in the foreground, so a
        // countdown that ends while the app is paused leaves the user on this screen.
        if (!mPageIsOnPause && mPhotoPath != null) {
            HiRouter.navigateWithBundle("/evidence/EvidenceCollectionActivity",
                    BundleBuilder()
                            .putString("path", mPhotoPath)
                            .putInt("funType", funType)
                            .bundle
            )
            finish() // Prevents going back here.
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so onFinish cannot call onDetail after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    private fun initCamera() {
        CameraLogger.setLogLevel(0)
        if (funType == 1) {
            // In photo mode audio is turned off; in video mode the camera keeps its configured
            // audio setting.
            mBinding.camera.audio = Audio.OFF// 关闭录制视屏音频
            mBinding.ivTakePicture.setImageResource(R.mipmap.camera_take)
        } else {
            mBinding.ivTakePicture.setImageResource(R.mipmap.record_audio_start)
        }
        // Ties the camera to this activity's lifecycle, so it opens and closes with the screen.
        mBinding.camera.setLifecycleOwner(this)

        mBinding.camera.addCameraListener(CustomCameraListener(this@EvidenceTakeProofActivity, mBinding, mPathList, object : CameraStatusListener {
            override fun onSaved(status: Boolean, path: String, index: Int) {
                if (status) {
                    // The saved path is kept before the countdown starts, so that Save or the
                    // timer's end can pass it on.
                    mPhotoPath = path
                    downTimer()
                    return
                }
                ToastUtils.showStringDefault("内容保存失败", false)
            }

            override fun onTimeText(timeText: String) {
                mBinding.tvTime.text = timeText
            }

            override fun onSecondChanged(second: Int) {
                mSecond = second
            }

            // Changes the capture button icon and shows or hides the timer text; the switch-camera
            // button is hidden while recording and is not shown again here.
            override fun onRecordChanged(recodingStatus: Boolean) {
                mIsStartRecorder = recodingStatus
                if (mIsStartRecorder) {
                    mBinding.ivSwitch.visibility = View.GONE
                    mBinding.tvTime.visibility = View.VISIBLE
                    mBinding.ivTakePicture.setImageResource(R.mipmap.record_audio_stop)
                } else {
                    // In photo mode only the icon is reset, and the timer text is left as it is.
                    if (funType == 1) {
                        mBinding.ivTakePicture.setImageResource(R.mipmap.camera_take)
                        return
                    }
                    mBinding.tvTime.visibility = View.INVISIBLE
                    mBinding.ivTakePicture.setImageResource(R.mipmap.record_audio_start)

                }
            }
        }))
        if (USE_FRAME_PROCESSOR) {
            mBinding.camera.addFrameProcessor(object : FrameProcessor {
                private var lastTime = System.currentTimeMillis()
                override fun process(frame: Frame) {
                    lastTime = frame.time
                    if (DECODE_BITMAP) {
                        val yuvImage = YuvImage(
                                frame.getData<ByteArray>(),
                                ImageFormat.NV21,
                                frame.size.width,
                                frame.size.height,
                                null)
                        val jpegStream = ByteArrayOutputStream()
                        yuvImage.compressToJpeg(Rect(0, 0,
                                frame.size.width,
                                frame.size.height), 100, jpegStream)
                        val jpegByteArray = jpegStream.toByteArray()
                        BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size).toString()
                    }
                }
            })
        }

        // Each option is wrapped in an OptionView that reports changes back through
        // onValueChanged, and dividers[i] sets whether that view draws a divider.
        val options = listOf(
                Option.Width(),
                Option.Height(),
                Option.Mode(),
                Option.Engine(),
                Option.Preview(),
                Option.Flash(),
                Option.WhiteBalance(),
                Option.Hdr(),
                Option.PictureMetering(),
                Option.PictureSnapshotMetering(),
                Option.PictureFormat(),
                Option.PreviewFrameRate(),
                Option.VideoCodec(),
                Option.Audio(),
                Option.Pinch(),
                Option.HorizontalScroll(),
                Option.VerticalScroll(),
                Option.Tap(),
                Option.LongTap(),
                Option.Grid(),
                Option.GridColor(),
                Option.UseDeviceOrientation())
        val dividers = listOf(
                false,
                true,
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                true,
                false,
                false,
                true,
                false,
                false, false, false, true, false, false, true, false, false, true
        )
        for (i in options.indices) {
            val control = options[i]
            val view = OptionView<Any>(this)
            // The option is bound through reflection by the method's name
            OptionView::class.java.getMethod("b", Option::class.java, OptionView.Callback::class.java)
                    .invoke(view, control, this)
            view.setHasDivider(dividers[i])
        }
    }


    /**
     * Returns false to reject a change; a width or height other than WRAP_CONTENT is refused with
     * the SURFACE preview, and every other value is applied to the camera.
     */
    override fun <T : Any> onValueChanged(option: Option<T>, value: T, name: String): Boolean {
        if (option is Option.Width || option is Option.Height) {
            val preview = mBinding.camera.preview
            val wrap = (value as Int) == WRAP_CONTENT
            if (preview == Preview.SURFACE && !wrap) {
                return false
            }
        }
        option.set(mBinding.camera, value)
        return true
    }

    /**
     * 录制时长不足10s的弹窗
     */
    private fun shortVideoPop() {
        // Shown when a recording under 10 seconds is stopped; Cancel keeps recording and Confirm
        // stops the video anyway.
        TipDialog(this)
                .title("温馨提示")
                .message("录制时长不足10秒")
                .cancelable(false)
                .navButton("取消") {

                }
                .positiveButton("确认") {
                    mBinding.camera.stopVideo()
                }
                .show()

    }

    private fun initOnClick() {
        // Creates only the last folder level, and this must run before initCamera, which is given
        // the same path.
        val file = File(mPathList)
        if (!file.exists()) {
            file.mkdir()

        }
        initCamera()
        mBinding.llSave.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            onDetail()

        }
        mBinding.llCancel.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            finish()
        }

    }

    override fun onBackPressed() {
        // Only mode 3 asks for confirmation, and only while recording; otherwise Back leaves right
        // away.
        if (funType == 3 && mIsStartRecorder) {
            TipDialog(this)
                    .title("温馨提示")
                    .message("退出后此次取证将不会上传，确定退出？")
                    .cancelable(false)
                    .navButton("取消") {

                    }
                    .positiveButton("确认") {
                        // Cleared before leaving, so the recording state no longer reads as active
                        // once the user confirms the exit.
                        mIsStartRecorder = false
                        super.onBackPressed()
                    }
                    .show()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        mPageIsOnPause = false
    }

    override fun onPause() {
        super.onPause()
        mPageIsOnPause = true
    }


}
