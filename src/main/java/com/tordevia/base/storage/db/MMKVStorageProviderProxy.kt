/*
 * Stores key/value settings in MMKV's default store, a single key space shared by every caller of
 * this class. save sends Strings, Booleans and Ints to MMKV's typed puts and stores any other
 * value as gson JSON text. getObject reads entries back as strings and picks the kind of the
 * result from the form of the text. The typed getters read MMKV entries directly, and the
 * companion hands out one lazily built shared object.
 */
package com.tordevia.base.storage.db

import com.tordevia.log.HiLog
import com.tordevia.utils.AppUtils
import com.tordevia.utils.JsonUtils
import com.tordevia.utils.StringUtils
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

class MMKVStorageProviderProxy : IStorageProvider {

    /**
     * Runs each time an object is built, including the lazy instance, so MMKV is initialized
     * before defaultMMKV is called.
     */
    init {
        MMKV.initialize(AppUtils.getApp())
    }

    override fun contains(key: String): Boolean {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageProviderProxy======getBoolean()," +
                    "=====" + key
        )
        return MMKV.defaultMMKV().getBoolean(key, false)
    }

    /**
     * Uses -1 as the default, so a missing key and a stored -1 give the same result.
     */
    override fun getCount(key: String): Int {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageProviderProxy======getInt()," +
                    "=====" + key
        )
        return MMKV.defaultMMKV().getInt(key, -1)
    }

    override fun putBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV().putBoolean(key, value)
    }

    override fun clear() {
        MMKV.defaultMMKV().clearAll()
    }

    override fun putInt(key: String, value: Int) {
        MMKV.defaultMMKV().putInt(key, value)
    }

    /**
     * The checks run in the order JSON, integer text, boolean text, raw string, so text that
     * passes isValidJson reaches gson first. The casts to T are unchecked, so a mismatch shows up
     * only where the caller uses the value.
     */
    override fun <T> getObject(key: String, type: Type): T? {
        // The kind of value is guessed from the form of the stored string
        val result = MMKV.defaultMMKV().getString(key, null)
        if (JsonUtils.isValidJson(result)) {
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageProviderProxy======IStorageProvider.getObject()," +
                        "=====" + result
            )
            return JsonUtils.gson.fromJson(result, type) as T
        } else if (result != null && StringUtils.isIntegerString(result)) {
            // If isIntegerString accepts text beyond the Int range, toInt throws
            // NumberFormatException, and this branch has no catch, so the exception reaches the
            // caller.
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageProviderProxy======IStorageProvider.isNumber()," +
                        "=====" + result
            )
            // Parses the stored string as an Int.
            return result.toInt() as T
        } else if (result != null && StringUtils.isBooleanString(result)) {
            HiLog.logWithTag(
                "db.Storage",
                "MMKVStorageProviderProxy======IStorageProvider.isBoolean()," +
                        "=====" + result
            )
            // Parses the stored string as a Boolean.
            return result.toBoolean() as T
        } else {
            try {
                HiLog.logWithTag("db.Storage", "MMKVStorageProviderProxy" + "=====" + result)
                return if (result != null) result as T else null
            } catch (e: Exception) {
                return null
            }
        }
    }

    override fun <T> save(key: String, value: T) {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageProviderProxy======IStorageProvider.save()," +
                    "=====" + JsonUtils.gson.toJson(value)
        )
        // The runtime type picks the MMKV entry kind; a value other than a String, Boolean or Int,
        // such as a list, is stored as its JSON text for getObject to decode later.
        if (value is String) {
            putString(key, value)
        } else if (value is Boolean) {
            putBoolean(key, value)
        } else if (value is Int) {
            putInt(key, value)
        } else {
            MMKV.defaultMMKV().putString(key, JsonUtils.gson.toJson(value))
        }
    }

    override fun putString(key: String, data: String) {
        MMKV.defaultMMKV().putString(key, data)
    }

    override fun remove(key: String) {
        MMKV.defaultMMKV().remove(key)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        return MMKV.defaultMMKV().getBoolean(key, default)
    }

    override fun getInt(key: String, default: Int): Int {
        return MMKV.defaultMMKV().getInt(key, default)
    }

    override fun getString(key: String): String? {
        HiLog.logWithTag(
            "db.Storage",
            "MMKVStorageProviderProxy======getString()," +
                    "=====" + key
        )
        return MMKV.defaultMMKV().getString(key, null)
    }

    override fun getString(key: String, default: String): String? {
        return MMKV.defaultMMKV().getString(key, default)
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy creates the shared object once on the first read of instance, and
         * threads that arrive during that first read wait for it to be built.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKVStorageProviderProxy() }

        val instance: MMKVStorageProviderProxy by instanceLazy
    }
}
