package com.tordevia.utils

import android.app.Activity
import android.content.Context
import android.os.Process
import com.blankj.utilcode.util.ActivityUtils

/**
 * 退出应用：结束所有 Activity 并结束进程
 */
class AppExitUtil private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    fun exit(activity: Activity?) {
        ActivityUtils.finishAllActivities()
        activity?.finish()
        Process.killProcess(Process.myPid())
    }

    companion object {
        @Volatile
        private var instance: AppExitUtil? = null

        @JvmStatic
        fun getInstance(context: Context): AppExitUtil =
            instance ?: synchronized(this) { instance ?: AppExitUtil(context).also { instance = it } }
    }
}
