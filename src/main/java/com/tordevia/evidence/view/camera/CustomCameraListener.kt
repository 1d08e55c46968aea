/*
 * Handles CameraView events for a capture screen and reports each result through
 * CameraStatusListener. It saves each still photo as a timestamped JPEG under the given directory
 * and counts recording time with a once-per-second timer on the main thread. onSaved uses type 1
 * for photos and 2 for videos. The timer starts in onVideoRecordingStart and reports the seconds
 * and formatted text on every tick. At one hour it stops the video, and onVideoRecordingEnd
 * cancels and resets it. Photo results that arrive while a video is recording are ignored.
 */
package com.tordevia.evidence.view.camera

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bellavex.evidence.databinding.ActivityTakeProofBinding
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult

class CustomCameraListener(val activity: FragmentActivity, val binding: ActivityTakeProofBinding,
                           val mPathList: String, val statusListener: CameraStatusListener): CameraListener() {
    val handler: Handler = Handler(Looper.getMainLooper())
    private var recordSeconds: Int = 0
    private var durationText = ""
    /**
     * The task re-posts itself one second ahead before counting, so ticks keep coming until
     * onVideoRecordingEnd removes them. Once the count reaches 3600 it asks the camera to stop
     * recording.
     */
    private val timerTask: Runnable = object : Runnable {
        override fun run() {
            if (handler != null) {
                handler!!.postDelayed(this, 1000)
                recordSeconds++
                durationText = TimeUtils.getStringTwoTime(recordSeconds)
                statusListener.onSecondChanged(recordSeconds)
                statusListener.onTimeText(durationText)
                //录制满一小时后停止录像
                if (recordSeconds >= 3600)
                    binding.camera.stopVideo()
            }
        }
    }

    override fun onCameraError(exception: CameraException) {
        super.onCameraError(exception)
    }
    override fun onCameraOpened(options: CameraOptions) {
    }

    override fun onExposureCorrectionChanged(
        newValue: Float,
        bounds: FloatArray,
        fingers: Array<PointF>?
    ) {
        super.onExposureCorrectionChanged(newValue, bounds, fingers)
    }

    override fun onPictureTaken(result: PictureResult) {
        super.onPictureTaken(result)
        // A still taken during recording is dropped, so no file is written and onSaved is not
        // called.
        if (binding.camera.isTakingVideo)
            return
        val bitmap = BitmapFactory.decodeByteArray(result.data, 0, result.data.size)
        //执行旋转和翻转
        var imageBitmap = ImageUtils.rotateBitmap(bitmap, 0, false, true)
        // mPathList is used as a directory. For example, a directory d and a clock reading of 123
        // ms give the file d/123.jpg.
        val path = "/" + System.currentTimeMillis() + ".jpg"
        //保存图片
        val success = ImageUtils.saveBitmap(imageBitmap, mPathList + path)
        // The result is reported on the UI thread. A failed save reports false with an empty path.
        activity.runOnUiThread {
            if (success) {
                statusListener.onSaved(true, mPathList + path, 1)
            } else {
                statusListener.onSaved(false, "", 1)
            }
        }
    }

    override fun onVideoRecordingStart() {
        super.onVideoRecordingStart()
        // The first tick runs one second after recording starts, so the first reported value is 1.
        handler.postDelayed(timerTask, 1000)
        statusListener.onRecordChanged(true)
    }

    override fun onVideoRecordingEnd() {
        super.onVideoRecordingEnd()
        // Stops the timer and resets recordSeconds so a later recording counts from zero.
        handler!!.removeCallbacks(timerTask)
        recordSeconds = 0
    }

    override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        super.onZoomChanged(newValue, bounds, fingers)
    }

    override fun onVideoTaken(result: VideoResult) {
        super.onVideoTaken(result)
        val videoPath = result.file.toString()
        //返回视频保存路径
        statusListener.onSaved(true, videoPath, 2)
        statusListener.onRecordChanged(false)
    }
}
