/*
 * Reports whether any regular codec on the device that is not an encoder lists the AVC MIME type,
 * compared case-insensitively. Any Throwable thrown while querying the codec list gives false.
 */
package com.tordevia.utils

import android.media.MediaCodecList
import android.media.MediaFormat

/**
 * 视频工具类
 */
object VideoUtils {

    /** 设备是否有 H.264（AVC）解码器，可以硬解播放 */
    @JvmStatic
    fun isSupported(): Boolean {
        return try {
            MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { info ->
                !info.isEncoder && info.supportedTypes.any { it.equals(MediaFormat.MIMETYPE_VIDEO_AVC, true) }
            }
        } catch (e: Throwable) {
            false
        }
    }
}
