/*
 * Compound view that inflates its layout from getLayoutId and has its module list set through
 * bindModules.
 */
package com.tordevia.main.fag.view

import android.content.Context
import android.util.AttributeSet
import com.tordevia.base.component.BaseBindView
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.ViewHomeIpaidTerminalFunctionBinding

class HomeIpaidTerminalFunctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseBindView<ViewHomeIpaidTerminalFunctionBinding>(context, attrs, defStyleAttr) {

    fun bindModules(data: List<HomeModuleBean.ModuleBean>) {
        // Wraps the list in a HomeTerminalConfig for the layout's binding. If mBinding is null,
        // the call does nothing.
        mBinding?.config = HomeTerminalConfig(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_home_ipaid_terminal_function
    }
}
