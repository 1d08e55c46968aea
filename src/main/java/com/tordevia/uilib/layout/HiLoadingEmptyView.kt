/*
 * Empty-state view that inflates base_widget_empty, fills its image, text and button label from a
 * HiLoadConfig LiveData, and forwards button clicks to refresh.
 */
package com.tordevia.uilib.layout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.tordevia.uilib.R
import com.tordevia.uilib.databinding.BaseWidgetEmptyBinding
import kotlin.jvm.JvmOverloads

class HiLoadingEmptyView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : HiBaseLoadView<BaseWidgetEmptyBinding>(context, attributeSet, defStyle) {
    init {
        // refresh is read at click time, so it can be assigned after construction; while it is
        // null a click does nothing.
        mBinding.btnSkip.setOnClickListener { v -> refresh?.invoke() }
    }

    override fun getLayoutId() = R.layout.base_widget_empty

    @SuppressLint("RestrictedApi")
    override fun setData(configHi: MutableLiveData<HiLoadConfig>) {
        // Only a ComponentActivity context is used as lifecycle owner; any other context leaves
        // the layout defaults and no updates arrive.
        if (context is ComponentActivity) {
            configHi.observe(context as ComponentActivity) {
                mBinding.img.setImageDrawable(ContextCompat.getDrawable(context, it.emptyRes))
                mBinding.text.setText(it.emptyStr)
                mBinding.btnSkip.text = it.emptyBtnStr
            }
        }
    }
}
