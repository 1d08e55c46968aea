/*
 * Returns the running process's name: from Application.getProcessName on Android P and later,
 * otherwise by finding this pid among ActivityManager's running app processes; any missing step
 * gives an empty string, never null.
 */
package com.tordevia.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 进程工具类
 */
object ProcessUtils {

    /** 当前进程名，取不到时为空字符串 */
    @JvmStatic
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName() ?: ""
        }
        val am = AppUtils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""
        val pid = Process.myPid()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
