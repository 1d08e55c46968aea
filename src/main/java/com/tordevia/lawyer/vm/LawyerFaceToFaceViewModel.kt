/*
 * Holds an orientation flag, read once when the view model is created, and a LiveData of
 * navigation tasks. onLawyerFace posts a task instead of navigating, so the observing screen runs
 * it with its own activity.
 */
package com.tordevia.lawyer.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.nav.HiRouter
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.Task

/**
 * 律师视频问诊入口页：横竖屏标记供布局切换背景，点击入口后由界面执行跳转到律师列表
 */
class LawyerFaceToFaceViewModel(application: Application) : BaseViewModel(application) {

    private val land = ObservableBoolean(ScreenUtils.isLandscape(application))

    /** Work for the observing screen to run with its activity. */
    val actionProvider = MutableLiveData<Task<FragmentActivity>>()

    /**最简单判断横屏 是否横屏*/
    fun isLand(): ObservableBoolean = land

    /**进入律师列表（全部、空闲中、服务中、已离线）*/
    fun onLawyerFace(v: View) {
        // Taps in quick succession return here early, so a burst of taps posts only one task.
        if (ClickUtils.isFastClick()) return
        actionProvider.value = Task { HiRouter.navigateToUrl("/app/lawyer/LawyerFaceListActivity") }
    }
}
