/*
 * Backs a settings screen with bindable state for a notification switch and a version label, plus
 * click listeners that route to other screens. Work that needs an Activity is wrapped in a Task
 * and set on activityProvider for its observer to run with a FragmentActivity. onCreate seeds the
 * switch from the stored preference and the system permission. A user press on the switch opens a
 * confirm dialog, which stores the choice and then opens the system notification settings.
 */
package com.tordevia.login.mine.vm

import android.app.Application
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.storage.Storage
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.Task

class FbwSettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each assignment replaces the held Task, and setValue delivers it to active observers, so it
     * must be set from the main thread.
     */
    val activityProvider by lazy {
        MutableLiveData<Task<FragmentActivity>>()
    }
    val switchChecked = ObservableBoolean(false)
    val versionName = ObservableField<String>()
    val onSafeClick = View.OnClickListener {
        // Repeated taps within the ClickUtils interval are dropped, so only one navigation starts.
        if (ClickUtils.isFastClick()) return@OnClickListener
        HiRouter.navigateToUrl("/app/login/FbwUserSecureActivity")
    }

    //用户手动切换过通知开关时置为 true
    private var isClickNotify = false

    val onSwitchCheckedClick = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
        if (compoundButton.isPressed) {
            isClickNotify = true
            initNotify(b)
        }
    }

    private fun initNotify(b: Boolean) {
        val content = if (b) {
            "开启推送通知，能及时处理消息，确定去开启么？\n(开启后app关闭后仍然可以接受到推送通知-存在自启动和关联启动)"
        } else {
            "关闭推送通知后，无法及时接收到消息，确认关闭吗？"
        }
        activityProvider.value = Task<FragmentActivity> { activity ->
            TipDialog(activity).cancelable(false)
                .title("通知设置")
                .message(content)
                .navButton("再想想") {
                    // The switch has already flipped to b when the dialog shows, so cancelling
                    // sets it back to the previous state.
                    switchChecked.set(!b)
                }
                .positiveButton(
                    text = if (b) "开启" else "关闭"
                ) {
                    if (b) {
                        // Confirming keeps the switch at b and stores it under the same key that
                        // onCreate reads.
                        Storage.getInstance().putBoolean("notification_notify_status", true)
                        NotificationManagerCompat.from(activity).areNotificationsEnabled()
                        openPushPage()
                    } else {
                        Storage.getInstance().putBoolean("notification_notify_status", false)
                        openPushPage()
                    }
                }
                .show()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val b = Storage.getInstance().getBoolean("notification_notify_status", true)
        val notificationManagerCompat = NotificationManagerCompat.from(AppUtils.getApp())
        //获取APP状态栏通知权限开启状态
        val isOpen = notificationManagerCompat.areNotificationsEnabled()
        // The switch shows on only if both hold; for example, stored true with system
        // notifications disabled shows off.
        switchChecked.set(b && isOpen)
        versionName.set("V" + AppUtils.getVersionName())
    }

    val onContractClick = View.OnClickListener {
        if (ClickUtils.isFastClick()) return@OnClickListener
        HiRouter.navigateToUrl("/app/login/FbwContractActivity")
    }
    val onAboutUsClick = View.OnClickListener {
        if (ClickUtils.isFastClick()) return@OnClickListener
        HiRouter.navigateWithGlobalBlock("/app/WebBellaVexActivity"){
            withString("title","关于我们")
            withString("url","https://app.example/reportDist/#/about")
        }
    }

    fun openPushPage() {
        activityProvider.value = Task<FragmentActivity> {
            val intent = Intent()
            // Both branches use the same action; before Android O the package and uid go in legacy
            // extras, from O onward the package goes in the provider extra key.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", it.packageName)
                intent.putExtra("app_uid", it.applicationInfo.uid)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", AppUtils.getApp().packageName)
            }
            it.startActivity(intent)
        }
    }
}
