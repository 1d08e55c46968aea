package com.tordevia.base.wifi

import android.content.Context
import android.net.wifi.ScanResult

/**
 * 连接扫描到的 Wi-Fi：交给 [com.tordevia.utils.wifi.WifiConnector]（Android 10+ 的网络建议），
 * 结果回到 [ConnectListener]；[release] 注销它的广播接收器。
 */
object WifiConnector {

    private var connector: com.tordevia.utils.wifi.WifiConnector? = null

    @JvmStatic
    fun connectWifi(context: Context, scanResult: ScanResult, password: String, listener: ConnectListener?) {
        release()
        val wifiConnector = com.tordevia.utils.wifi.WifiConnector(context)
        connector = wifiConnector
        @Suppress("DEPRECATION")
        wifiConnector.connect(scanResult.SSID, password, scanResult.BSSID,
            object : com.tordevia.utils.wifi.WifiConnector.ConnectionListener {
                override fun onSuccess(ssid: String) {
                    listener?.onSuccess()
                }

                override fun onError(ssid: String, code: Int) {
                    listener?.onFailure()
                }

                override fun onStateChanged(state: com.tordevia.utils.wifi.WifiConnector.WifiState) {
                }
            })
    }

    @JvmStatic
    fun release() {
        connector?.unregisterReceiver()
        connector = null
    }
}
