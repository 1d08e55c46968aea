/*
 * Logs the user out after ten minutes without activity, driven by the owner's lifecycle callbacks.
 * Resuming re-arms a delayed inactivity runnable. When it fires, a task posted to actProvider has
 * the observing activity show a logout dialog and start a ten-second countdown. The countdown
 * relabels the confirm button each second and, when it finishes, logs out with type 1 if the
 * dialog is still resumed. Pausing cancels the runnable and the countdown and drops the dialog.
 */
package com.tordevia.base.component

import android.app.Application
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.dialog.CommonDialog
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.Task
import com.tordevia.utils.postDelayed
import com.tordevia.utils.removeCallbacks
import com.tordevia.utils.runOnMainThread

class TaskViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * 10 * 60 * 1000 = 600,000 ms, the ten minutes named in the dialog message.
         */
        private const val inactivityTimeout = 10 * 60 * 1000L
    }

    /**
     * The view model has no activity, so an observer must run each posted Task with one; a later
     * post replaces an unconsumed earlier value.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    private var dialog: CommonDialog? = null

    private val inactivityRunnable = Runnable {
        onInactive()
    }
    /**
     * Ticks every 1,000 ms for 10,000 ms; integer division in onTick turns 9,999 ms into 9.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(10000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 检查页面是否在resume状态
            val seconds = millisUntilFinished / 1000
            val model = this@TaskViewModel
            runOnMainThread { showCountdownTick(model, seconds) }
        }

        override fun onFinish() {
            // 检查页面是否在resume状态
            val model = this@TaskViewModel
            runOnMainThread { dismissAndLogOut(model) }
        }
    }

    // 页面不活跃
    fun onInactive() {
        actProvider.value = object : Task<FragmentActivity> {
            override fun accept(activity: FragmentActivity) {
                // Closing from the corner only re-arms the ten-minute wait instead of logging out.
                dialog = TipDialog(activity!!).rightClose(true) {
                    resetInactivityTimer()
                }.title("退出确认").message("您已超过10分钟未操作，系统将自动退出登录").cancelable(false)
                    .navButton("仅退出") {
                        // The number passed to loginOut is sent unchanged as the request's type
                        // parameter.
                        loginOut(1)
                    }.positiveButton("清空数据退出10s") {
                        loginOut(2)
                    }.show()

                countDownTimer.start()
            }
        }

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // 启动不活跃定时器
        resetInactivityTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        removeCallbacks(inactivityRunnable)
        countDownTimer.cancel()
        // The state-loss variant avoids a failure when the pause comes after the state has been
        // saved.
        dialog?.dismissAllowingStateLoss()
        dialog = null

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeCallbacks(inactivityRunnable)
        countDownTimer.cancel()

    }

    // 重置不活跃定时器
    fun resetInactivityTimer() {
        // Removing before posting keeps a single pending callback, however often this is called.
        removeCallbacks(inactivityRunnable)
        postDelayed(inactivityTimeout, inactivityRunnable)

    }

    fun loginOut(type: Int) {
        val model = this
        actProvider.value = object : Task<FragmentActivity> {
            override fun accept(activity: FragmentActivity) {
                ComponentUtils.showLoadingDialog(activity!!)

                // The loading dialog opened above is closed in finally, whether the request
                // succeeds or fails.
                model.scopeNetLife {
                    with(NetApiProvider) {
                        postAsync<Any>(UrlConfig.terminalLogOutUrl) {
                            param("type", type)
                        }
                    }.await()

                    //清除登陆态
                    LoginServiceProvider.clearLoginState()
                    //跳转至登录页
                    HiRouter.navigateToUrl("/app/main/AuthorizationPageActivity")
                    activity?.finish()
                }.finally {
                    ComponentUtils.dismissLoading(activity!!)
                }
            }

        }


    }

    private fun showCountdownTick(model: TaskViewModel, seconds: Long) {
        // A tick can arrive after pause has cleared the dialog, so null or not resumed skips the
        // update.
        if (model.dialog?.isResumed == true) {
            model.dialog?.updateConfirmText("清空数据退出${seconds}S")
        }
    }

    private fun dismissAndLogOut(model: TaskViewModel) {
        if (model.dialog?.isResumed == true) {
            model.dialog?.dismissAllowingStateLoss()
            model.loginOut(1)
        }
    }
}
