package com.tordevia.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tordevia.log.HiLog

/**
 * 终端（zc 设备）设置结果的广播："com.zc.action.xxxStatus" 带回每项设置（开关机定时、有线/无线网络、
 * 蓝牙、静默卸载、亮度）的结果，逐项记入日志。
 */
class zcApiReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        val extras = intent.extras
        val result = extras?.keySet()?.joinToString { key -> "$key=${extras.get(key)}" } ?: ""
        HiLog.logWithTag("zcApiReceiver", "$action: $result")
    }
}
