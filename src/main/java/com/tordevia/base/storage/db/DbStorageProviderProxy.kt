/*
 * Keeps key/value settings in a database table through the storage DAO, storing every value as
 * JSON text. All writes go through save, which serializes the value with JsonUtils.gson and
 * inserts a StorageBean holding the key and that text. Reads look the key up with findByKey and
 * decode the text into the wanted type. Each call fetches the DAO again from
 * StorageDatabase.getDatabase(), so the class keeps no state of its own. Every read falls back to
 * a default, -1 or null when the key is missing or its text will not decode into the wanted type.
 */
package com.tordevia.base.storage.db

import com.tordevia.log.HiLog
import com.tordevia.utils.JsonUtils
import java.lang.reflect.Type

class DbStorageProviderProxy : IStorageProvider {
    /**
     * Returns the stored value decoded as a Boolean rather than testing whether the row exists, so
     * a key that holds false, or holds text that is not a boolean, also gives false.
     */
    override fun contains(key: String): Boolean {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            false
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    Boolean::class.java
                )
            } catch (e: Throwable) {
                false
            }
        }
    }

    /**
     * Gives -1 both for a missing key and for text that gson cannot turn into an Int, so a stored
     * -1 cannot be told apart from either case; a stored "7" gives 7.
     */
    override fun getCount(key: String): Int {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            -1
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    Int::class.java
                )
            } catch (e: Throwable) {
                -1
            }
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        save(key, value)
    }

    override fun clear() {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        dao.clear()
    }

    override fun putInt(key: String, value: Int) {
        save(key, value)
    }

    /**
     * Decodes into the caller's reflective Type, so generic shapes such as a parameterized list
     * type keep their element type. Any Throwable while decoding, including a mismatch with the
     * stored JSON, returns null instead of propagating.
     */
    override fun <T> getObject(key: String, type: Type): T? {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        if (storageBean == null) {
            return null
        } else {
            HiLog.logWithTag(
                "db.Storage",
                "DbStorageProviderProxy======IStorageProvider.getObject()," +
                        "=====" + storageBean.data
            )
            try {
                return JsonUtils.gson.fromJson(
                    storageBean.data,
                    type
                )
            } catch (e: Throwable) {
                return null
            }
        }
    }

    /**
     * Every put method ends up here, so values can only be read back through gson. For example,
     * putString("k", "hi") stores the JSON text "\"hi\"", which getString decodes back to hi.
     */
    override fun <T> save(key: String, value: T) {
        val bean = StorageBean()
        bean.key = key
        bean.data = JsonUtils.gson.toJson(value)
        HiLog.logWithTag(
            "db.Storage",
            "DbStorageProviderProxy======IStorageProvider.save()," +
                    "=====" + JsonUtils.gson.toJson(value)
        )
        val dao = StorageDatabase.getDatabase().getStorageDao()
        dao.insert(bean)
    }

    override fun putString(key: String, data: String) {
        save(key, data)
    }

    override fun remove(key: String) {
        // The bean passed to delete carries only the key; its data field is left unset.
        val bean = StorageBean()
        bean.key = key
        val dao = StorageDatabase.getDatabase().getStorageDao()
        dao.delete(bean)
    }

    override fun getBoolean(key: String, default: Boolean): Boolean {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            default
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    Boolean::class.java
                )
            } catch (e: Throwable) {
                default
            }
        }
    }

    override fun getInt(key: String, default: Int): Int {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            default
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    Int::class.java
                )
            } catch (e: Throwable) {
                default
            }
        }
    }

    override fun getString(key: String): String? {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            null
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    String::class.java
                )
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * Returns default only when the row is missing or its text fails to decode as a String.
     */
    override fun getString(key: String, default: String): String? {
        val dao = StorageDatabase.getDatabase().getStorageDao()
        val storageBean = dao.findByKey(key)
        return if (storageBean == null) {
            default
        } else {
            try {
                JsonUtils.gson.fromJson(
                    storageBean.data,
                    String::class.java
                )
            } catch (e: Throwable) {
                default
            }
        }
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy builds one shared object on the first read of instance, and
         * threads that arrive during that first read wait on the same lock.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DbStorageProviderProxy() }

        val instance: DbStorageProviderProxy by instanceLazy
    }
}
