/*
 * Stores key/value settings in an MMKV store picked by modelId, so different ids keep separate key
 * spaces. Strings, Booleans and Ints go to MMKV's typed puts, and any other value is saved as its
 * gson JSON text. getObject reads every entry back as a string and picks the kind of the result
 * from the form of that text. The typed getters read MMKV's typed entries directly. The
 * constructor runs MMKV.initialize before any method calls mmkvWithID.
 */
package com.tordevia.base.storage.db

import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.StringUtils
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class MMKVStorageForIdProviderProxy(val modelId: String) :
    IStorageProvider {
    /**
     * Runs on every construction, because MMKV has to be initialized with the application context
     * before mmkvWithID is used.
     */
    init {
        MMKV.initialize(AppUtils.getApp())
    }

    /**
     * Reads the stored Boolean with false as the default, so the result is true only for a key
     * that holds true.
     */
    override fun contains(key: String): Boolean {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageForIdProviderProxy" + "====getBoolean()=====" + key
        )
        return MMKV.mmkvWithID(modelId).getBoolean(key, false)
    }

    override fun getCount(key: String): Int {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageForIdProviderProxy" + "====getInt()=====" + key
        )
        return MMKV.mmkvWithID(modelId).getInt(key, -1)
    }

    override fun putBoolean(key: String, value: Boolean) {
        MMKV.mmkvWithID(modelId).putBoolean(key, value)
    }

    override fun clear() {
        MMKV.mmkvWithID(modelId).clearAll()
    }

    override fun putInt(key: String, value: Int) {
        MMKV.mmkvWithID(modelId).putInt(key, value)
    }

    /**
     * The checks run in the order JSON, integer text, boolean text, raw string. Text that passes
     * isValidJson is therefore decoded into type even if it also looks like a number. The casts to
     * T are unchecked, so a result of the wrong kind fails only where the caller uses it.
     */
    override fun <T> getObject(key: String, type: Type): T? {
        // The kind of value is guessed from the form of the stored string
        val result = MMKV.mmkvWithID(modelId).getString(key, null)
        if (JsonUtils.isValidJson(result)) {
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageForIdProviderProxy======IStorageProvider.getObject()," +
                        "=====" + result
            )
            return JsonUtils.gson.fromJson(result, type) as T
        } else if (result != null && StringUtils.isIntegerString(result)) {
            // toIntOrNull returns null for integer text beyond the Int range, so such text, if
            // isIntegerString accepts it, yields null rather than an exception.
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageForIdProviderProxy======IStorageProvider.isNumber()," +
                        "=====" + result
            )
            // Parses the stored string as an Int.
            return result.toIntOrNull() as T
        } else if (result != null && StringUtils.isBooleanString(result)) {
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageForIdProviderProxy======IStorageProvider.isBoolean()," +
                        "=====" + result
            )
            // Parses the stored string as a Boolean.
            return result.toBoolean() as T
        } else {
            try {
                HiLog.logWithTag("db.Storage", "MMKVStorageForIdProviderProxy" + "," + "=====" + result)
                return if (result != null) result as T else null
            } catch (e: Exception) {
                return null
            }
        }
    }

    override fun <T> save(key: String, value: T) {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageForIdProviderProxy======IStorageProvider.save()," +
                    "=====" + JsonUtils.gson.toJson(value)
        )
        // The runtime type picks the MMKV entry kind. For example, save("ids", listOf(1, 2)) falls
        // to the last branch and stores "[1,2]", which getObject later hands to gson.
        if (value is String) {
            putString(key, value)
        } else if (value is Boolean) {
            putBoolean(key, value)
        } else if (value is Int) {
            putInt(key, value)
        } else {
            MMKV.mmkvWithID(modelId).putString(key, JsonUtils.gson.toJson(value))
        }
    }

    override fun putString(key: String, data: String) {
        MMKV.mmkvWithID(modelId).putString(key, data)
    }

    override fun remove(key: String) {
        MMKV.mmkvWithID(modelId).remove(key)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return MMKV.mmkvWithID(modelId).getBoolean(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return MMKV.mmkvWithID(modelId).getInt(key, default)
    }

    override fun getString(key: String): String? {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageForIdProviderProxy" + "====getString()=====" + key
        )
        return MMKV.mmkvWithID(modelId).getString(key, null)
    }

    override fun getString(key: String, default: String): String? {
        return MMKV.mmkvWithID(modelId).getString(key, default)
    }
}
