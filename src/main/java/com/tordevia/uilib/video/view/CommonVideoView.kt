/*
 * Wraps the player widget from the bound layout in a view that sizes itself to a 16:9 height, sets
 * up a single cached option builder and reacts to player callbacks and to the host lifecycle. The
 * view adds itself as a lifecycle observer when attached to a window and removes itself on detach.
 * setUp binds a URL to the player through the builder. onPrepared then tunes the underlying
 * player, and onComplete schedules a one-second check that restarts playback if it is still
 * stopped. The isPlay and isPause flags decide whether configuration changes reach the player, and
 * androidJob holds the pending restart check, which is dropped on pause, on destroy and on each
 * new completion.
 */
package com.tordevia.uilib.video.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.v
import com.tordevia.log.HiLog
import com.tordevia.uilib.R
import com.tordevia.uilib.base.UiLibBaseBindView
import com.tordevia.uilib.databinding.ViewCommonVideoBinding
import com.tordevia.uilib.video.config.PlayerConfig
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.VideoUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import tv.danmaku.ijk.media.player.IjkMediaPlayer

open class CommonVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UiLibBaseBindView<ViewCommonVideoBinding>(context, attrs, defStyleAttr),
    DefaultLifecycleObserver, VideoAllCallBack {
    /**
     * Created lazily by getThumbImageView. The same instance is handed to the builder and filled
     * by setThumb, so a thumbnail loaded later lands on the view the builder already holds.
     */
    private var thumbImag: ImageView? = null
    /**
     * Set true by onPrepared and never reset in this class. Together with isPause it gates
     * onConfigurationChanged.
     */
    var isPlay = false
    private var isPause = false
    /**
     * Invoked from onAutoComplete. When it is null, completion only logs.
     */
    var autoCompleteCallBack:(()->Unit)?=null


    override val layoutId: Int
        get() = R.layout.view_common_video
    /**
     * Holds the last height computed by initHeight and stays 0 until setMaxHeight is called.
     */
    var mDisplayHeight = 0
    /**
     * Holds the scope of the pending restart check from onComplete, and is null when no check is
     * pending.
     */
    var androidJob: AndroidScope? = null

    /**
     * 根据屏幕尺寸按16:9计算出预计的高度，且不超过maxHeight
     */
    private fun initHeight(maxHeight: Int) {
        // For example, a screen height of 1920 and a status bar of 72 give 1920*9/16 = 1080, plus
        // 72 = 1152, which is capped to 1000 if maxHeight is 1000. A screen height of zero or less
        // uses maxHeight directly.
        val screenHeight = ScreenUtils.getContextScreenHeight(context)
        if (screenHeight <= 0) {
            mDisplayHeight = maxHeight
        } else {
            mDisplayHeight = (screenHeight * 9 / 16)+StatusBarUtils.getStatusBarHeight(context)
            if (mDisplayHeight > maxHeight) {
                mDisplayHeight = maxHeight
            }
        }
        // The params are assigned back so the new height is laid out. If the root has no layout
        // params yet, only mDisplayHeight changes.
        val layoutParams = mBinding?.root?.layoutParams
        layoutParams?.height = mDisplayHeight
        mBinding?.root?.layoutParams = layoutParams
    }

    var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

    init {

        // Runs during construction, so it depends on the base class having inflated mBinding
        // already. If the binding is null, the setting is skipped.
        mBinding?.videoView?.currentPlayer?.isShowPauseCover = true
    }

    /**
     * Builds the builder once and caches it, so every setUp reuses the same settings with this
     * view as the callback. Assigning gsyVideoOptionBuilder beforehand bypasses this configuration
     * entirely.
     */
    open fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder? {
        if (gsyVideoOptionBuilder == null) {
            gsyVideoOptionBuilder = GSYVideoOptionBuilder()
            gsyVideoOptionBuilder?.U(true)
                ?.setThumbImageView(getThumbImageView())
                ?.N(true)
                ?.c(false)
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
                ?.I(1L)
                ?.setVideoAllCallBack(this)
        }
        return gsyVideoOptionBuilder
    }

    /**
     * Creates the view on first use and returns the same one afterwards.
     */
    fun getThumbImageView(): ImageView? {
        if (thumbImag == null) {
            thumbImag = ImageView(context)
        }
        return thumbImag
    }

    /**
     * When VideoUtils reports no support, an error is pushed straight to the player and no URL is
     * bound. Otherwise the URL and a current-time string go through the cached builder onto the
     * player.
     */
    fun setUp(url: String) {
        if (!VideoUtils.isSupported()){
            mBinding?.videoView?.onError(10010,0)
            return;
        }
        getGSYVideoOptionBuilder()?.V(url)?.E(System.currentTimeMillis().toString())?.a(mBinding?.videoView)
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {

    }

    /**
     * Runs on each prepare, so the options are applied again for every new source. Only an
     * IjkMediaPlayer gets PlayerConfig options and the error listener; any other player type skips
     * both.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        isPlay = true
        (mBinding?.videoView?.gsyVideoManager?.w()?.i() as? IjkMediaPlayer)?.let {
            PlayerConfig.applyOptions(it)
            PlayerConfig.attachErrorListener(it)
        }
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickStartIcon")
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickStartError")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickStopFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickResumeFullscreen")

    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickSeekbar")

    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickSeekbarFullscreen")

    }

    /**
     * Forwards completion to autoCompleteCallBack, if one is set.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onAutoComplete")
        autoCompleteCallBack?.invoke()
    }

    /**
     * Cancels any earlier check before starting a new one, so at most one restart check is
     * pending. After one second it toggles play only when the manager reports isPlaying == false;
     * a null player or manager makes the comparison fail, so nothing is restarted.
     */
    override fun onComplete(url: String?, vararg objects: Any?) {
        //播放完成1秒后，如果没有在播放，则重新触发播放
        val state = mBinding?.videoView?.currentPlayer?.currentState
        HiLog.log("BaseVideoLiveView", "=onComplete"+state)
        androidJob?.cancel()
        androidJob = v {
            delay(1000)
            if (mBinding?.videoView?.currentPlayer?.gsyVideoManager?.isPlaying == false) {
                mBinding?.videoView?.onPlayPauseClick()
            }
        }.finally {
            androidJob?.close()
            androidJob = null
        }


    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onEnterFullscreen")

    }

    @RequiresApi(30)
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        mBinding?.videoView?.orientationUtils?.p()
        HiLog.log("BaseVideoLiveView", "onQuitFullscreen")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onEnterSmallWidget")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onQuitSmallWidget")

    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onTouchScreenSeekVolume")

    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onTouchScreenSeekPosition")

    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onTouchScreenSeekLight")

    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onPlayError")

    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickStartThumb")

    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickBlank")

    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        HiLog.log("BaseVideoLiveView", "onClickBlankFullscreen")

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        HiLog.log("CommonVideoView", "onCreate")
    }

    /**
     * Stops and releases the player and its helpers, drops orientationUtils, gives up audio focus
     * and closes the pending restart check. The global GSYVideoManager call comes last, after this
     * view's own player has been handled.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        HiLog.log("CommonVideoView", "onDestroy")
        mBinding?.videoView?.currentPlayer?.removeCallbacks(null)
        mBinding?.videoView?.removeCallbacks(null)
        mBinding?.videoView?.currentPlayer?.R()
        mBinding?.videoView?.orientationUtils?.C()
        mBinding?.videoView?.orientationUtils = null
        mBinding?.videoView?.abandonAudioFocus()
        androidJob?.close()
        androidJob = null
        GSYVideoManager.l0()

    }

    /**
     * Resumes only a player in the paused state, so a stopped or completed player is not restarted
     * here. It then clears isPause so configuration changes are forwarded again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        HiLog.log("CommonVideoView", "onResume")
        mBinding?.videoView?.orientationUtils?.J(false)
        mBinding?.videoView?.let {
            if (it.currentPlayer?.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                it.resumePlayback();
            }
        }
        isPause = false
    }

    /**
     * 用于设置视频最大高度，内部会根据视频比例（固定16：9）来计算高度
     * @param maxHeight 传入一个视频最大高度
     */
    fun setMaxHeight(maxHeight: Int) {
        initHeight(maxHeight)
    }

    /**
     * Returns the result of GSYVideoManager.e0, which the caller can use to decide whether the
     * back press was consumed.
     */
    fun onBackPressed(activity: Activity?): Boolean{
        mBinding?.videoView?.orientationUtils?.p()
        return GSYVideoManager.e0(activity)
    }

    /**
     * Closes the restart check so a completion that happens just before pausing cannot restart
     * playback while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        HiLog.log("CommonVideoView", "onPause")
        mBinding?.videoView?.stopPlaying()
        mBinding?.videoView?.orientationUtils?.J(true)
        androidJob?.close()
        androidJob = null
        isPause = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HiLog.log("CommonVideoView", "onAttachedToWindow")
        // Lifecycle callbacks arrive only if a view-tree lifecycle owner is found at attach time;
        // without one, pause, resume and destroy are never handled.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HiLog.log("CommonVideoView", "onDetachedFromWindow")
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this);
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Forwarded only after at least one prepare and while not paused.
        if (isPlay && !isPause) {
            mBinding?.videoView?.onConfigurationChanged(
                AppUtils.findActivity(context),
                newConfig,
                mBinding?.videoView?.orientationUtils,
                true,
                true
            );
        }
        HiLog.log("CommonVideoView", "onConfigurationChanged")
    }
    /**
     * Replaces any earlier long-click handler on the player container.
     */
    fun setOnContainerLongClick(langClickCallBack:()->Unit){
        mBinding?.videoView?.onContainerLongClick = {
            langClickCallBack()
        }
    }

    /**
     * Sets the nav bar visibility and the back action first, then calls bindCurrentPlayerLayout.
     */
    fun setSmallNavBarShow(show: Boolean,backCallBack:()->Unit){
        mBinding?.videoView?.setLandNavBar(show)
        mBinding?.videoView?.back = {
            backCallBack()
        }
        mBinding?.videoView?.bindCurrentPlayerLayout()
    }
    /**
     * Loads the frame at one second (1,000,000 microseconds) of the URL as a center-cropped bitmap
     * into the shared thumbnail view, skipping the memory cache and caching everything on disk. If
     * the thumbnail view is null, nothing is loaded.
     */
    @SuppressLint("CheckResult")
    open fun setThumb(url:String){
        var imgV= getThumbImageView();
        imgV?.let {
            var options=RequestOptions();
            options.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .frame(TimeUnit.SECONDS.toMicros(1))
                .centerCrop()
            Glide.with(imgV)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imgV)

        };
    }
}
