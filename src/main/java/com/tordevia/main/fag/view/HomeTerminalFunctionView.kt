/*
 * Binds the view_home_terminal_function layout and feeds it module data: setModules wraps the list
 * in a new HomeTerminalConfig and sets it on the binding.
 */
package com.tordevia.main.fag.view

import android.content.Context
import android.util.AttributeSet
import com.tordevia.base.component.BaseBindView
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.ViewHomeTerminalFunctionBinding

class HomeTerminalFunctionView@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindView<ViewHomeTerminalFunctionBinding>(context, attributeSet, defStyleAttr){
    fun setModules(data: List<HomeModuleBean.ModuleBean>) {
        // Does nothing if mBinding is null; each call replaces the previous config object.
        mBinding?.setConfig(HomeTerminalConfig(data))
    }

    override fun getLayoutId(): Int {
        return R.layout.view_home_terminal_function
    }
}
