/*
 * A video player view built on StandardGSYVideoPlayer that adds its own controls: a play/pause
 * icon, a mute toggle, a fullscreen button, an error panel with reload, a navigation-bar back
 * button, and a press-and-hold on the surface that shows a fast-forward dialog and calls V(2.0f,
 * true). The private view fields are looked up again by bindViews, which runs from init, after the
 * G1 and H1 overrides, and from bindCurrentPlayerLayout, and which reapplies mute, visibility
 * flags and listeners each time. The brightness, volume and fast-forward overlays are Dialogs
 * built on first use and set to null when dismissed, so the next use builds them again. A
 * main-looper Handler posts longPressRunnable on ACTION_DOWN and removes it on up, cancel, some
 * moves and detach.
 */
package com.tordevia.uilib.video.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tordevia.uilib.R
import com.tordevia.uilib.navtitle.NavigationBar
import com.tordevia.utils.AppUtils
import com.tordevia.utils.VideoUtils
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * Implements OnLongClickListener so that bindViews can register this view as the long-click
 * listener of surface_container.
 */
class BaseVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs),
    View.OnLongClickListener {

    private var startIcon: ImageView? = null
    /**
     * Set to true in J0 and onStartTrackingTouch and cleared in m0; while it is true, o0 and p0
     * leave m2, n2 and c2 as they are instead of hiding them.
     */
    private var userTouching: Boolean = false
    private var progressBar: ProgressBar? = null
    private var bottomLayout: ConstraintLayout? = null
    private var muteIcon: ImageView? = null
    private var fullscreenIcon: ImageView? = null
    /**
     * Written only through setMute and the iv_source click, and reapplied by bindViews so that a
     * newly bound layout shows the same mute icon and volume.
     */
    private var muted: Boolean = false
    private var errorLayout: ConstraintLayout? = null
    private var reloadText: TextView? = null
    /**
     * Created by showFastForwardDialog and set back to null by dismissFastForwardDialog, so a null
     * value means the next show builds a new dialog.
     */
    private var fastForwardDialog: Dialog? = null
    /**
     * Public and looked up again by every bindViews call, so after a rebind it points to the
     * fl_operate view of whichever layout was bound.
     */
    var mOperateContainer: FrameLayout? = null
    private var progressLayout: ConstraintLayout? = null

    private var surfaceContainer: RelativeLayout? = null
    private var navigationBar: NavigationBar? = null
    private var navBackButton: Button? = null
    /**
     * Runs when the navigation back button is clicked while D() is false; when D() is true the
     * same click calls toggleFullscreen instead.
     */
    var back: (() -> Unit)? = null
    var onContainerLongClick: (() -> Unit)? = null
    /**
     * The four flags all default to true, and their setters only store the value. bindViews reads
     * drawProgress, fullscreen and landNavBar, so changes to those show on the next bind, while
     * T0, d1 and onTouch read their flags on every call.
     */
    private var drawProgressEnabled: Boolean = true
    private var fastForwardEnabled: Boolean = true
    private var fullscreenEnabled: Boolean = true
    private var landNavBarEnabled: Boolean = true
    /**
     * Bound to the main looper so that longPressRunnable, and the dialog and V calls inside it,
     * run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Public so callers can replace it; Z1 invokes it with true only when the current player's
     * state is CURRENT_STATE_PLAYING.
     */
    var updateStartImg: ((Boolean) -> Unit)? = null
    /**
     * Built in init for the activity that AppUtils finds from the context; toggleFullscreen
     * compares its q() result with portrait.
     */
    var orientationUtils: OrientationUtils? = null

    init {
        fullscreenButton.setOnClickListener { toggleFullscreen() }
        // Default handler: while playing, the start icon shows the stop drawable; in every other
        // state it shows the start drawable.
        updateStartImg = { isPlaying ->
            if (isPlaying) {
                startIcon?.setImageResource(R.drawable.icon_video_stop)
            } else {
                startIcon?.setImageResource(R.drawable.icon_video_start)
            }
        }
        orientationUtils = OrientationUtils(
            AppUtils.findActivity(context), this, null
        )
        setShowDragProgressTextOnSeekBar(true)
        // The first bind passes null, so every view is looked up among this view's own children.
        bindViews(null)
    }

    /**
     * After super, the views are bound from the given parent, so the icons and listeners then
     * belong to the views inside parent rather than to this view's children.
     */
    override fun G1(context: Context?, player: GSYBaseVideoPlayer?, parent: FrameLayout?) {
        super.G1(context, player, parent)
        CommonUtil.m(context, false, false)
        bindViews(parent)
    }

    /**
     * After super, binding with null points the fields back at this view's own children.
     */
    override fun H1(orientationUtils: View?, actionBar: ViewGroup?, statusBar: GSYVideoPlayer?) {
        super.H1(orientationUtils, actionBar, statusBar)
        CommonUtil.s(context, false, false)
        bindViews(null)
    }

    /**
     * When u, B0 and C0 are all true, only Q0(i2, 0) runs, where 0 equals View.VISIBLE; super is
     * skipped and userTouching stays unchanged.
     */
    override fun J0(e: MotionEvent?) {
        if (u && B0 && C0) {
            Q0(i2, 0)
            return
        }
        // Marks a touch in progress so that o0 and p0 do not hide the controls until m0 clears the
        // flag.
        userTouching = true
        super.J0(e)
    }

    /**
     * Does nothing if o2 is null; otherwise it empties o2 and then adds view as its only child.
     */
    override fun L0(view: View?) {
        if (o2 == null) return
        o2.removeAllViews()
        // A View may have only one parent, and addView throws IllegalStateException for a child
        // that already has one, so view is first removed from its current parent.
        val parent = view?.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
        o2.addView(view)
        // The layout params are read after addView, because addView assigns default params to a
        // child that has none; they are then set to MATCH_PARENT in both directions so that view
        // fills o2.
        val layoutParams = view?.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        view?.layoutParams = layoutParams
    }

    /**
     * Builds the brightness dialog in P2 on first use, shows it if it is hidden, and sets T2 to
     * percent scaled to 0..100.
     */
    override fun R0(percent: Float) {
        var vp: WindowManager.LayoutParams? = null
        if (P2 == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(brightnessLayoutId, null)
            // T2 is assigned only when the inflated layout contains brightnessTextId; otherwise T2
            // keeps whatever value it already had.
            if (localView.findViewById<View>(brightnessTextId) != null) {
                T2 = localView.findViewById<ProgressBar>(brightnessTextId)
                if (b3 != null) {
                    progressBar?.setProgressDrawable(b3)
                }
            }
            P2 = Dialog(activityContext, com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress)
            P2.setContentView(localView)
            // These three flags keep the dialog from taking focus or touches, so gestures keep
            // reaching the player under it.
            P2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            P2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            P2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            P2.getWindow()?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            P2.getWindow()?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            vp = P2.getWindow()?.attributes

            // The window takes this view's width and height, and its x and y are set from this
            // view's position on screen.
            vp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            vp?.width = width
            vp?.height = height

            val location = IntArray(2)
            getLocationOnScreen(location)

            vp?.x = location[0]
            vp?.y = location[1]

            P2.getWindow()?.attributes = vp
        }
        // A dialog that already exists is shown again only when it is hidden, so repeated calls
        // during one gesture only update the progress.
        if (!P2.isShowing) {
            P2.show()
        }
        // Example: percent 0.42 gives progress 42; the fraction after scaling is cut off by toInt.
        T2?.progress = (percent * 100).toInt()

    }

    /**
     * With drawProgressEnabled off, super is not called at all for this update.
     */
    override fun T0(percent: Float, totalTime: String?, totalTimeDuration: Long, totalDuration: String?, seekTimePosition: Long) {
        if (!drawProgressEnabled) return
        super.T0(percent, totalTime, totalTimeDuration, totalDuration, seekTimePosition)
    }

    /**
     * Builds the volume dialog in Q2 the same way R0 builds P2, then uses volume both to set the
     * mute state and as the raw progress value.
     */
    override fun U0(percent: Float, volume: Int) {
        var vp: WindowManager.LayoutParams? = null
        if (Q2 == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(this.volumeLayoutId, null)
            // T2 is assigned only when the inflated layout contains volumeProgressId.
            if (localView.findViewById<View>(this.volumeProgressId) != null) {
                T2 = localView.findViewById<ProgressBar>(volumeProgressId)
                if (b3 != null) {
                    T2?.setProgressDrawable(b3)
                }
            }
            Q2 = Dialog(activityContext, com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress)
            Q2.setContentView(localView)
            Q2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            Q2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            Q2.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            Q2.getWindow()?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            vp = Q2.getWindow()?.attributes

            vp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            vp?.width = getWidth()
            vp?.height = getHeight()

            val location = IntArray(2)
            getLocationOnScreen(location)

            vp?.x = location[0]
            vp?.y = location[1]

            Q2.getWindow()?.attributes = vp
        }
        if (!Q2.isShowing) {
            Q2.show()
        }
        // Example: volume 0 calls setMute(true), which sets the player volume to 0 and shows the
        // muted icon; any positive volume unmutes with full volume 1.
        if (T2 != null) {
            if (volume > 0) {
                setMute(false)
            } else {
                setMute(true)
            }
            // volume is used directly, without the percent scaling that R0 applies.
            T2?.progress = volume
        }

    }

    /**
     * Left empty on purpose, so super's handling never runs for this event.
     */
    override fun Y0(event: MotionEvent?) {
    }

    /**
     * The c2 branch reads j on this instance, while the rest reads the state of
     * getCurrentPlayer(). The error panel is visible only in the error state and is INVISIBLE in
     * every other state, so it still takes up layout space.
     */
    override fun Z1() {
        val image = c2
        if (image is ImageView) {
            // In the playing state c2 is hidden; every other state sets the play drawable on it.
            if (j == CURRENT_STATE_PLAYING) {
                image.visibility = GONE
            } else if (j == CURRENT_STATE_ERROR) {
                image.setImageResource(R.drawable.icon_video_play)
            } else {
                image.setImageResource(R.drawable.icon_video_play)
            }
        }
        val currentState = getCurrentPlayer().getCurrentState()
        updateStartImg?.invoke(currentState == CURRENT_STATE_PLAYING)
        if (currentState == CURRENT_STATE_ERROR) {
            Q0(errorLayout, VISIBLE)
        } else {
            Q0(errorLayout, INVISIBLE)
        }
    }

    /**
     * After super, m2, n2, c2 and p2 are hidden.
     */
    override fun c0() {
        super.c0()
        Debuger.h("Sample startAfterPrepared")
        Q0(m2, INVISIBLE)
        Q0(n2, INVISIBLE)
        Q0(c2, INVISIBLE)
        Q0(p2, INVISIBLE)
    }

    /**
     * With progress drawing disabled, only the u0, v0, t0 cleanup runs, so no seek, progress
     * update or gesture callback happens.
     */
    override fun d1() {
        if (!drawProgressEnabled) {
            u0()
            v0()
            t0()
            return
        }
        // When r0 is true, f0 is turned into a percent of the duration, and a duration of 0 is
        // replaced by 1 to avoid dividing by zero. Example: f0 30000 and duration 120000 give 25.
        if (r0) {
            val duration = getDuration()
            val progress = f0 * 100 / (if (duration == 0L) 1L else duration)
            p2?.progress = progress.toInt()
        }
        p0 = false
        u0()
        v0()
        t0()
        // A seek is applied only in the playing, paused or auto-complete states; in the
        // auto-complete state it becomes a seek-on-start followed by e0 instead of a direct
        // seekTo.
        if (r0 && getGSYVideoManager() != null
            && (getCurrentPlayer().getCurrentState() == CURRENT_STATE_PLAYING
                    || getCurrentPlayer().getCurrentState() == CURRENT_STATE_PAUSE
                    || getCurrentPlayer().getCurrentState() == CURRENT_STATE_AUTO_COMPLETE)
        ) {
            try {
                if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
                    setSeekOnStart(f0)
                    e0()
                } else {
                    getGSYVideoManager().seekTo(f0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val duration = getDuration()
            val progress = f0 * 100 / (if (duration == 0L) 1L else duration)
            f2?.progress = progress.toInt()
            // Only one callback fires per call, checked in the order r0, then t0, then q0, and
            // each needs N to be non-null and C() to be true.
            if (N != null && C()) {
                Debuger.h("onTouchScreenSeekPosition")
                N.onTouchScreenSeekPosition(H, J, this)
            }
        } else if (t0) {
            if (N != null && C()) {
                Debuger.h("onTouchScreenSeekLight")
                N.onTouchScreenSeekLight(H, J, this)
            }
        } else if (q0) {
            if (N != null && C()) {
                Debuger.h("onTouchScreenSeekVolume")
                N.onTouchScreenSeekVolume(H, J, this)
            }
        }
    }

    /**
     * If E is null, it is filled from AppUtils.getApp()'s audio service before super runs; as?
     * leaves it null if the service is not an AudioManager.
     */
    @SuppressLint("WrongConstant")
    override fun f0() {
        if (E == null) {
            E = AppUtils.getApp().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        }
        super.f0()
    }

    /**
     * Sets the field to null after dismissing, so showFastForwardDialog builds a new dialog next
     * time.
     */
    fun dismissFastForwardDialog() {
        fastForwardDialog?.dismiss()
        fastForwardDialog = null
    }

    /**
     * Uses Kotlin == on strings, so it compares content and gives false when H is null.
     */
    fun isCurrentUrl(url: String): Boolean {
        return url == H
    }

    /**
     * These four overrides give the superclass this module's layouts for the brightness, main,
     * progress and volume views.
     */
    override fun getBrightnessLayoutId(): Int {
        return R.layout.item_video_brightness_dialog
    }

    override fun getLayoutId(): Int {
        return R.layout.item_video_play_back
    }

    override fun getProgressDialogLayoutId(): Int {
        return R.layout.item_video_progress_dialog
    }

    override fun getVolumeLayoutId(): Int {
        return R.layout.item_video_volume_dialog
    }

    fun isDrawProgressEnabled(): Boolean {
        return drawProgressEnabled
    }

    fun isFastForwardEnabled(): Boolean {
        return fastForwardEnabled
    }

    fun isFullscreenEnabled(): Boolean {
        return fullscreenEnabled
    }

    fun isLandNavBarEnabled(): Boolean {
        return landNavBarEnabled
    }

    /**
     * After super, source2 gets source1's thumb image view; a null source2 makes this a no-op, and
     * a null source1 passes null.
     */
    override fun l1(source1: GSYBaseVideoPlayer?, source2: GSYBaseVideoPlayer?) {
        super.l1(source1, source2)
        val player = source2 ?: return
        player.setThumbImageView(source1?.getThumbImageView())
    }

    /**
     * Clears the touch flag after super, so later o0 and p0 calls may hide the controls again.
     */
    override fun m0() {
        super.m0()
        userTouching = false
    }

    fun isMuted(): Boolean {
        return muted
    }

    fun onPlayPauseClick() {
        s0()
    }
    /**
     * After super, m2, n2 and c2 are hidden unless a touch is in progress, so controls the user is
     * using stay on screen.
     */
    override fun o0() {
        super.o0()
        Debuger.h("Sample changeUiToPlayingBufferingShow")
        if (!userTouching) {
            Q0(m2, INVISIBLE)
            Q0(n2, INVISIBLE)
            Q0(c2, INVISIBLE)
        }
    }

    /**
     * Returns at once when E is null; an exception from abandonAudioFocus is swallowed, and E is
     * set to null either way so that f0 fetches it again.
     */
    fun abandonAudioFocus() {
        val manager = E ?: return
        runCatching { manager.abandonAudioFocus(Q) }
        E = null
    }

    override fun onClick(v: View?) {
        // When v0 and u are both true, CommonUtil.l(G) runs before any click is handled by id.
        if (v0 && u) {
            CommonUtil.l(G)
        }
        when (v?.id) {
            R.id.iv_start -> {
                onPlayPauseClick()
            }
            R.id.start -> {
                // The start and reload clicks both check VideoUtils.isSupported() first and report
                // onError(10010, 0) instead of playing; the iv_start click skips this check.
                if (!VideoUtils.isSupported()) {
                    onError(10010, 0)
                    return
                }
                onPlayPauseClick()
            }
            R.id.id_nav_left_back_view -> {
                if (D()) {
                    toggleFullscreen()
                } else {
                    back?.invoke()
                }
            }
            R.id.iv_source -> {
                // Flips the stored mute state; setMute then changes the player volume and the
                // icon.
                muted = !muted
                setMute(muted)
            }
            R.id.tv_reload -> {
                val hasProper = VideoUtils.isSupported()
                if (!hasProper) {
                    onError(10010, 0);
                    return;
                }
                onPlayPauseClick()
            }
            R.id.surface_container -> {
                // In the error state the click either calls J0(null) when A0 is false, or fires
                // onClickStartError and calls Q(); in both cases W0 is not reached.
                if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_ERROR) {
                    if (!A0) {
                        J0(null)
                        return
                    }
                    if (N != null) {
                        Debuger.h("onClickStartError")
                        N.onClickStartError(H, J, this)
                    }
                    Q()
                    return
                }
                if (N != null && C()) {
                    if (u) {
                        Debuger.h("onClickBlankFullscreen")
                        N.onClickBlankFullscreen(H, J, this)
                    } else {
                        Debuger.h("onClickBlank")
                        N.onClickBlank(H, J, this)
                    }
                }
                W0()
            }
            R.id.thumb -> {
                if (z0
                    && !TextUtils.isEmpty(I)
                ) {
                    if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_NORMAL) {
                        if (C0()) {
                            V0()
                        } else {
                            e0()
                        }
                    } else if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
                        J0(null)
                    }
                }
            }
        }
    }

    /**
     * After super, g0 and S run, and any pending long-press runnable is removed so that it cannot
     * show the dialog or call V after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        g0()
        S()
        handler.removeCallbacks(longPressRunnable)
    }

    /**
     * Only surface_container consumes the long click by returning true; for any other view it
     * returns false so the event is not consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.surface_container -> {
                onContainerLongClick?.invoke()
            }
            else -> return false
        }
        return true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // The flag is set before super, so any UI change that super causes already sees the touch
        // in progress.
        userTouching = true;
        super.onStartTrackingTouch(seekBar)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // In the error state every touch is consumed: V(1F, true) is called, the overlays are
        // cleaned up, and super.onTouch is never reached.
        if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_ERROR) {
            V(1F, true);
            u0()
            v0()
            t0()
            return true
        }
        when (v.id) {
            R.id.start -> {
                s0()
            }
            R.id.surface_container -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // With fast-forward disabled, ACTION_DOWN posts nothing. Otherwise a press
                        // held for LONG_PRESS_DELAY_MS triggers fast-forward, except in the
                        // auto-complete, preparing, buffering-start and paused states, which reset
                        // instead.
                        if (fastForwardEnabled) {
                            if (getCurrentPlayer().getCurrentState() != CURRENT_STATE_AUTO_COMPLETE
                                && getCurrentPlayer().getCurrentState() != CURRENT_STATE_PREPAREING
                                && getCurrentPlayer().getCurrentState() != CURRENT_STATE_PLAYING_BUFFERING_START
                                && getCurrentPlayer().getCurrentState() != CURRENT_STATE_PAUSE
                            ) {
                                handler.postDelayed(longPressRunnable, LONG_PRESS_DELAY_MS)
                            } else {
                                V(1F, true)
                                dismissFastForwardDialog()
                                handler.removeCallbacks(longPressRunnable)
                            }
                        }
                    }
                    // The reset on lift or cancel runs whether or not fast-forward is enabled.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL-> {
                        V(1F, true)
                        dismissFastForwardDialog()
                        v0()
                        t0()
                        handler.removeCallbacks(longPressRunnable)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Here q0, t0 and r0 are read as values; a move cancels fast-forward only
                        // when fast-forward is enabled and one of them is true.
                        if (fastForwardEnabled && (q0 || t0 || r0)) {
                            V(1F, true)
                            dismissFastForwardDialog()
                            handler.removeCallbacks(longPressRunnable)
                        }
                    }
                }
            }
        }
        // Every path except the error state falls through to super, so the base gesture handling
        // still sees each event.
        return super.onTouch(v, event)
    }

    /**
     * After super, m2, n2 and c2 are hidden unless a touch is in progress, so controls the user is
     * using stay on screen.
     */
    override fun p0() {
        super.p0()
        Debuger.h("Sample changeUiToPlayingShow")
        if (!userTouching) {
            Q0(m2, INVISIBLE)
            Q0(n2, INVISIBLE)
            Q0(c2, INVISIBLE)
        }
    }

    /**
     * n2 is always hidden, but only the playing state (read from j) reaches the pause and
     * callbacks. Unlike s0, this calls b() on this instance rather than on getCurrentPlayer().
     */
    fun stopPlaying() {
        n2?.visibility = View.INVISIBLE
        if (j == CURRENT_STATE_PLAYING) {
            try {
                b()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setStateAndUi(CURRENT_STATE_PAUSE)

            if (N != null && C()) {
                if (u) {
                    Debuger.h("onClickStopFullscreen")
                    N.onClickStopFullscreen(H, J, this)
                } else {
                    Debuger.h("onClickStop")
                    N.onClickStop(H, J, this)
                }
            }
        }
    }

    /**
     * Unlike o0 and p0, this hides m2, n2 and c2 even during a touch.
     */
    override fun q0() {
        super.q0()
        Debuger.h("Sample changeUiToPreparingShow")
        Q0(m2, INVISIBLE)
        Q0(n2, INVISIBLE)
        Q0(c2, INVISIBLE)
    }

    /**
     * When u is true and the current player's parent is not a FrameLayout, nothing is rebound.
     */
    fun bindCurrentPlayerLayout() {
        if (u) {
            if (getCurrentPlayer().getParent() is FrameLayout) {
                bindViews(getCurrentPlayer().getParent() as FrameLayout)
            }
        } else {
            bindViews(null)
        }
    }

    /**
     * Acts only in the paused state; c0 runs unless w or B is true, and this override of c0 also
     * hides m2, n2, c2 and p2.
     */
    fun resumePlayback() {
        if (j == CURRENT_STATE_PAUSE) {
            if (N != null && C()) {
                if (u) {
                    Debuger.h("onClickResumeFullscreen")
                    N.onClickResumeFullscreen(H, J, this)
                } else {
                    Debuger.h("onClickResume")
                    N.onClickResume(H, J, this)
                }
            }
            if (!w && !B) {
                c0()
            }
            // A failure to start is only printed, and the state is still set to playing
            // afterwards.
            try {
                getGSYVideoManager().start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setStateAndUi(CURRENT_STATE_PLAYING)
        }
    }

    /**
     * Branches on the current player's state: normal or error starts playback, playing pauses,
     * paused resumes, and auto-complete restarts from 0. Any other state, such as preparing, does
     * nothing.
     */
    override fun s0() {
        if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_NORMAL || getCurrentPlayer().getCurrentState() == CURRENT_STATE_ERROR) {
            if (C0()) {
                V0()
            } else {
                d0()
            }
        } else if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_PLAYING) {
            // Errors from b() are swallowed, so the pause state and callbacks still follow.
            runCatching { getCurrentPlayer().b() }
            setStateAndUi(CURRENT_STATE_PAUSE)

            if (N != null && C()) {
                if (u) {
                    Debuger.h("onClickStopFullscreen")
                    N.onClickStopFullscreen(H, J, this)
                } else {
                    Debuger.h("onClickStop")
                    N.onClickStop(H, J, this)
                }
            }
        } else if (getCurrentPlayer().getCurrentState() == CURRENT_STATE_PAUSE) {
            if (N != null && C()) {
                if (u) {
                    Debuger.h("onClickResumeFullscreen")
                    N.onClickResumeFullscreen(H, J, this)
                } else {
                    Debuger.h("onClickResume")
                    N.onClickResume(H, J, this)
                }
            }
            if (!w && !B) {
                getCurrentPlayer().c0()
            }
            runCatching{ getCurrentPlayer().m() }

            setStateAndUi(CURRENT_STATE_PLAYING)
        } else if(getCurrentPlayer().getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
            getCurrentPlayer().P()
            getCurrentPlayer().e0()
            setSeekOnStart(0)
        }
    }

    /**
     * Built in the same way as the brightness and volume dialogs, sized to this view and offset by
     * its screen position; a dialog that is already showing is left alone.
     */
    fun showFastForwardDialog() {
        if (fastForwardDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(R.layout.item_video_fast_forward_dialog, null)
            fastForwardDialog = Dialog(activityContext, com.shuyu.gsyvideoplayer.R.style.video_style_dialog_progress)
            fastForwardDialog?.setContentView(localView)
            fastForwardDialog?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            fastForwardDialog?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            fastForwardDialog?.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            fastForwardDialog?.getWindow()?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = fastForwardDialog?.window?.attributes

            localLayoutParams?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            localLayoutParams?.width = width
            localLayoutParams?.height = height

            val location = IntArray(2)
            getLocationOnScreen(location)
            localLayoutParams?.x = location[0]
            localLayoutParams?.y = location[1]

            fastForwardDialog?.window?.attributes = localLayoutParams
        }
        if (fastForwardDialog?.isShowing == true) {
            return
        }
        fastForwardDialog?.show()
    }


    /**
     * These setters only store the flag; call bindViews or bindCurrentPlayerLayout afterwards for
     * the progress, fullscreen or nav-bar change to show.
     */
    fun setDrawProgress(drawProgress: Boolean) {
        drawProgressEnabled = drawProgress
    }

    fun setFastForWord(fastForWord: Boolean) {
        fastForwardEnabled = fastForWord
    }

    fun setFull(full: Boolean) {
        fullscreenEnabled = full
    }

    fun setLandNavBar(landscapeNavBar: Boolean) {
        landNavBarEnabled = landscapeNavBar
    }

    /**
     * If getCurrentPlayer(), its manager or w() gives null, only the field and the icon change.
     * The muted state uses the start drawable and the unmuted state the stop drawable.
     */
    fun setMute(mute: Boolean) {
        muted = mute
        if (mute) {
            muteIcon?.setImageResource(R.drawable.icon_video_source_start)
            getCurrentPlayer()?.getGSYVideoManager()?.w()?.setVolume(0f, 0f)
        } else {
            muteIcon?.setImageResource(R.drawable.icon_video_source_stop)
            getCurrentPlayer()?.getGSYVideoManager()?.w()?.setVolume(1f, 1f)
        }
    }

    /**
     * Dismisses the brightness dialog and sets P2 to null, so R0 builds it again on the next
     * gesture.
     */
    override fun t0() {
        P2?.dismiss()
        P2 = null
    }

    /**
     * When D() is true, setNeedOrientationUtils(true) overrides the first block, so that block
     * only matters for the K1 branch.
     */
    fun toggleFullscreen() {
        if (orientationUtils == null || orientationUtils?.q() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setNeedOrientationUtils(false)
        }

        if (D()) {
            setNeedOrientationUtils(true)
            w(context)
        } else {
            K1(context, true, true)
        }
    }

    /**
     * Dismisses the volume dialog and sets Q2 to null, so U0 builds it again on the next gesture.
     */
    override fun v0() {
        Q2?.dismiss()
        Q2 = null
    }

    fun bindViews(parent: FrameLayout?) {
        // Runs before the lookups, so it applies the volume to the player while muteIcon still
        // holds the previous reference; the icon is set again further down.
        setMute(muted)
        if (null != parent) {
            navigationBar = parent.findViewById(R.id.nav_bar)
            startIcon = parent.findViewById(R.id.iv_start)
            muteIcon = parent.findViewById(R.id.iv_source)
            bottomLayout = parent.findViewById(R.id.video_bottom)
            errorLayout = parent.findViewById(R.id.ll_error)
            reloadText = parent.findViewById(R.id.tv_reload)
            surfaceContainer = parent.findViewById(R.id.surface_container)
            // Padding is cleared only when binding from an outside parent, never for this view's
            // own container.
            surfaceContainer?.setPadding(0, 0, 0, 0)
            mOperateContainer = parent.findViewById(R.id.fl_operate)
            fullscreenIcon = parent.findViewById(R.id.fullscreen)
            progressLayout = parent.findViewById(R.id.cl_progress)
        } else {
            startIcon = findViewById(R.id.iv_start)
            navigationBar = findViewById(R.id.nav_bar)
            muteIcon = findViewById(R.id.iv_source)
            bottomLayout = findViewById(R.id.video_bottom)
            errorLayout = findViewById(R.id.ll_error)
            reloadText = findViewById(R.id.tv_reload)
            surfaceContainer = findViewById(R.id.surface_container)
            mOperateContainer = findViewById(R.id.fl_operate)
            fullscreenIcon = findViewById(R.id.fullscreen)
            progressLayout = findViewById(R.id.cl_progress)
        }
        // The nav bar is always shown when D() is true; otherwise landNavBarEnabled decides.
        if (D()) {
            Q0(navigationBar, VISIBLE)
        } else {
            if (landNavBarEnabled) {
                Q0(navigationBar, VISIBLE)
            } else {
                Q0(navigationBar, GONE)
            }
        }
        surfaceContainer?.setOnLongClickListener(this)
        startIcon?.setOnClickListener(this)
        // The back button is added only once; later binds just reattach the listener. If
        // navigationBar was null at first, navBackButton stays null and the next bind tries to add
        // it again.
        if (null == navBackButton) {
            navBackButton = navigationBar?.addBackButton(this)
        } else {
            navBackButton?.setOnClickListener(this)
        }
        muteIcon?.setOnClickListener(this)
        reloadText?.setOnClickListener(this)
        if (muted) {
            muteIcon?.setImageResource(R.drawable.icon_video_source_start)
        } else {
            muteIcon?.setImageResource(R.drawable.icon_video_source_stop)
        }
        if (!drawProgressEnabled) {
            //隐藏
            progressLayout?.visibility = GONE
        } else {
            progressLayout?.visibility = VISIBLE
        }
        if (!fullscreenEnabled) {
            //隐藏
            fullscreenIcon?.visibility = View.GONE
        } else {
            fullscreenIcon?.visibility = View.VISIBLE
            
        }
        // Runs last so that the start icon, c2 and the error panel reflect the newly bound views.
        Z1()
    }


    /**
     * Posted by onTouch after LONG_PRESS_DELAY_MS; it shows the fast-forward dialog and calls
     * V(2.0f, true). The reset paths undo it by calling V(1F, true) and dismissing the dialog.
     */
    private val longPressRunnable = Runnable {
        //长按2倍速
        showFastForwardDialog()
        V(2.0f, true)
    }

    companion object {
        /**
         * In milliseconds: a press on surface_container held this long starts fast-forward, and an
         * earlier lift removes the pending runnable.
         */
        const val LONG_PRESS_DELAY_MS = 500L
    }
}
