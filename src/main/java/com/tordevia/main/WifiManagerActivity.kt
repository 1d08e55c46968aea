/*
 * Shows nearby Wi-Fi networks, lets the user turn Wi-Fi on or off, and connects to a chosen
 * network after asking for its password. A scan runs once Wi-Fi is on and the needed permissions
 * are granted, either already at initViews or later in the grant callback of initData. Each scan
 * result is cut down to one row per SSID and handed to the list adapter. After a connect request,
 * startCheckNetWork polls connectivity through the shared job and collectIndex. On success the
 * screen leaves through onBackPressed, which first opens IntelligentMainActivity if it is not
 * already in the stack.
 */
package com.tordevia.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import android.net.wifi.WifiManager
import com.blankj.utilcode.util.NetworkUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.base.wifi.ConnectListener
import com.tordevia.base.wifi.WifiConnector
import com.tordevia.base.wifi.WifiScanner
import com.tordevia.main.bean.WifiChildBean
import com.tordevia.main.databinding.ActivityWifiManagerBinding
import com.tordevia.main.databinding.ItemWifiManagerChildBinding
import com.tordevia.utils.AppUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import kotlinx.coroutines.delay

class WifiManagerActivity : BaseBindingActivity<ActivityWifiManagerBinding>() {
    /**
     * Created in initViews; onBindWifi reads its model count to decide which row is last.
     */
    private var mAdapter: BindingAdapter? = null

    private var wifiManager: WifiManager? = null

    /**
     * Rebuilt on every scan callback, with at most one entry per SSID, and passed to the adapter
     * as its models.
     */
    private val wifiResults = mutableListOf<WifiChildBean>()

    /**
     * The listener is empty, so this method does not learn of success or failure from it. The
     * outcome is found by polling connectivity in startCheckNetWork instead.
     */
    private fun connect(wifiChildBean: WifiChildBean, password: String) {
        showLoadingDialog()
        val scanResult = wifiChildBean.scanResult ?: return
        WifiConnector.connectWifi(this, scanResult, password, object : ConnectListener {
            override fun onSuccess() {}

            override fun onFailure() {}
        })
        showLoadingDialog()
        // Resets the counter so that each new connect attempt gets the full number of checks.
        collectIndex = 1
        startCheckNetWork()
    }

    /**
     * Holds the running connectivity poll, so a new poll or onDestroy can cancel it.
     */
    var job: AndroidScope? = null

    //网络连接检测次数
    var collectIndex = 1

    private fun getWifiList() {
        val wifiScanner = WifiScanner()
        wifiScanner.setScanCallback { scanResult ->
            scanResult?.let {
                // Sorts strongest first, since a higher dBm level is a stronger signal: -40 comes
                // before -70.
                if (it.size > 1) {
                    it.sortByDescending { data ->
                        data.level
                    }
                }
            }
            mBinding.isLoading = false
            wifiResults.clear()
            scanResult?.forEach {
                // Entries with an empty SSID are left out of the list.
                if (!TextUtils.isEmpty(it.SSID)) {
                    // Keeps one entry per SSID, tied to the access point with the best signal. For
                    // example, "Home" seen at -50 and at -65 becomes one row with level -50 and
                    // that access point's BSSID.
                    val wifiChildBean = wifiResults.firstOrNull { data ->
                        data.ssid == it.SSID
                    }
                    if (wifiChildBean == null) {
                        val bean = WifiChildBean()
                        bean.ssid = it.SSID
                        // The status field stores the BSSID of the chosen access point.
                        bean.level = it.level
                        bean.status = it.BSSID
                        bean.scanResult = it
                        wifiResults.add(bean)
                    } else {
                        if (it.level > wifiChildBean.level) {
                            wifiResults.remove(wifiChildBean)
                            val bean = WifiChildBean()
                            bean.ssid = it.SSID
                            bean.level = it.level
                            bean.status = it.BSSID
                            bean.scanResult = it
                            wifiResults.add(bean)
                        }
                    }
                }
            }
            mAdapter?.models = this.wifiResults
            // Scanning stops after the first callback, so each call gives one list refresh.
            wifiScanner.stopScan()
        }
        wifiScanner.startScan()
    }

    override fun getLayout() = R.layout.activity_wifi_manager

    override fun initData(savedInstanceState: Bundle?) {
        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // The rationale text asks for precise location access, which is needed to scan nearby
        // Wi-Fi.
        PermissionUtils.requestPermissions(this, arrayOf(
            PermissionLists.d(),
            PermissionLists.c(),
            PermissionLists.z(),
        ), "为了正常设置wifi，需要获取您的精确位置权限扫描附件wifi", object : PermissionUtils.PermissionCallback {
            override fun onPermissionsGranted(permissions: List<IPermission>) {
                // After the grant, the switch and the enable flag follow the current Wi-Fi state,
                // and a scan starts only when Wi-Fi is on.
                mBinding.wifiSwitch.isChecked = wifiManager != null && wifiManager!!.isWifiEnabled
                mBinding.enable = wifiManager != null && wifiManager!!.isWifiEnabled
                if (wifiManager != null && wifiManager!!.isWifiEnabled) {
                    getWifiList()
                    mBinding.isLoading = true
                }
            }
        })
    }

