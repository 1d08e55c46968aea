package com.tordevia.base.wifi

import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Android 10+ 的 Wi-Fi 建议（WifiNetworkSuggestion）构建入口
 */
object WifiSuggestionBuilders {

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun newBuilder(): WifiNetworkSuggestion.Builder = WifiNetworkSuggestion.Builder()
}
