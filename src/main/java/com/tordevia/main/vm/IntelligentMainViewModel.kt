/*
 * Loads the home module data and notification counts for the main screen, and asks the screen to
 * run exit actions. onCreate restores the slide-hint flag and starts the home request. If that
 * request fails, it is retried after a delay. onResume fetches the group red-dot count only when a
 * user is logged in. Actions that need an activity are posted through actProvider as Tasks for the
 * observer to run. split cuts a module list into fixed-size pages.
 */
package com.tordevia.main.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.storage.Storage
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.bean.HomeModuleBean.ModuleBean
import com.tordevia.main.bean.HomeReadNunBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppExitUtil
import com.tordevia.utils.AppUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.Task
import com.tordevia.utils.runDelayed

class IntelligentMainViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the running home request so onHomeInfo can cancel it before it starts a new one.
     */
    var homeJob: AndroidScope? = null
    val startBarHeight: Int by lazy {
        StatusBarUtils.getStatusBarHeight(application)
    }
    val imNotifyNumber = MutableLiveData<Int>()
    val bellaVexNotifyNumber = MutableLiveData<Int>()
    val homeData = MutableLiveData<HomeModuleBean>()
    val landscapeScreenModes = mutableListOf<List<ModuleBean>>()
    val verticalScreenModels = mutableListOf<List<ModuleBean>>()
    val selectIndicatorPosition = ObservableInt(0)
    val onMoreVis = ObservableBoolean(false)
    /**
     * The view model keeps no activity; an observer runs each posted Task with its own
     * FragmentActivity.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The flag stays false until onMoreClick stores true, so it survives restarts.
        onMoreVis.set(Storage.getInstance().getBoolean("wisdom_slide_alert", false))
        onHomeInfo()
    }

    fun onHomeInfo() {
        // Cancelling first keeps a single request in flight, so an older response cannot overwrite
        // homeData.
        homeJob?.cancel()
        homeJob = scopeNetLife {
            val url = UrlConfig.indexUrl
            val t = with(NetApiProvider) { this@scopeNetLife.postAsync<HomeModuleBean>(url) }.await()
            homeData.value = t

        }.catch {
            // retry after a short delay when the request fails
            runDelayed(3000) {
                // Each retry cancels and replaces homeJob again, and retries go on without a limit
                // while the request keeps failing.
                onHomeInfo()
            }
        }
    }

    fun onMoreClick() {
        Storage.getInstance().putBoolean("wisdom_slide_alert", true)
        onMoreVis.set(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // When the user is logged out, bellaVexNotifyNumber keeps its last value.
        if (LoginServiceProvider.isLoggedIn()) {
            scopeNetLife {
                val url = UrlConfig.indexRedInfoUrl
                val t = with(NetApiProvider) { this@scopeNetLife.getAsync<HomeReadNunBean>(url) {
                } }.await()
                // A null response or field shows as 0.
                bellaVexNotifyNumber.value = t?.group_red_dot_num ?: 0

            }.catch {

            }
        }
    }


    fun showExitCheckPop(view: View) {
        // The Task runs only once an observer supplies an activity.
        actProvider.value = Task { activity ->
            AppExitUtil.getInstance(AppUtils.getApp()).exit(activity)
        }
    }


    private fun showExitSelectedPop() {
        actProvider.value = Task { activity ->
            TipEditDialog(activity!!)
                .title("退出选择")
                .cancelable(false)
                .hideInput(true)
                .navButton("切换账户") {
                    // Logout is the "switch account" path, while the positive button exits the
                    // app.
                    LoginServiceProvider.logout()
                }
                .positiveButton("退出应用") { _, _ ->
                    AppExitUtil.getInstance(AppUtils.getApp()).exit(activity)
                }
                .show()

        }
    }


    /***
     * 切分成 每组有指定的数量
     */
    fun split(resList: List<ModuleBean>, perPage: Int): List<List<ModuleBean>> {
        var result = mutableListOf<List<ModuleBean>>()
        if (resList.isNotEmpty()) {
            // Input that is not empty but has a non-positive page size also gives an empty list.
            if (perPage <= 0) {
                return emptyList()
            }
            var resLeng = resList.size
            // A list that fits on one page is returned as one page holding the original list, not
            // a copy.
            if (resLeng <= perPage) {
                result.add(resList)
                return result
            }
            // Example: 7 items with perPage 3 give pagesNum 2 and leftNum 1, so the pages are
            // items 0–2, 3–5 and 6.
            var pagesNum = resLeng / perPage.toInt()
            var leftNum = resLeng % perPage

            for (index in 0 until pagesNum) {
                val item = mutableListOf<ModuleBean>()
                for (idx in 0 until perPage) {
                    item?.add(resList[index * perPage + idx])
                }
                result.add(item)
            }
            // The last partial page holds the leftNum items after the full pages.
            if (leftNum > 0) {
                val item = mutableListOf<ModuleBean>()
                for (idx in 0 until leftNum) {
                    item?.add(resList[pagesNum * perPage + idx])
                }
                result.add(item)
            }
            return result
        }
        return emptyList()
    }

}
