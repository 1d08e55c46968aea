/*
 * Holds a module list for data binding. A click drops rapid repeat taps, looks up the module at
 * that position and hands it, with the view, to ItemJumpUtils.jumpNav.
 */
package com.tordevia.main.fag.view

import android.view.View
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.utils.ItemJumpUtils
import com.tordevia.utils.ClickUtils

class HomeTerminalConfig(val modules: List<HomeModuleBean.ModuleBean>) {



    fun getModuleAt(index: Int): HomeModuleBean.ModuleBean? {
        // Out-of-range positions such as -1 throw and yield null.
        return try {
            modules[index]
        } catch (throwable: Throwable) {
            return null
        }
    }

    /**
     * 打开对应位置的功能模块，快速重复点击时忽略
     */
    fun onModuleClick(position: Int, view: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val moduleBean = getModuleAt(position)
        if (moduleBean != null) {
            ItemJumpUtils.jumpNav(moduleBean, view);
        }
    }
}