    private fun onBindWifi(
        itemBinding: ItemWifiManagerChildBinding, bean: WifiChildBean, layoutPosition: Int
    ) {
        // Hides the divider on the last row. With 5 models, position 4 gets GONE and positions 0
        // to 3 stay visible.
        itemBinding.viewLine.visibility = if (layoutPosition == (mAdapter?.models?.size
                ?: 0) - 1
        ) View.GONE else View.VISIBLE
        itemBinding.bean = bean
        itemBinding.root.onClick {
            // An empty password shows a toast and leaves the dialog open. Otherwise the dialog
            // closes and connect starts.
            TipEditDialog(this).title(bean.ssid.toString()).name("密码").navButton("取消") {}
                .positiveButton("连接") { data, dialog ->
                    if (data.isNullOrEmpty()) {
                        ToastUtils.showString("请输入密码")
                    } else {
                        NetworkUtils.isConnected()
                        dialog.dismissAllowingStateLoss()
                        connect(bean, data)
                    }
                }.show()
        }
        // Applies the new bean to the views right away, during the bind call.
        itemBinding.executePendingBindings()
    }

    override fun initViews() {
        mBinding.isLand = isLand()
        //判断是否有gps位置权限
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // While wifiManager is still null, these checks are false, so the switch shows off and
            // no scan starts.
            mBinding.wifiSwitch.isChecked = wifiManager != null && wifiManager!!.isWifiEnabled
            mBinding.enable = wifiManager != null && wifiManager!!.isWifiEnabled
            if (wifiManager != null && wifiManager!!.isWifiEnabled) {
                getWifiList()
                mBinding.isLoading = true
            }
        }
        // Without fine location permission, the switch is forced back to off and Wi-Fi is not
        // changed.
        mBinding.wifiSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                wifiManager?.isWifiEnabled = isChecked
                mBinding.enable = isChecked
                if (isChecked) {
                    getWifiList()
                    mBinding.isLoading = true
                } else {
                    mBinding.isLoading = false
                }
            } else mBinding.wifiSwitch.isChecked = false
        }
        // Uses one item type; onBind passes only ItemWifiManagerChildBinding rows to onBindWifi.
        mAdapter = mBinding.rvList.linear().setup {
            addType<WifiChildBean>(R.layout.item_wifi_manager_child)
            onBind {
                when (val itemBinding = getBindingOrNull<ViewBinding>()) {
                    is ItemWifiManagerChildBinding -> onBindWifi(
                        itemBinding, getModel<WifiChildBean>(), bindingAdapterPosition
                    )
                }
            }
        }
    }


    /**
     * Keeps the layout's isLand flag in step with the screen orientation.
     */
    override fun landscapeScreen() {
        super.landscapeScreen()
        mBinding.isLand = true
    }

    override fun verticalScreen() {
        super.verticalScreen()
        mBinding.isLand = false
    }


    /**
     * Each run cancels any earlier poll. Starting from 1, a failure raises the counter to 2, 3 and
     * then 4, with a 3-second wait before each new check. A fourth failed check sees 4 > 3 and
     * shows the dialog that links to settings. That makes at most four checks.
     */
    private fun startCheckNetWork() {
        job?.cancel()
        job = u {
            if (NetworkUtils.isConnected()) {
                dismissLoadingDialog()
                ToastUtils.showString("网络连接成功", true)
                onBackPressed()
            } else {
                if (collectIndex > 3) {
                    dismissLoadingDialog()
                    TipDialog(this@WifiManagerActivity).title("温馨提示").message("网络连接失败，请到设置界面连接").navButton("取消") {}
                        .positiveButton("去设置") {
                            NetworkUtils.openWirelessSettings()
                        }.show()
                } else {
                    collectIndex++
                    delay(3000)
                    startCheckNetWork()
                }
            }
        }
    }

    /**
     * If the network is already connected on return, for example after coming back from settings,
     * the screen shows success and leaves.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils.isConnected()) {
            ToastUtils.showString("网络连接成功", true)
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Opens the main screen first if it is not in the stack, so leaving this screen still
        // lands there.
        if (!AppUtils.isActivityInStack(IntelligentMainActivity::class.java)) {
            HiRouter.navigateToUrl("/app/IntelligentMainActivity")
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending poll so it cannot touch this activity after it is destroyed.
        job?.cancel()
        job = null
        WifiConnector.release()
    }

}
