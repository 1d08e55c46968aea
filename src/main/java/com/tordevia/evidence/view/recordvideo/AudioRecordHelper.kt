/*
 * Records the screen and microphone into an mp4 under the app's files directory. One helper is
 * kept in the companion's instance, and create reuses it for the same activity. start either asks
 * for capture permission or stops a running recording. onActivityResult receives that permission
 * and builds a MediaProjection, a MediaRecorder, and a VirtualDisplay that mirrors the screen into
 * the recorder's surface. stop tears all three down and reports the file if it is non-empty.
 * release does the same without reporting and clears instance.
 */
package com.tordevia.evidence.view.recordvideo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.view.View
import com.tordevia.log.HiLog
import java.io.File

/**
 * 录屏取证: 经系统的屏幕录制授权 (MediaProjection) 把屏幕和麦克风录成 mp4。
 * start 第一次请求授权 (requestCode 1, 结果经页面或 MyMediaScreenService 交回 onActivityResult 后开始录制),
 * 再次 start 结束录制; 结果经 [RecordListener] 报给页面。
 */
class AudioRecordHelper private constructor(private var activity: Activity, private var listener: RecordListener) {

    interface RecordListener {
        /** 录制开始 */
        fun onStartRecord()

        /** 录制结束: 录好的文件, 没有录下内容时为 null */
        fun onStopRecord(file: File?)
    }

    private var projection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null

    /**
     * Derived only from recorder, which is stored after recorder.start() succeeds and cleared
     * first thing in stop.
     */
    val isRecording: Boolean
        get() = recorder != null

    /** 未录制时请求录屏授权, 录制中时结束录制 */
    fun start(view: View?) {
        // A second call while recording stops the recording and reports the file, so one button
        // toggles recording.
        if (isRecording) {
            stop(true)
            return
        }
        val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Nothing records yet. The outcome arrives later through onActivityResult with
        // REQUEST_CODE.
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    /** 录屏授权的结果: 授权后开始录制 */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        // A refusal or missing data reports null without touching any state.
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.onStopRecord(null)
            return
        }
        try {
            val manager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            val projection = manager.getMediaProjection(resultCode, data) ?: throw IllegalStateException("no screen capture")
            this.projection = projection
            val metrics = activity.resources.displayMetrics
            // Rounds down to an even number: 1081 / 2 * 2 is 1080, and an even 2340 stays 2340.
            val width = metrics.widthPixels / 2 * 2
            val height = metrics.heightPixels / 2 * 2
            val dir = File(activity.filesDir, "bellaVex").apply { mkdirs() }
            // The current time in milliseconds makes each recording's file name distinct.
            val file = File(dir, "screen_" + System.currentTimeMillis() + ".mp4")
            // MediaRecorder setters must run in this order: sources, output format, output file,
            // size, encoders and rates, then prepare.
            val recorder = MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            recorder.setVideoSize(width, height)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Five bits per pixel per second. For example, 1080 by 2340 gives 12,636,000 bits per
            // second.
            recorder.setVideoEncodingBitRate(5 * width * height)
            recorder.setVideoFrameRate(30)
            recorder.prepare()
            // recorder.surface is only usable after prepare, so the virtual display is created
            // here and mirrors the screen into that surface.
            virtualDisplay = projection.createVirtualDisplay(
                "evidence_screen", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.surface, null, null
            )
            recorder.start()
            // Stored only after start succeeds, so a failure anywhere above leaves isRecording
            // false.
            this.recorder = recorder
            this.file = file
            // The start callback is posted to the UI thread. The failure and stop callbacks run on
            // the calling thread.
            activity.runOnUiThread { listener.onStartRecord() }
        } catch (e: Exception) {
            HiLog.log("AudioRecordHelper", "录屏失败: ${e.message}")
            // Releases the projection and the virtual display if they were already created. The
            // listener is then told once, with null.
            stop(false)
            listener.onStopRecord(null)
        }
    }

    /** 结束录制, report 时把结果报给页面 */
    private fun stop(report: Boolean) {
        val recorder = recorder
        // Cleared before any teardown step, so isRecording is false even if stop throws.
        this.recorder = null
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            // 录制时间太短时没有内容
            file?.delete()
        }
        recorder?.release()
        virtualDisplay?.release()
        virtualDisplay = null
        projection?.stop()
        projection = null
        // Only an existing, non-empty file is reported. A deleted or empty file is reported as
        // null.
        val result = file?.takeIf { it.exists() && it.length() > 0 }
        file = null
        if (report) listener.onStopRecord(result)
    }

    /** 页面关闭: 停止录制, 不再回调 */
    fun release() {
        stop(false)
        // After this, getInstance throws until create runs again.
        instance = null
    }

    companion object {
        private const val REQUEST_CODE = 1

        @get:JvmName("currentInstance")
        var instance: AudioRecordHelper? = null
            private set

        /** 页面的录屏助手 (同一页面再次 create 得到同一个) */
        fun create(activity: Activity, listener: RecordListener): AudioRecordHelper {
            val helper = instance
            // The identity check means the same activity keeps the helper, including any recording
            // in progress, and only swaps the listener. A different activity first releases the
            // old helper, which stops its recording without a callback.
            if (helper != null && helper.activity === activity) {
                helper.listener = listener
                return helper
            }
            helper?.release()
            return AudioRecordHelper(activity, listener).also { instance = it }
        }

        /** 已创建的录屏助手 (MyMediaScreenService 交回授权结果) */
        fun getInstance(): AudioRecordHelper = instance ?: throw IllegalStateException("AudioRecordHelper.create first")
    }
}
