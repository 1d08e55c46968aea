/*
 * Drives an authorization screen. Each lifecycle create loads detail data through
 * AuthorizationInitDataLoader and retries 3 seconds after a failure. Polling can also check the
 * terminal login status until the server reports status 2, then hand the login to
 * LoginServiceProvider. Work that needs an activity is wrapped in a Task posted to actProvider, so
 * the observer supplies the FragmentActivity. The exit flow runs from showExitCheckPop to
 * logOutCheck to the exit choice dialog, and onDestroy cancels both the load job and polling.
 */
package com.tordevia.main.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.CommonEditDialog
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog2
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.log.HiLog
import com.tordevia.main.bean.AuthorizationDetailBean
import com.tordevia.main.bean.PollingBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppExitUtil
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.Task
import com.tordevia.utils.runDelayed
import com.tordevia.utils.showString
import com.ys.rkapi.MyManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AuthorizationViewModel(application: Application) : BaseViewModel(application = application) {

    val mutableDetail = MutableLiveData<AuthorizationDetailBean>()
    var job: AndroidScope? = null
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    private var pollingJob: AndroidScope? = null

    private fun initData() {
        // The load starts only when an observer of actProvider runs this Task with an activity.
        actProvider.value = Task {  activity->
            activity.showLoadingDialog2()
            // Cancelling any earlier job first keeps a retry from overlapping a previous load.
            job?.cancel()
            job = scopeNetLife {
                AuthorizationInitDataLoader(this@AuthorizationViewModel).load(this)
            }.catch {
                activity.dismissLoading()
                // 失败后 3 秒重试
                runDelayed (3000){
                    // Each retry posts a fresh Task and shows the loading dialog again, and
                    // nothing here limits how many retries happen.
                    initData()
                }
            }.finally {
                // Runs after success and failure alike, so after a failure dismissLoading is
                // called twice before the retry.
                activity.dismissLoading()
            }
        }
    }

    fun logOutCheck(code:String) {
        scopeNetLife {
            // with(NetApiProvider) brings its postAsync into scope, and await suspends for the
            // response. A failed request throws into the catch below.
            val requestCodePost = with(NetApiProvider) { this@scopeNetLife.postAsync<AuthorizationDetailBean>(UrlConfig.loginOutCheckUrl) {
               param("check_code",code)
            } }.await()
            "核验成功".showString()
            exitCheckPop?.dismissAllowingStateLoss()
            // Reaching here only needs await to return without throwing, and the response body is
            // never inspected.
            showExitSelectedPop()
        }.catch { "核验失败".showString() }
    }

    //退出选择弹框
    private fun showExitSelectedPop() {
        actProvider.value =  Task {  activity->
            TipEditDialog(activity)
                .title("退出选择")
                .cancelable(false)
                .hideInput(true)
                .navButton("切换账户") {
                    // Both buttons make these same four calls before their own exit path.
                    MyManager.U(AppUtils.getApp()).apply {
                        u0(true)
                        t0(false)
                        l1(true)
                        k1(true)
                    }
                    LoginServiceProvider.logout()
                    // Finishing waits 1000 ms after logout, and the destroyed check avoids
                    // finishing an activity that is already gone.
                    runDelayed (1000){
                        if (!AppUtils.isActivityDestroyed(activity)) {
                            activity.finish()
                        }
                    }
                }
                .positiveButton("退出应用") { _, _ ->
                    MyManager.U(AppUtils.getApp()).apply {
                        u0(true)
                        t0(false)
                        l1(true)
                        k1(true)
                    }
                    AppExitUtil.getInstance(AppUtils.getApp()).exit(activity)
                }
                .show()
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initData()
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        job?.cancel()
        job = null
        stopPolling()
    }


    var exitCheckPop: CommonEditDialog? = null

    //核验弹框
    fun showExitCheckPop(view: View) {
        // Only one check dialog is kept in exitCheckPop, which logOutCheck dismisses on success.
        exitCheckPop?.dismissAllowingStateLoss()
        exitCheckPop =  TipEditDialog(view.context)
            .title("退出核验")
            .cancelable(false)
            .hint("请输入核验码")
            .navButton("取消") {
            }
            .positiveButton("提交") { code, _ ->
                when {
                    TextUtils.isEmpty(code) ->  "请输入核验码".showString()
                    else -> code?.let { logOutCheck(it) }
                }
            }
            .show()
    }

    fun startPolling() {
        // Stopping first means repeated calls never leave two polling loops running.
        stopPolling()
        pollingJob = scopeNetLife {
            while (isActive) {
                try {
                    // 调用轮询接口
                    val pollingBean = with(NetApiProvider) { this@scopeNetLife.postAsync<PollingBean>(UrlConfig.terminalLoginStatusUrl) {
                        // The code is re-read from mutableDetail on every round, and it is null if
                        // the detail has not loaded yet.
                        param("auth_user_login_code",mutableDetail.value?.auth_user_login_code)
                    } }.await()
                    HiLog.log("startPolling",JsonUtils.gson.toJson(pollingBean))
                    // 如果授权成功，停止轮询
                    if (pollingBean?.status == 2) {
                        // This cancels the current scope, but the non-suspending lines below still
                        // run. The following delay then throws, which ends the loop.
                        stopPolling()
                        actProvider.value = Task {  activity->
                            pollingBean.auth_user_login_id?.let { authUserLoginId ->
                                "授权成功".showString(true)
                                // Login is requested only when auth_user_login_id is non-null.
                                LoginServiceProvider.requestLogin(requestLoginCode = authUserLoginId.toInt(),activity = activity)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Failures are only logged, and the loop goes on to the next round.
                    HiLog.log("startPolling",e.message)
                }
                // The delay sits outside the try, so a cancellation thrown here is not swallowed
                // and ends polling.
                delay(3000) // 每3秒轮询一次
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }
}
