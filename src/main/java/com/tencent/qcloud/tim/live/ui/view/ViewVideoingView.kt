/*
 * Hosts a video layout manager that gives each user a tile showing their name and avatar, and runs
 * an elapsed-time clock that reports mm:ss text through a callback. startCount resets the clock,
 * and a main-looper Handler reposts the tick every second. While attached, the view observes its
 * view-tree lifecycle. Detaching stops the ticks but keeps the counting flag, so reattaching
 * resumes from the current index; a lifecycle destroy clears the flag.
 */
package com.tencent.qcloud.tim.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.net.utils.runMain
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.ext.loadCornerUrl
import com.tordevia.log.HiLog
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.live.videolayout.TRTCVideoLayout
import com.tencent.qcloud.tim.live.videolayout.TRTCVideoLayoutManager
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ViewVideoingItemBinding

class ViewVideoingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindView<ViewVideoingItemBinding>(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    init {
        mBinding?.isLand = ScreenUtils.isLandscape(context)
        mBinding?.videoManager?.hideAllAudioVolumeProgressBar()
    }

    var onCountDownCallBack: ((String) -> Unit)? = null

    override fun getLayoutId() = R.layout.view_videoing_item

    fun addUserToManager(userModel: UserModel): TRTCVideoLayout? {
        // Returns null if the binding, the manager or the allocated layout is null, so callers
        // must check the result before using it.
        val trtcVideoLayout = mBinding?.videoManager?.allocCloudVideoView(userModel.userId) ?: return null
        trtcVideoLayout.userNameTv.text = userModel.userName
        // A null avatar leaves the tile's image unchanged.
        userModel.userAvatar?.let {
            trtcVideoLayout.headImg.loadCornerUrl(
                it,
                20,
                ResUtils.getDrawable(R.drawable.default_head),
                ResUtils.getDrawable(R.drawable.default_head)
            )
        }
        return trtcVideoLayout
    }

    /**
     * 获取视频管理器
     */
    val videoManager: TRTCVideoLayoutManager? get() = mBinding?.videoManager

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HiLog.log("ViewVideoingView", "onAttachedToWindow")
        // Registering here lets onDestroy stop the clock. If no lifecycle owner is found, nothing
        // is registered.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        if (counting) {
            // Removing pending ticks before posting keeps a single repost chain, so the clock
            // cannot advance twice per second.
            mHandle.removeCallbacks(runnable)
            mHandle.post(runnable)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        mBinding?.isLand = ScreenUtils.isLandscape(context)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the flag keeps a later reattach from restarting the clock.
        counting = false
        mHandle.removeCallbacks(runnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HiLog.log("ViewVideoingView", "onDetachedFromWindow")
        // Pending ticks are dropped, but counting stays true so onAttachedToWindow can resume the
        // clock.
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        mHandle.removeCallbacks(runnable)
    }

    /**
     * Seconds elapsed since startCount. Each tick increments it before formatting.
     */
    var index = 0
    private val mHandle = Handler(Looper.getMainLooper())
    private var counting = false
    private val runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            // Because the value is incremented before formatting, the first tick reports "00:01".
            // Minutes are not capped at 59: for example, 3725 seconds gives "62:05", and 75 gives
            // "01:15".
            index++
            val tick = String.format("%02d:%02d", index / 60, index % 60)
            runMain {
                onCountDownCallBack?.invoke(tick)
            }
            // The runnable reposts itself every second until its callbacks are removed in
            // onDestroy or onDetachedFromWindow.
            mHandle.postDelayed(this, 1000)
        }
    }


    /**
     * 开始计时
     */
    fun startCount() {
        // Resetting the index makes the first tick after a restart show "00:01" again.
        index = 0
        counting = true
        mHandle.post(runnable)
    }
}
