/*
 * Drives the terminal home screen: on the terminal channel it scans attached USB devices, opens
 * the ones it may use, and asks a remote service whether devices named like a "series" printer can
 * print, saving those through PrintManager. It also runs the exit flow, which checks a code with
 * the server and then shows a dialog to switch account or quit the app. Any work that needs an
 * activity is wrapped in a Task and posted to actProvider, so an observing screen runs it with its
 * FragmentActivity. exitCheckPop is shared by showExit and logOutCheck so that a verified code
 * closes the dialog that asked for it.
 */
package com.tordevia.main.vm

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.base.dialog.CommonEditDialog
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.ext.ComponentUtils
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.printer.PrintManager
import com.tordevia.base.printer.lld.DeviceCapability
import com.tordevia.base.printer.lld.UsbDevices
import com.tordevia.base.printer.lld.http.LLDHttpApiClient
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppExitUtil
import com.tordevia.utils.AppUtils
import com.tordevia.utils.Task
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.executeAsync
import com.tordevia.utils.runDelayed
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ys.rkapi.MyManager

/**
 * 终端首页模块
 */
class HomeTerminalViewModel(application: Application) : BaseViewModel(application) {

    //核验门禁码弹窗
    var exitCheckPop: CommonEditDialog? = null

    /**
     * Each assignment hands a Task to active observers; an observer that is inactive gets only the
     * latest value, so a Task set earlier is replaced by a later one.
     */
    val actProvider = MutableLiveData<Task<FragmentActivity>>()

