/*
 * Shows the no-network state: it binds an image, a message and a button label from the shared
 * HiLoadConfig and forwards button clicks to the refresh callback that its host assigns.
 */
package com.tordevia.uilib.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.tordevia.uilib.R
import com.tordevia.uilib.databinding.BaseWidgetNoNetWorkBinding

class HiLoadingNoNetWorkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HiBaseLoadView<BaseWidgetNoNetWorkBinding>(context, attrs, defStyleAttr) {

    init {
        mBinding.btnSkip.apply {
            setOnClickListener {
                onSkipClick(this@HiLoadingNoNetWorkView, it)
            }
        }
    }

    override fun getLayoutId() = R.layout.base_widget_no_net_work

    @SuppressLint("RestrictedApi")
    override fun setData(configHi: MutableLiveData<HiLoadConfig>) {
        // Binding happens only when the context is a ComponentActivity; otherwise nothing observes
        // the config and the layout keeps its inflated defaults.
        if (context is ComponentActivity) {
            // Observation follows the activity lifecycle, and each new value set on the LiveData
            // rebinds all three views.
            configHi.observe(context as ComponentActivity) {
                bindConfig(this@HiLoadingNoNetWorkView, it)
            }
        }
    }

    private fun onSkipClick(noNetWorkView: HiLoadingNoNetWorkView, it: View?) {
        // Does nothing when no host has set refresh.
        noNetWorkView.refresh?.invoke()
    }

    @SuppressLint("SetTextI18n")
    private fun bindConfig(noNetWorkView: HiLoadingNoNetWorkView, config: HiLoadConfig) {
        with(noNetWorkView) {
            mBinding.img.setImageDrawable(ContextCompat.getDrawable(context, config.noNetWorkRes))
            mBinding.text.text = config.noNetWorkStr
            mBinding.btnSkip.text = config.noNetWorkBtnStr
        }
    }

}
