/*
 * Audio-call view that hosts a TRTCAudioLayoutManager, fills per-user layouts with name, avatar
 * and firm text, and runs an elapsed-time counter. startCount posts a self-repeating runnable on a
 * main-looper Handler, and each tick sends the time as mm:ss to onCountDownCallBack. The counting
 * flag decides whether the timer restarts on attach; onDestroy clears it, while detach only
 * removes the pending runnable. The view observes the view tree's lifecycle between attach and
 * detach. The isLand binding flag follows screen orientation at creation and on every
 * configuration change.
 */
package com.tencent.qcloud.tim.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.drake.net.utils.runMain
import com.tordevia.base.component.BaseBindView
import com.tordevia.base.ext.loadCornerUrl
import com.tordevia.log.HiLog
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.live.audiolayout.TRTCAudioLayout
import com.tencent.qcloud.tim.live.audiolayout.TRTCAudioLayoutManager
import com.tencent.qcloud.tim.live.login.UserModel
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ViewAudioingItemBinding
import kotlin.jvm.JvmOverloads

class ViewAudioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindView<ViewAudioingItemBinding>(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Receives strings like "02:05". It is always invoked through runMain, so the listener runs on
     * the main thread.
     */
    var onCountDownCallBack: ((String) -> Unit)? = null

    /**
     * Counts seconds elapsed. Minutes are not wrapped into hours, so 3725 ticks format as "62:05".
     */
    var index = 0
    private val mHandle = Handler(Looper.getMainLooper())
    /**
     * Set to true only by startCount and to false only by onDestroy. A detach therefore leaves it
     * true, which is how onAttachedToWindow knows to resume.
     */
    private var counting = false

    // Ticks once per second and reports the elapsed time as mm:ss on the main thread
    private val runnable = object : Runnable {
        @SuppressLint("DefaultLocale")
        override fun run() {
            // Incrementing before formatting means the first tick, posted immediately by
            // startCount, reports "00:01" rather than "00:00".
            index++
            val formattedTime = String.format("%02d:%02d", index / 60, index % 60)
            runMain {
                onCountDownCallBack?.invoke(formattedTime)
            }
            // Reschedules itself every second until onDestroy or detach removes it; a second startCount
            // without stopping posts another chain and doubles the tick rate.
            mHandle.postDelayed(this, 1000)
        }
    }


    init {
        // Orientation is read from the context once here; later rotations are handled in
        // onConfigurationChanged.
        mBinding?.isLand = ScreenUtils.isLandscape(context)
    }


    /**
     * Returns at once only when both name and avatar are present. If either is empty, the IM SDK
     * is queried for this single user id.
     */
    private fun updateUserView(userInfo: UserModel, videoLayout: Any) {
        var isMostInfoObtain = true
        if (TextUtils.isEmpty(userInfo.userName)) {
            isMostInfoObtain = false
        }
        if (TextUtils.isEmpty(userInfo.userAvatar)) {
            isMostInfoObtain = false
        }
        if (isMostInfoObtain) {
            return
        }

        val userIDs: MutableList<kotlin.String> = ArrayList<kotlin.String>()
        userIDs.add(userInfo.userId)
        V2TIMManager.getInstance().getUsersInfo(
            userIDs,
            object : V2TIMValueCallback<MutableList<V2TIMUserFullInfo?>> {
                override fun onSuccess(v2TIMUserFullInfos: MutableList<V2TIMUserFullInfo?>?) {
                    // One id was requested, so anything other than exactly one result is logged
                    // and ignored, leaving userInfo unchanged.
                    if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size != 1) {
                        HiLog.logWithTag("ViewAudioView", "getUsersInfo v2TIMUserFullInfos error")
                        return
                    }
                    // The name is filled in only when it was empty, but the avatar below is always
                    // replaced with the fetched face URL.
                    if (TextUtils.isEmpty(userInfo.userName)) {
                        userInfo.userName = v2TIMUserFullInfos[0]?.getNickName()
                        // Only a TRTCAudioLayout has a name label to refresh; a plain ImageView
                        // receives the avatar alone.
                        if (videoLayout is TRTCAudioLayout) {
                            videoLayout.setUserId(v2TIMUserFullInfos[0]?.getNickName())
                        }
                    }
                    userInfo.userAvatar = v2TIMUserFullInfos[0]?.getFaceUrl()
                    if (videoLayout is TRTCAudioLayout) {
                        videoLayout.imageView.loadCornerUrl(
                            userInfo.userAvatar, 20,
                            ResUtils.getDrawable(R.drawable.default_head),
                            ResUtils.getDrawable(R.drawable.default_head)
                        )
                    }else  if (videoLayout is ImageView){
                        videoLayout.loadCornerUrl(
                            userInfo.userAvatar, 20,
                            ResUtils.getDrawable(R.drawable.default_head),
                            ResUtils.getDrawable(R.drawable.default_head)
                        )
                    }
                }

                override fun onError(code: Int, desc: kotlin.String?) {
                    HiLog.logWithTag("ViewAudioView", "getUsersInfo code:|desc:$desc")
                }
            })
    }


    /**
     * Returns null when the binding or manager is missing or when allocAudioCallLayout returns
     * null. The avatar is loaded only when non-null, with corner radius 20 and default_head as
     * both fallback drawables.
     */
    fun addUserToManager(userModel: UserModel): TRTCAudioLayout? {
        val videoLayout: TRTCAudioLayout? = mBinding?.videoManager?.allocAudioCallLayout(userModel.userId)
        if (videoLayout == null) {
            return null
        }
        videoLayout.setUserId(userModel.userName)
        userModel.userAvatar?.let {
            videoLayout.imageView.loadCornerUrl(
                it, 20,
                ResUtils.getDrawable(R.drawable.default_head),
                ResUtils.getDrawable(R.drawable.default_head)
            )
        }
        videoLayout.setDescTv(userModel.lawyerFirmName)

        return videoLayout
    }

    /**
     * Is null until the binding exists.
     */
    val audioManager: TRTCAudioLayoutManager?
        get() = mBinding?.videoManager

    override fun getLayoutId(): Int {
        return R.layout.view_audioing_item
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HiLog.logWithTag("ViewVideoingView", "onAttachedToWindow")
        // Registering with the view tree's lifecycle lets onDestroy stop the timer; if no owner is
        // found only a detach removes the runnable. A running count resumes when attached again.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        // Removing before posting keeps exactly one tick chain alive, even though a pending post
        // may still be queued from before the detach.
        if (counting) {
            mHandle.removeCallbacks(runnable)
            mHandle.post(runnable)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The binding can be null here, so the orientation flag is updated only when it exists.
        if (mBinding != null) {
            mBinding?.isLand = ScreenUtils.isLandscape(context)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing counting stops any later attach from restarting the timer.
        counting = false
        mHandle.removeCallbacks(runnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HiLog.logWithTag("ViewVideoingView", "onDetachedFromWindow")
        // Detaching unregisters the observer and removes the runnable, so the timer stops
        // posting after detach.
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        // index is kept, so a count resumed on reattach continues from the same second instead of
        // restarting at zero.
        mHandle.removeCallbacks(runnable)
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Works before attach, because the Handler runs on the main looper regardless of attachment;
     * the next attach then removes and reposts the runnable.
     */
    fun startCount() {
        index = 0
        counting = true
        mHandle.post(runnable)
    }
}