    /**
     * initPrint appends every permitted device it opens and never clears the list, so calling it
     * again would add the same devices again.
     */
    private val usbData: MutableList<UsbDevices> = ArrayList()

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun initPrint() {
        // The scan and the receiver registration run only when an observer executes this Task, not
        // when initPrint is called.
        actProvider.value = Task { act ->
            val mUsbManager = act.getSystemService(Context.USB_SERVICE) as UsbManager
            // 获得连接设备列表
            val deviceList = mUsbManager.deviceList
            // 创建一个接收USB广播
            val usbPermissionAction = act.packageName + ".USB_PERMISSION"
            // FLAG_MUTABLE lets the system add the device and grant result to the reply intent,
            // and setPackage limits the broadcast to this app.
            val permissionIntent = PendingIntent.getBroadcast(
                act, 0,
                Intent(usbPermissionAction).setPackage(act.packageName),
                PendingIntent.FLAG_MUTABLE
            )
            // 注册接收者
            permissionReceiver = UsbPermissionReceiver(mUsbManager, permissionIntent)
            // This receiver listens for both the permission reply action and the attach action,
            // so a granted or newly attached device re-enters UsbPermissionReceiver.
            val filter = IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED")
            filter.addAction(usbPermissionAction)
            // The exported flag overload exists from API 33; older versions use the two-argument
            // form, which is why the lint warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                act.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                act.registerReceiver(permissionReceiver, filter)
            }
            // USB设备是否有权限
            for ((_, value1) in deviceList) {
                val usbDevice = value1
                if (mUsbManager.hasPermission(usbDevice)) {
                    // openDevice returns null when the device cannot be opened, and such a device
                    // is skipped without any message.
                    val connection = mUsbManager.openDevice(usbDevice)
                    if (connection != null) {
                        val usbfsPath = "usb_fd://${connection.fileDescriptor}"
                        val usbDevices = UsbDevices()
                        usbDevices.setmProductId(usbDevice.productId)
                        usbDevices.setmProductName(usbDevice.productName ?: "Unknown Device")
                        usbDevices.setmVendorId(usbDevice.vendorId)
                        usbDevices.usb_fd = usbfsPath
                        usbDevices.toString()
                        usbData.add(usbDevices)
                        //匹配发次小票机
                        if (usbDevices.getmProductName().contains("series") || usbDevices.getmProductName().contains(
                                "Series"
                            )
                        ) {
                            // The name match is case-sensitive for just "series" and "Series", so
                            // a name containing only "SERIES" is not checked; the check makes a
                            // blocking network call, so it runs through executeAsync, once for
                            // each matching device.
                            executeAsync { checkDeviceSupper(usbDevices) }
                        }
                    }
                } else {
                    // 请求权限
                    mUsbManager.requestPermission(usbDevice, permissionIntent)
                }
            }
        }
    }

    private var permissionReceiver: BroadcastReceiver? = null


    //校验设备是否支持lld？
    fun checkDeviceSupper(device: UsbDevices) {
        // Any failure, whether network, HTTP or parsing, is caught below, and the device is then
        // simply not saved.
        try {
            //校验参数 当前暂时不传
            val deviceSupportCall = LLDHttpApiClient.apiService
                .getDevicesSupportSync(device.getmProductName(), "")
            // execute() blocks the current thread until the response arrives, which is why callers
            // run this method off the main thread.
            val response = deviceSupportCall.execute()

            //解析返回结果
            if (response.isSuccessful && response.body() != null) {
                val typeToken = object : TypeToken<ArrayList<DeviceCapability>>() {
                }.type

                val deviceCapabilityList =
                    Gson().fromJson<ArrayList<DeviceCapability>>(response.body()?.string(), typeToken)
                if (deviceCapabilityList.isNotEmpty()) {
                    for (item in deviceCapabilityList) {
                        // saveDevice runs once for every entry whose e_print is set, so two such
                        // entries save the same device twice.
                        if (item.device_info.e_print != null) {
                            //支持打印添加到本地
                            PrintManager.saveDevice(device)
                            device.toString()
                        }

                    }
                }
            }
        } catch (e: Throwable) {
            // 查询失败时忽略该设备
        }

    }


    /**
     * 核验退出码
     * @param code 用户输入的核验码
     */
    fun logOutCheck(code: String) {
        // await suspends until the post finishes; a failed request throws there, skips the success
        // steps and reaches the catch block below.
        scopeNetLife {
            with(NetApiProvider) {
                postAsync<Any>(UrlConfig.loginOutCheckUrl) {
                    param("check_code", code)
                }
            }.await()
            ToastUtils.showString("核验成功")
            // The code dialog is closed and cleared before the choice dialog opens, so only one
            // exit dialog is on screen.
            exitCheckPop?.dismissAllowingStateLoss()
            exitCheckPop = null
            showExitSelectedPop()
        }.catch {
            ToastUtils.showString("核验失败")
        }
    }

    /**
     * 登出接口调用
     * @param type 1：仅退出，2：清除数据并退出
     */
    fun loginOut(type: Int) {
        // The loading dialog is shown before the request starts, and the finally block hides it
        // whether the request succeeds or fails.
        actProvider.value = Task { act ->
            ComponentUtils.showLoadingDialog2(act)
            scopeNetLife {
                HomeTerminalViewModelLoginOutClosure1x1(act, type).invoke(this)
            }.finally {
                ComponentUtils.dismissLoading(act)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // USB scanning happens only in terminal-channel builds; other channels never register the
        // receiver.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
            initPrint()
        }
    }


    /**
     * 核验退出门禁码
     */
    fun showExitCheckPop(view: View) {
        // This path always asks for the check code, whatever the user status, unlike
        // showExitCheckPops.
        showExit()
    }

    /**
     * 核验退出门禁码
     */
    fun showExitCheckPops() {
        // Status 1 goes straight to the quit-or-clear choice with no code; any other status must
        // pass the server code check first.
        when (LoginServiceProvider.getUserStatus()) {
            1 ->
                actProvider.value = Task { act ->
                    TipDialog(act).rightClose(true, { }).title("退出确认").message("请确认是否退出")
                        .cancelable(false)
                        .navButton("仅退出") {
                            loginOut(1)
                        }
                        .positiveButton("清空数据退出") {
                            loginOut(2)
                        }.show()
                }

            else -> showExit()
        }
    }

    private fun showExit() {
        // Any earlier dialog is dismissed first, so exitCheckPop never refers to more than one
        // dialog.
        exitCheckPop?.dismissAllowingStateLoss()
        exitCheckPop = null
        actProvider.value = Task { act ->
            exitCheckPop = TipEditDialog(act).title("退出核验")
                .cancelable(false)
                .hint("请输入核验码")
                .navButton("取消") {
                }.positiveButton("提交") { t, f ->
                    if (TextUtils.isEmpty(t)) {
                        // An empty or null input only shows a hint, and no request is sent.
                        ToastUtils.showString("请输入核验码")
                    } else if (t != null) {
                        // The null test is needed for the smart cast to String; an empty value
                        // never gets here because the branch above catches it.
                        logOutCheck(t)
                    }

                }.show()
        }
    }

    private fun showExitSelectedPop() {
        actProvider.value = Task { act ->
            TipEditDialog(act).title("退出选择")
                .cancelable(false)
                .hideInput(true)
                .navButton("切换账户") {
                    val myManager: MyManager = MyManager.U(AppUtils.getApp())
                    myManager.u0(true)
                    myManager.t0(false)
                    myManager.l1(true)
                    myManager.k1(true)
                    //清空用户信息
                    LoginServiceProvider.logout()
                    // After one second the activity is finished, unless it was destroyed in the
                    // meantime, in which case finish is skipped.
                    runDelayed(1000L) {
                        if (!AppUtils.isActivityDestroyed(act)) {
                            act.finish()
                        }
                    }
                }
                .positiveButton("退出应用") { t, f ->
                    val myManager: MyManager = MyManager.U(AppUtils.getApp())
                    myManager.u0(true)
                    myManager.t0(false)
                    myManager.l1(true)
                    myManager.k1(true)

                    // Quitting hands the current activity to AppExitUtil and does not call
                    // LoginServiceProvider.logout, unlike the switch-account button.
                    AppExitUtil.getInstance(AppUtils.getApp()).exit(act);
                }.show()
        }
    }


}
