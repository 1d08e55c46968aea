/*
 * Previews one evidence file by showing either an ImageView loaded through Glide or a GSY video
 * player, never both. bindFile picks the view by type. pause and resume stop and restart the
 * shared GSYVideoManager, and release and handleBackPressed hand off to that manager.
 */
package com.tordevia.evidence.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 证据文件预览（证据采集页的 controller）：拍照证据显示图片，录像、录音、录屏证据交给播放器。
 * type 与 EvidenceCollectionActivity.getType 一致：1 图片，2 录像，3 录音，4 录屏。
 */
class EvidenceFileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val player = StandardGSYVideoPlayer(context)
    private var pausedPlaying = false

    /**
     * Both children start hidden, so nothing shows until bindFile runs.
     */
    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(player, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.visibility = View.GONE
        player.visibility = View.GONE
    }

    /** 显示本地文件或已上传文件（路径或网址） */
    fun bindFile(path: String, type: Int) {
        // Only type 1 uses the image; every other value, not just 2 to 4, goes to the player.
        if (type == 1) {
            player.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(this).load(path).into(imageView)
        } else {
            imageView.visibility = View.GONE
            player.visibility = View.VISIBLE
            player.setUp(path, true, "")
        }
    }

    /** 全屏播放时返回键先退出全屏 */
    fun handleBackPressed(): Boolean = (context as? Activity)?.let { GSYVideoManager.e0(it) } ?: false

    fun pause() {
        val manager = GSYVideoManager.instance()
        // Remembers whether the shared player was playing, so resume restarts only what pause
        // stopped. Pausing while playing and then resuming starts it again; pausing while stopped
        // and then resuming does nothing.
        pausedPlaying = manager.isPlaying
        if (pausedPlaying) manager.pause()
    }

    fun resume() {
        if (pausedPlaying) GSYVideoManager.instance().start()
        // Reset so that a second resume does not start playback again.
        pausedPlaying = false
    }

    fun release() {
        GSYVideoManager.l0()
    }
}
