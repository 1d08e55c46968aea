package com.tordevia.base.storage.db

import java.lang.reflect.Type

/**
 * 存储提供者。写入方法有两套名字（putString/putString2、save/putObject、remove/remove2 ...），
 * 各个代理实现其中一套，另一套默认转到它上面。
 */
interface IStorageProvider {

    fun contains(key: String): Boolean

    fun getCount(key: String): Int

    fun clear()

    fun <T> getObject(key: String, type: Type): T?

    fun getBoolean(key: String, default: Boolean): Boolean

    fun getInt(key: String, default: Int): Int

    fun getString(key: String): String?

    fun getString(key: String, default: String): String?

    fun putBoolean(key: String, value: Boolean): Unit = putBoolean2(key, value)

    fun putBoolean2(key: String, value: Boolean): Unit = putBoolean(key, value)

    fun putInt(key: String, value: Int): Unit = putInt2(key, value)

    fun putInt2(key: String, value: Int): Unit = putInt(key, value)

    fun putString(key: String, data: String): Unit = putString2(key, data)

    fun putString2(key: String, value: String): Unit = putString(key, value)

    fun remove(key: String): Unit = remove2(key)

    fun remove2(key: String): Unit = remove(key)

    fun <T> save(key: String, value: T): Unit = putObject(key, value)

    fun <T> putObject(key: String, value: T?) {
        save(key, value)
    }

    /** 按值的类型保存 */
    fun <T> put(key: String, value: T?): Unit = putObject(key, value)
}
