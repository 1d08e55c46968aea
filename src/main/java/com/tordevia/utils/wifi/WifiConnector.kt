/*
 * Asks Android 10 and above to join a Wi-Fi network by adding a WPA2 network suggestion pinned to
 * a BSSID, and reports the outcome through a ConnectionListener. connect checks location
 * permission, adds the suggestion (removing and re-adding it on a duplicate), then registers a
 * receiver for the post-connection broadcast, which calls onSuccess. The receiver is kept in a
 * field so that at most one is registered at a time. The owner calls unregisterReceiver to release
 * it. Below Android 10, connect does nothing and calls no listener method.
 */
package com.tordevia.utils.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.tordevia.base.wifi.WifiSuggestionBuilders

@SuppressLint("MissingPermission")
class WifiConnector(private val context: Context) {
    companion object {
        const val CODE_SUGGESTION_FAILED = 1001
        const val CODE_NO_PERMISSION = 1002
        const val CODE_RETRY = 1003
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Taken from the application context so the system service does not keep the passed Context,
     * which may be an Activity.
     */
    private val wifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    // WiFi 状态
    sealed class WifiState {
        data class Connected(val ssid: String, val ip: String) : WifiState()
        data class Connecting(val ssid: String) : WifiState()
        object Disconnected : WifiState()
        data class Error(val code: Int) : WifiState()
    }

    interface ConnectionListener {
        fun onSuccess(ssid: String)
        fun onError(ssid: String, code: Int)
        fun onStateChanged(state: WifiState)
    }

    // WiFi 安全类型
    enum class SecurityType {
        OPEN, WEP, WPA_PSK, WPA2_PSK, WPA3_SAE, ENTERPRISE_EAP
    }

    // 兼容 Android 10+ 的建议广播接收器
    private var receiver: WifiReceiver? = null

    // Android 10 及以上需要精确定位权限
    fun hasLocationPermission(): Boolean {
        // Below Android 10 nothing is checked and the method reports true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }


    fun connect(
        ssid: String,
        password: String,
        bssid: String,
        listener: ConnectionListener? = null
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!hasLocationPermission()) {
                listener?.onError(stripQuotes(ssid), CODE_NO_PERMISSION)
                return
            }

            // MacAddress.fromString throws IllegalArgumentException for a malformed bssid, and
            // nothing here catches it.
            val specifier = WifiSuggestionBuilders.newBuilder()
                .setSsid(ssid)
                .setIsHiddenSsid(false)
                .setWpa2Passphrase(password)
                .setIsAppInteractionRequired(true) // 关键点：需要用户交互
                .setBssid(MacAddress.fromString(bssid))
                .setPriority(10).build()

            val suggestions = listOf(specifier)
            // The result is a WifiManager status code; only success and duplicate are handled
            // specially.
            val suggestionCode = wifiManager.addNetworkSuggestions(suggestions)

            when (suggestionCode) {
                WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> {
                    // 连接成功由广播接收器回调
                }

                // A duplicate suggestion is removed and re-added; success is then reported by the
                // broadcast receiver, and a failed second add is reported as an error.
                WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> {
                    wifiManager.removeNetworkSuggestions(suggestions)
                    if (wifiManager.addNetworkSuggestions(suggestions) != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                        listener?.onError(stripQuotes(ssid), CODE_SUGGESTION_FAILED)
                    }
                }

                else -> {
                    listener?.onError(stripQuotes(ssid), CODE_SUGGESTION_FAILED)
                }
            }
            // Registration happens on every path after permission passes, including after onError,
            // so a later broadcast can still reach onSuccess.
            registerPostConnectionReceiver(listener)
        }
    }

    /**
     * Removes one quote from each end only when both are present, e.g. "\"Home\"" becomes "Home"
     * and "Home\"" stays unchanged.
     */
    fun stripQuotes(ssid: String) = ssid.removeSurrounding("\"")

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun registerPostConnectionReceiver(listener: ConnectionListener?) {
        // Dropping the previous receiver first means only the listener from the latest connect
        // call gets the broadcast.
        unregisterReceiver() // 避免重复注册
        receiver = WifiReceiver(listener).also {
            context.registerReceiver(
                it,
                IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)
            )
        }
    }

    fun unregisterReceiver() {
        // The null check makes repeated calls harmless, and clearing the field lets a later
        // connect register again.
        receiver?.let {
            context.unregisterReceiver(it)
            receiver = null
        }
    }


    fun findNetworkId(ssid: String): Int? {
        // Returns null when the configured list is null or nothing matches; ssid Home matches a
        // stored "\"Home\"" or "Home".
        return wifiManager.configuredNetworks?.firstOrNull {
            it.SSID == "\"$ssid\"" || it.SSID == ssid
        }?.networkId
    }

    // 内部广播接收器
    inner class WifiReceiver(private val listener: ConnectionListener?) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION == intent.action) {
                // The value passed to onSuccess is this fixed text, not the network's SSID.
                listener?.onSuccess("Successfully")
            }
        }
    }
}
