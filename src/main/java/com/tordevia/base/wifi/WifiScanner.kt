package com.tordevia.base.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.tordevia.utils.AppUtils

/**
 * 扫描附近的 Wi-Fi：[startScan] 发起扫描，每次系统广播扫描结果时回调 [setScanCallback] 给的函数，
 * 直到 [stopScan]。
 */
@SuppressLint("MissingPermission")
class WifiScanner(private val context: Context = AppUtils.getApp()) {

    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private var callback: ((MutableList<ScanResult>?) -> Unit)? = null

    private var receiver: BroadcastReceiver? = null

    fun setScanCallback(callback: (MutableList<ScanResult>?) -> Unit) {
        this.callback = callback
    }

    fun startScan() {
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    callback?.invoke(runCatching { wifiManager.scanResults?.toMutableList() }.getOrNull())
                }
            }.also {
                context.applicationContext.registerReceiver(it, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            }
        }
        @Suppress("DEPRECATION")
        if (!wifiManager.startScan()) {
            // 扫描被系统限流时给出上一次的结果
            callback?.invoke(runCatching { wifiManager.scanResults?.toMutableList() }.getOrNull())
        }
    }

    fun stopScan() {
        receiver?.let {
            runCatching { context.applicationContext.unregisterReceiver(it) }
        }
        receiver = null
    }
}
