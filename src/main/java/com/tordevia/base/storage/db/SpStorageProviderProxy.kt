/*
 * Implements IStorageProvider on top of one SharedPreferences file named after the app package
 * plus ".sp", fetched through getPreferences on every call. Reads run on the calling thread and
 * turn missing preferences or any exception into a fixed fallback (false, -1 or null) instead of
 * throwing. The typed writers check isMainThread: on the main thread they hand the work to
 * executeAsync and a companion helper, and elsewhere they commit synchronously and swallow
 * failures. putObject always goes async through saveValue, which sends strings, booleans and ints
 * to the typed writers and stores anything else as Gson JSON, the form getObject tries first when
 * reading back. A lazily created shared instance is available through getInstance.
 */
package com.tordevia.base.storage.db

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.StringUtils
import com.tordevia.utils.executeAsync
import com.tordevia.utils.isMainThread
import java.lang.reflect.Type

/**
 * 存储代理 使用SP存储
 */
class SpStorageProviderProxy : IStorageProvider {


    /**
     * Reads the key as a boolean, so a missing key gives false. A value stored under another type
     * makes SharedPreferences throw ClassCastException, and the catch also turns that into false.
     */
    override fun contains(key: String): Boolean {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getBoolean(),=====${key}")
            val sp = getPreferences()
            return if (sp != null) {
                sp.getBoolean(key, false)
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return false
    }

    /**
     * Returns the stored int, or 0 when the key is absent. It returns -1 when no preferences are
     * available or the read throws, for example because the key holds a String.
     */
    override fun getCount(key: String): Int {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getInt(),=====${key}")
            val sp = getPreferences()
            return if (sp != null) {
                sp.getInt(key, 0)
            } else -1
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return -1
    }


    /**
     * commit() writes to disk synchronously, so on the main thread the write is deferred to
     * executeAsync with the companion putBoolean. Off the main thread it commits here, and
     * runCatching discards any failure.
     */
    override fun putBoolean2(key: String, value: Boolean) {
        if (isMainThread()) {
            executeAsync { putBoolean(this, key, value) }
        } else {
            runCatching {
                val sp = getPreferences()
                if (sp != null) {
                    val edit = sp.edit()
                    edit.putBoolean(key, value)
                    edit.commit()
                }
            }
        }
    }

    /**
     * Erases every key in the file with a synchronous commit on the calling thread, with no
     * main-thread hand-off.
     */
    override fun clear() {
        getPreferences()?.let {
            it.edit().clear().commit()
        }
    }

    /**
     * Same threading split as putBoolean2, applied to int values.
     */
    override fun putInt2(key: String, value: Int) {
        if (isMainThread()) {
            executeAsync { putInt(this, key, value) }
        } else {
            runCatching {
                val sp = getPreferences()
                if (sp != null) {
                    val edit = sp.edit()
                    edit.putInt(key, value)
                    edit.commit()
                }
            }
        }
    }

    /**
     * Decodes the raw string in a fixed order: valid JSON goes to Gson with the given Type, then
     * integer text, then boolean text, and anything else is returned as the string itself. Keys
     * written by putObject for non-primitive values hold Gson JSON and so take the first branch.
     * Only keys stored as strings can be read here; a key holding a boolean or int makes getString
     * throw, and the method returns null.
     */
    override fun <T> getObject(key: String, type: Type): T? {
        try {
            val str = getPreferences()?.getString(key, null)
            if (JsonUtils.isValidJson(str)) {
                HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======IStorageProvider.getObject(),=====${str}")
                val result: T = JsonUtils.gson.fromJson(str, type)
                return result
            } else if (str != null && StringUtils.isIntegerString(str)) {
                HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======IStorageProvider.isNumber(),=====${str}")
                // The integer text is parsed from the value that was just read.
                return (str.toInt()) as T
            } else if (str != null && StringUtils.isBooleanString(str)) {
                HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======IStorageProvider.isBoolean(),=====${str}")
                // The boolean text is parsed from the value that was just read.
                return (str.toBoolean()) as T
            } else {
                try {
                    HiLog.logWithTag("db.Storage", "SpStorageProviderProxy===========${str}")
                    // The cast is unchecked because T is erased, so it does not fail here; a type
                    // mismatch surfaces where the caller uses the result.
                    val result: T = (str as T)
                    return result
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return null
    }


    /**
     * Always asynchronous, even off the main thread, so a read right after this call may still see
     * the old value.
     */
    override fun <T> putObject(key: String, value: T?) {
        executeAsync { saveValue(this, value, key) }
    }


    /**
     * Same threading split as putBoolean2, applied to String values.
     */
    override fun putString2(key: String, value: String) {
        if (isMainThread()) {
            executeAsync { putString(this, key, value) }
        } else {
            runCatching {
                val sp = getPreferences()
                if (sp != null) {
                    val edit = sp.edit()
                    edit.putString(key, value)
                    edit.commit()
                }
            }
        }
    }

    /**
     * default applies only to a missing key. When preferences are unavailable or the read throws,
     * the result is false whatever default was passed.
     */
    override fun getBoolean(key: String, default: Boolean): Boolean {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getBoolean(),=====${key}")
            val sp = getPreferences()
            return if (sp != null) {
                sp.getBoolean(key, default)
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return false
    }

    /**
     * default applies only to a missing key. Unavailable preferences or a failed read give -1
     * regardless of default.
     */
    override fun getInt(key: String, default: Int): Int {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getInt(),=====${key}")
            val sp = getPreferences()
            return if (sp != null) {
                sp.getInt(key, default)
            } else -1
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return -1
    }

    /**
     * Returns null both for a missing key and when the read fails, for example because the key
     * holds a non-String value.
     */
    override fun getString(key: String): String? {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getString(),=====${key}")
            var sp = getPreferences()
            return if (sp != null) {
                sp.getString(key, null)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return null
    }

    /**
     * default covers only a missing key; failures still return null.
     */
    override fun getString(key: String, default: String): String? {
        try {
            HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======getString(),=====${key}")
            var sp = getPreferences()
            return if (sp != null) {
                sp.getString(key, default)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            HiLog.log(Unit)
        }
        return null
    }

    /**
     * Removes one key with a synchronous commit on the calling thread.
     */
    override fun remove2(key: String) {
        var sp = getPreferences()
        if (sp != null) {
            val edit = sp.edit()
            edit.remove(key)
            edit.commit()
        }
    }


    /**
     * 获取存储对象
     */
    fun getPreferences(): SharedPreferences? {
        // Both branches open the same file name: API levels below 24 (N) use MODE_MULTI_PROCESS,
        // and later ones use MODE_PRIVATE. Context returns one shared SharedPreferences instance
        // per name, so calling this on every operation reuses the already loaded file.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppUtils.getApp().getSharedPreferences(
                AppUtils.getApp().packageName + ".sp", Context.MODE_MULTI_PROCESS
            )
        } else {
            AppUtils.getApp().getSharedPreferences(
                AppUtils.getApp().packageName + ".sp", Context.MODE_PRIVATE
            )
        }
    }

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance build only one instance.
         * The public constructor still allows other instances, and they open the same file.
         */
        private val lazyInstance = kotlin.lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        fun getInstance(): SpStorageProviderProxy = lazyInstance.value

        private fun createInstance(): SpStorageProviderProxy {
            return SpStorageProviderProxy()
        }

        /**
         * Dispatches on the runtime type of value. String, Boolean and Int reuse the typed writers
         * and their thread check, while everything else, including null, is stored as Gson JSON
         * text with a direct commit. Any exception, including one from the toJson call in the log
         * line, is dropped by runCatching.
         */
        private fun saveValue(instance: SpStorageProviderProxy, value: Any?, key: String) {
            runCatching {
                HiLog.logWithTag("db.Storage", "SpStorageProviderProxy======IStorageProvider.save(),=====${JsonUtils.gson.toJson(value)}")
                when (value) {
                    is String -> instance.putString2(key, value)
                    is Boolean -> instance.putBoolean2(key, value)
                    is Int -> instance.putInt2(key, value)
                    else -> {
                        instance.getPreferences()?.run {
                            this.edit()?.run {
                                putString(key, JsonUtils.gson.toJson(value))
                                commit()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Inside the Editor receiver, putBoolean(key, value) resolves to
         * SharedPreferences.Editor.putBoolean, not back to this three-argument helper; putInt and
         * putString below rely on the same resolution.
         */
        private fun putBoolean(instance: SpStorageProviderProxy, key: String, value: Boolean) {
            runCatching {
                instance.getPreferences()?.run {
                    this.edit()?.run {
                        putBoolean(key, value)
                        commit()
                    }
                }
            }
        }

        private fun putInt(instance: SpStorageProviderProxy, key: String, value: Int) {
            runCatching {
                instance.getPreferences()?.run {
                    this.edit()?.run {
                        putInt(key, value)
                        commit()
                    }
                }
            }
        }

        private fun putString(instance: SpStorageProviderProxy, key: String, value: String) {
            runCatching {
                instance.getPreferences()?.run {
                    this.edit()?.run {
                        putString(key, value)
                        commit()
                    }
                }
            }
        }
    }

}
