/*
 * Asks the package manager for WeChat's package and treats a failed lookup as not installed.
 */
package com.tordevia.ability.share

import android.content.Context
import android.content.pm.PackageManager

/**
 * 分享、支付前检查微信是否已安装
 */
object ShareCheckUtils {

    private const val WX_PACKAGE = "com.tencent.mm"

    fun isWxInstalled(context: Context): Boolean {
        return try {
            // Flag 0 asks for no extra package details; only whether the call throws matters.
            context.packageManager.getPackageInfo(WX_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
