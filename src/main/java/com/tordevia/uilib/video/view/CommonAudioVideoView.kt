/*
 * Audio/video view that switches GSY's global player factory to the system MediaPlayer when
 * constructed and back to Ijk on lifecycle destroy. Because the factory is global, every player
 * created while this view lives uses the system manager. Its option builder is built once with
 * fixed settings and this view as the callback.
 */
package com.tordevia.uilib.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.tordevia.uilib.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager

class CommonAudioVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonVideoView(context, attrs, defStyleAttr) {

    init {
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
    }

    /**
     * Builds the option builder lazily on the first call and caches it in gsyVideoOptionBuilder,
     * so later calls return the same configured instance.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        if (gsyVideoOptionBuilder == null) {
            gsyVideoOptionBuilder = GSYVideoOptionBuilder()
            gsyVideoOptionBuilder?.c(false)
                ?.M(false)
                ?.G(false)
                ?.r(true)
                ?.t(true)
                ?.s(true)
                ?.A(false)
                ?.v(false)
                ?.g(true)
                ?.S(false)
                ?.y(false)
                ?.O(R.drawable.icon_video_full)
                ?.m(R.drawable.icon_video_full)
                ?.k(3000)
                ?.setVideoAllCallBack(this)
        }
        return gsyVideoOptionBuilder
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The previous manager is not saved, so Ijk is set regardless of what was active before
        // this view was created.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
    }

    /**
     * Empty body, so thumbnail URLs passed to this view are ignored.
     */
    override fun setThumb(url: String) {

    }
}
