package com.tordevia.evidence.view.camera

/**
 * 拍照/录像的状态回调 (CustomCameraListener 报给取证拍摄页)
 */
interface CameraStatusListener {
    /** 保存结果: status 是否成功, path 文件路径, index 1 照片 2 视频 */
    fun onSaved(status: Boolean, path: String, index: Int)

    /** 录像时长文字 */
    fun onTimeText(timeText: String)

    /** 录像秒数 */
    fun onSecondChanged(second: Int)

    /** 是否正在录像 */
    fun onRecordChanged(recodingStatus: Boolean)
}
