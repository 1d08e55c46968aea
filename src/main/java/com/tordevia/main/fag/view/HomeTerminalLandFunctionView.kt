/*
 * Works like HomeTerminalFunctionView but binds the view_home_terminal_land_function layout:
 * setModules wraps the list in a new HomeTerminalConfig and sets it on the binding for the layout
 * to read.
 */
package com.tordevia.main.fag.view

import android.content.Context
import android.util.AttributeSet
import com.tordevia.base.component.BaseBindView
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.ViewHomeTerminalLandFunctionBinding

class HomeTerminalLandFunctionView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindView<ViewHomeTerminalLandFunctionBinding>(context, attributeSet, defStyleAttr){

    fun setModules(data: List<HomeModuleBean.ModuleBean>) {
        // Skipped when mBinding is null.
        mBinding?.setConfig(HomeTerminalConfig(data))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_home_terminal_land_function
    }
}
