/*
 * Drives a pull-to-refresh header with two image views. While the user drags, onMoving picks one
 * of 39 pull frames from the drag offset; on release, the pull image gives way to a looping frame
 * animation. onFinish and the LoadFinish state stop that animation and restore the pull image on
 * its first frame, and detaching from the window also stops it. setViewColor tints both images and
 * the animation together, and the other setters style the top image and the background.
 */
package com.tordevia.uilib.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tordevia.uilib.R
import com.tordevia.utils.ResUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class CustomHeaderView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * These views come from the inflated layout and are used through safe calls, so a missing
     * pull, top or background view turns those calls into no-ops.
     */
    private var loadingImage: ImageView? = null
    private var pullImage: ImageView? = null
    private var backgroundLayout: RelativeLayout? = null
    private var topImage: ImageView? = null

    private var loadingAnimation: AnimationDrawable? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_header, this)

        loadingImage = view.findViewById(R.id.loading)
        pullImage = view.findViewById(R.id.pull)
        topImage = view.findViewById(R.id.iv_top)
        backgroundLayout = view.findViewById(R.id.rl_bg)
        // The loading image's background must be an AnimationDrawable, because this non-null cast
        // throws at construction otherwise.
        loadingAnimation = loadingImage?.background as AnimationDrawable
        // The default tint is applied only after the images and the animation are assigned,
        // because setViewColor works on all three.
        setViewColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))
    }

    /**
     * Returns the header to its idle look after a refresh: the frame animation stops, the loading
     * image is hidden, and the pull image goes back to its first frame so the next drag starts
     * from the beginning.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        super.onFinish(layout, success)
        loadingAnimation?.stop()
        loadingImage?.visibility = GONE
        pullImage?.visibility = VISIBLE
        pullImage?.setImageResource(R.drawable.pull_00000)
        return 1
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only the LoadFinish state is handled, and the isRunning check stops the animation only
        // when onReleased has started it.
        if (newState == RefreshState.LoadFinish) {
            loadingImage?.visibility = GONE
            pullImage?.visibility = VISIBLE
            if (loadingAnimation?.isRunning == true) {
                loadingAnimation?.stop()
            }
        }

    }

    /**
     * Loading becomes visible on release: the pull image is hidden and the frame animation starts,
     * and it keeps running until onFinish, LoadFinish or detaching stops it.
     */
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        loadingImage?.visibility = VISIBLE
        pullImage?.visibility = GONE
        loadingAnimation?.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the frame animation so it no longer runs once the header has left the window.
        super.onDetachedFromWindow()
        loadingAnimation?.stop()
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // v counts how many 39ths of the header height the drag has covered. For example, with
        // height 390 and offset 100 each step is 10 px and v is 10.0; when checks ranges in order,
        // and 10.0 also ends the 9.0..10.0 range, so frame 00009 is shown.
        val v = offset / (height / 39.0)
        // Frames change only while the finger is dragging, so the image holds its last frame
        // during the rebound after release.
        if (isDragging) {
            // Negative values match no range and leave the frame unchanged, and so do the infinity
            // or NaN that a zero height produces.
            when (v) {
                in 0.0..1.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00000)
                }
                in 1.0..2.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00001)
                }
                in 2.0..3.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00002)
                }
                in 3.0..4.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00003)
                }
                in 4.0..5.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00004)
                }
                in 5.0..6.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00005)
                }
                in 6.0..7.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00006)
                }
                in 7.0..8.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00007)
                }
                in 8.0..9.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00008)
                }
                in 9.0..10.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_00009)
                }
                in 10.0..11.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000010)
                }
                in 11.0..12.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000011)
                }
                in 12.0..13.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000012)
                }
                in 13.0..14.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000013)
                }
                in 14.0..15.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000014)
                }
                in 15.0..16.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000015)
                }
                in 16.0..17.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000016)
                }
                in 17.0..18.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000017)
                }
                in 18.0..19.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000018)
                }
                in 19.0..20.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000019)
                }
                in 20.0..21.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000020)
                }
                in 21.0..22.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000021)
                }
                in 22.0..23.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000022)
                }
                in 23.0..24.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000023)
                }
                in 24.0..25.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000024)
                }
                in 25.0..26.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000025)
                }
                in 26.0..27.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000026)
                }
                in 27.0..28.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000027)
                }
                in 28.0..29.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000028)
                }
                in 29.0..30.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000029)
                }
                in 30.0..31.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000030)
                }
                in 31.0..32.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000031)
                }
                in 32.0..33.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000032)
                }
                in 33.0..34.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000033)
                }
                in 34.0..35.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000034)
                }
                in 35.0..36.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000035)
                }
                in 36.0..37.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000036)
                }
                in 37.0..38.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000037)
                }
                in 38.0..39.0 -> {
                    pullImage?.setImageResource(R.drawable.pull_000038)
                }
                in 39.0..Double.MAX_VALUE -> {
                    pullImage?.setImageResource(R.drawable.pull_000038)
                }
            }
        }
        // The base class still receives every move, whether the user is dragging or not.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    /**
     * Makes the top image visible with the given drawable; nothing in this class hides it again.
     */
    fun setShowTop(isShow: Drawable) {
        topImage?.visibility = VISIBLE
        topImage?.setImageDrawable(isShow)
    }

    /**
     * Colors the background layout behind the header content.
     */
    fun setShowTopBg(color: Int) {
        backgroundLayout?.setBackgroundColor(color)
    }

    /**
     * Tints the pull frames and the loading image through color filters, then tints the animation
     * drawable itself; if setTint throws, the exception is printed and the color filters stay
     * applied.
     */
    fun setViewColor(color: Int) {
        loadingImage?.setColorFilter(color)
        pullImage?.setColorFilter(color)
        try {
            loadingAnimation?.setTint(color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
