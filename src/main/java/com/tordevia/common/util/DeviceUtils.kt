/*
 * Reports device and system facts as strings. The processor name is parsed from /proc/cpuinfo,
 * kernel version and architecture come from JVM system properties, and model, manufacturer,
 * release and incremental build come from android.os.Build. Every getter recomputes its value on
 * each access. The cpuinfo, kernel and architecture getters return the same fallback text when an
 * exception is thrown, and @JvmStatic exposes all of them as static getters to Java callers.
 */
package com.tordevia.common.util

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

import java.io.BufferedReader
import java.io.FileReader

object DeviceUtils {
    @JvmStatic
    val cpuMessage: String
        /**
         * 处理器类型
         */
        get() {
            try {
                val fileReader = FileReader("/proc/cpuinfo")
                val bufferedReader = BufferedReader(fileReader)
                var message: String? = "未知"
                while (true) {
                    val line = bufferedReader.readLine()
                    if (line == null) {
                        break
                    }
                    if (TextUtils.isEmpty(line)) {
                        continue
                    }
                    // Splits on a colon followed by whitespace, at most once, so "Processor\t:
                    // ARMv7 rev 1" gives a key that trims to "Processor" and a value that keeps
                    // any further colons.
                    val logInfo =
                        line.split(":\\s+".toRegex(), limit = 2).toTypedArray()
                    // A "Processor" line with no value yields a one-element array, so logInfo[1]
                    // throws and the catch returns the fallback.
                    if (TextUtils.equals(logInfo[0].trim { it <= ' ' }, "Processor")) {
                        message = logInfo[1]
                        break
                    }
                }
                bufferedReader.close()
                fileReader.close()
                // This is reached only after a "Processor" line is found or the stream ends, and
                // message starts as "未知" so it is never null here.
                return message!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "未知"
        }

    @JvmStatic
    val kernelVersion: String
        /**
         * 获取版本
         */
        get() = try {
            // A missing property becomes the text "null" through Kotlin's Any?.toString(); the
            // catch only handles a thrown exception such as SecurityException.
            System.getProperty("os.version").toString()
        } catch (e: Exception) {
            "未知"
        }

    //系统架构类型
    @JvmStatic
    val cpuType: String
        get() = try {
            (System.getProperty("os.arch")).toString()
        } catch (e: Exception) {
            "未知"
        }

    //手机型号
    @get:JvmStatic
    val deviceModel: String
        get() {
            var model = Build.MODEL
            return model
        }

    //手机制造商
    @JvmStatic
    val deviceDevice: String
        get() {
            var device = Build.MANUFACTURER
            return device
        }

    //Android系统版本
    @JvmStatic
    val deviceAndroidRelease: String
        get() {
            var deviceAndroidRelease = Build.VERSION.RELEASE
            return deviceAndroidRelease
        }

    //系统编译版本号
    @JvmStatic
    @get:SuppressLint("InlinedApi")
    val deviceIncremental: String
        get() {
            var deviceIncremental = Build.VERSION.INCREMENTAL
            return deviceIncremental
        }
}
