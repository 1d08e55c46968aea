/*
 * Shows a panel with a service entry and a stop-call control and passes taps on each to callbacks
 * set by the caller. It keeps the binding's landscape flag matched to the screen orientation, both
 * when the view is created and after each configuration change.
 */
package com.tencent.qcloud.tim.live.ui.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.tordevia.base.component.BaseBindView
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.onClick
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.databinding.ViewUnMatchedBinding

class ViewUnMatchedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindView<ViewUnMatchedBinding>(context, attrs, defStyleAttr) {


    init {
        mBinding?.isLand = ScreenUtils.isLandscape(context)

        // These lambdas read the callback properties only when tapped, so callbacks assigned after
        // construction still take effect, and a null callback makes the tap do nothing.
        mBinding?.llService?.onClick {
            serviceClick?.invoke()
        }

        mBinding?.stopCall?.onClick {
            stopCall?.invoke()
        }
    }


    var serviceClick: (() -> Unit)? = null

    var stopCall: (() -> Unit)? = null

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        mBinding?.isLand = ScreenUtils.isLandscape(context)
    }

    override fun getLayoutId() = R.layout.view_un_matched
}
