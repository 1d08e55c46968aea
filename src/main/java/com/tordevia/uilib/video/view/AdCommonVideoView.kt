/*
 * Ad variant of CommonVideoView that, after the base onCreate, turns off the inner player view's
 * progress drawing, fast-forward, full-screen and landscape nav bar, then binds it to no views.
 */
package com.tordevia.uilib.video.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner

class AdCommonVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonVideoView(context, attrs, defStyleAttr) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // These run after super.onCreate so they override the base setup; a null mBinding skips
        // all of them.
        mBinding?.videoView?.setDrawProgress(false)
        mBinding?.videoView?.setDrawProgress(false)
        mBinding?.videoView?.setFastForWord(false)
        mBinding?.videoView?.setFull(false)
        mBinding?.videoView?.setLandNavBar(false)
        mBinding?.videoView?.bindViews(null)
    }
}
