/*
 * Error-state view that inflates base_widget_error, fills its image, text and retry label from the
 * error fields of a HiLoadConfig LiveData, and forwards retry clicks to refresh.
 */
package com.tordevia.uilib.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.tordevia.uilib.R
import com.tordevia.uilib.databinding.BaseWidgetErrorBinding
import kotlin.jvm.JvmOverloads

class HiLoadingErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : HiBaseLoadView<BaseWidgetErrorBinding>(context, attributeSet, defStyle) {
    init {
        mBinding.btnSkip.setOnClickListener { v -> refresh?.invoke() }
    }

    override fun getLayoutId(): Int {
        return R.layout.base_widget_error
    }

    @SuppressLint("RestrictedApi")
    override fun setData(configHi: MutableLiveData<HiLoadConfig>) {
        if (context is ComponentActivity) {
            // Each emitted config rewrites all three views; observation is tied to the activity
            // lifecycle, so updates stop once the activity is destroyed.
            configHi.observe(context as ComponentActivity) {
                mBinding.img.setImageDrawable(ContextCompat.getDrawable(context, it.errorRes))
                mBinding.text.setText(it.errorStr)
                mBinding.btnSkip.text = it.errorBtnStr
            }
        }
    }
}
