/*
 * Holds the ijkplayer settings used by the video views: applyOptions writes a fixed set of player,
 * codec and format options onto an IjkMediaPlayer, and attachErrorListener installs an error
 * callback that logs three known error codes. Options given through setOption are read when the
 * player prepares, so applyOptions belongs on a player before its data source is prepared. The
 * error callback reuses the same option call to turn hardware decoding off when media is
 * malformed.
 */
package com.tordevia.uilib.video.config

import com.tordevia.log.HiLog
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

object PlayerConfig {
    const val TAG = "PlayerConfig"

    fun applyOptions(player: IjkMediaPlayer) {
        // ===== 音频输出 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0)
        // An opensles value of 0 leaves OpenSL ES output off.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "audio-safe", 1)

        // ===== 解码格式 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-ac3", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-wav", 1)

        // ===== 解码效率 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)

        // ===== 网络缓冲 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 60)
        // A value of 0 turns off packet buffering, so playback can start without first filling a
        // buffer.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0)

        // ===== 帧率限制 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 60)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "fps", 30)

        // ===== 容错与重连 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0)

        // ===== MediaCodec 硬解 =====
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
        // Hardware decoding is on, with the decoder also handling stream rotation and mid-stream
        // resolution changes.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1)
    }

    fun attachErrorListener(player: IjkMediaPlayer) {
        // Returning false leaves every error unhandled, including codes not matched below, so the
        // player's own error handling still runs and the completion callback is delivered.
        player.setOnErrorListener { mp, what, extra ->
            when (what) {
                IMediaPlayer.MEDIA_ERROR_MALFORMED -> {
                    HiLog.logWithTag(TAG, "媒体格式错误，尝试软解码")
                    // Only this option is changed on the same player instance; nothing here
                    // prepares or restarts playback.
                    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
                }

                IMediaPlayer.MEDIA_ERROR_IO -> {
                    // The IO and timeout branches only log; no reconnect is triggered from this
                    // listener.
                    HiLog.logWithTag(TAG, "IO错误，尝试重新连接")
                }

                IMediaPlayer.MEDIA_ERROR_TIMED_OUT -> {
                    HiLog.logWithTag(TAG, "操作超时，检查网络")
                }
            }

            false
        }
    }
}
