/*
 * Shows the loading state as a looping Lottie animation that starts playing as soon as the view is
 * constructed; it does not read the shared config.
 */
package com.tordevia.uilib.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.tordevia.uilib.R
import com.tordevia.uilib.databinding.BaseWidgetLoadingBinding

class HiLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : HiBaseLoadView<BaseWidgetLoadingBinding>(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.base_widget_loading, this, true)
        findViewTreeLifecycleOwner()?.lifecycle?.apply {
            // The observer is kept in this view's tag, and removing it before adding keeps the
            // lifecycle from holding it twice; on destroy it stops the animation.
            val observer = tag as? DefaultLifecycleObserver ?: object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    mBinding.animationView.cancelAnimation()
                }
            }
            tag = observer
            removeObserver(observer)
            addObserver(observer)
        }
        if (animation == null) {
            mBinding.animationView.apply {
                setAnimation("lottie_loading.json")
                speed = 1f
                // Int.MAX_VALUE repeats make the animation loop with no practical end.
                repeatCount = Int.MAX_VALUE
            }
        }
        mBinding.animationView.apply {
            // Each construction restarts playback from the first frame.
            progress = 0f
            playAnimation()
        }
    }

    override fun setData(configHi: MutableLiveData<HiLoadConfig>) {
    }

    override fun getLayoutId() = R.layout.base_widget_loading


}
