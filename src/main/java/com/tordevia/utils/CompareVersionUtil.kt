/*
 * Compares dotted version strings segment by segment and reads the installed app's version name,
 * with one lazily created instance serving both.
 */
package com.tordevia.utils

import android.content.Context

/**
 * 版本号比较
 */
class CompareVersionUtil private constructor() {

    /**
     * 按点分段逐段比较数字版本号：version1 较新返回 1，较旧返回 -1，相同返回 0；
     * 段数不同时缺的段按 0 算，非数字的段按 0 算
     */
    fun compareVersion(version1: String?, version2: String?): Int {
        val a = version1.orEmpty().split(".")
        val b = version2.orEmpty().split(".")
        // "1.2.10" against "1.2.9" returns 1 at the third segment. "1.0" against "1" returns 0
        // because the missing segment counts as 0, and null becomes "" and so compares as 0.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }

    /**
     * A failed package lookup, or a null version name, gives "".
     */
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        @JvmStatic
        val instance: CompareVersionUtil by lazy { CompareVersionUtil() }
    }
}
