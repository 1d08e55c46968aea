/*
 * Builds a Bugly crash-report strategy with device model, install channel and version, then starts
 * crash reporting; it runs as an async startup task only after the task named amap_init.
 */
@file:JvmName("HiAbility")

package com.tordevia.ability

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.therouter.app.flowtask.lifecycle.FlowTask

@FlowTask(taskName = "initAbility", async = true, dependsOn = "amap_init")
fun initCrashReport(context: Context) {
    //报错日志捕获
    val strategy = CrashReport.UserStrategy(AppUtils.getApp())
    strategy.deviceID = ""
    strategy.deviceModel = "${Build.BRAND} ${Build.MODEL}"
    // 获取应用源
    val channel = runCatching { ChannelReaderUtil.getChannel(AppUtils.getApp()) }.getOrNull()

    // A channel read that throws or returns empty falls back to "debug".
    strategy.appChannel = if (TextUtils.isEmpty(channel)) "debug" else channel
    // Debug builds get a suffix, e.g. version 1.2.0 becomes 1.2.0-debug.
    strategy.appVersion = "${AppUtils.getVersionName()}${if (AppUtils.isDebug()) "-debug" else ""}"

    CrashReport.initCrashReport(AppUtils.getApp(), "YOUR_BUGLY_APP_ID", AppUtils.isDebug(), strategy)
    HiLog.log("TaskStartUp", "CrashReport 初始化完成")
}
