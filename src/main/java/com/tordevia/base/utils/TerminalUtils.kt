/*
 * Top-level helpers that switch device restrictions through two vendor APIs and manage a broadcast
 * receiver for their status actions. restrictTerminal and unrestrictTerminal call the same methods
 * with opposite boolean arguments, and each calls j with the application context before N and G.
 * The register and unregister extensions share one receiver instance and act only when the channel
 * is TERMINAL.
 */
package com.tordevia.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentFilter
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.utils.AppUtils
import com.ys.rkapi.MyManager
import com.zcapi

/**
 * @desc 终端相关工具类
 */

val receiver: zcApiReceiver = zcApiReceiver()

/**
 * 限制终端
 */
internal fun restrictTerminal() {
    MyManager.getInstance(AppUtils.getApp()).run {
        u0(false)
        t0(true)
        l1(false)
        k1(false)
    }
    zcapi().apply {
        j(AppUtils.getApp())
        N(false)
        G(false)
    }
}

/**
 * 终端状态接收
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Activity.registerTerminalReceiver() {
    // The same check guards unregisterTerminalReceiver, and the two must stay matched, because
    // unregistering a receiver that was never registered throws IllegalArgumentException.
    if (ChannelUtils.getChannel() != ChannelEnum.TERMINAL.value) {
        return
    }
    // Only broadcasts carrying one of these eight actions reach the receiver.
    val filter = IntentFilter().apply {
        addAction("com.zc.action.setOnOffTimeStatus")
        addAction("com.zc.action.setEthStatus")
        addAction("com.zc.action.setWlanConfigStatus")
        addAction("com.zc.action.ethEnableStatus")
        addAction("com.zc.action.wifiEnableStatus")
        addAction("com.zc.action.bluetoothEnableStatus")
        addAction("com.zc.action.silentUninstallStatus")
        addAction("com.zc.action.setSysBrightnessStatus")
    }
    registerReceiver(receiver, filter)
}

/**
 * 取消终端状态接收
 */
fun Activity.unregisterTerminalReceiver() {
    if (ChannelUtils.getChannel() != ChannelEnum.TERMINAL.value) {
        return
    }
    unregisterReceiver(receiver)
}

/**
 * 解除限制
 */
internal fun unrestrictTerminal() {
    // Each argument here is the inverse of the one in restrictTerminal.
    MyManager.getInstance(AppUtils.getApp()).run {
        u0(true)
        t0(false)
        l1(true)
        k1(true)
    }
    zcapi().apply {
        j(AppUtils.getApp())
        N(true)
        G(true)
    }
}
