package com.tordevia.utils

import android.os.Build

/**
 * 设备工具类
 */
object DeviceUtils {
    /**
     * 是否为指定厂商（与 Build.MANUFACTURER 比较）
     *
     * @param band
     * @return
     */
    fun isManufacturer(band: String): Boolean {
        // A plain string comparison that is case-sensitive; runCatching makes any failure return
        // false.
        return runCatching {
            band == Build.MANUFACTURER
        }.getOrDefault(false)
    }
}
