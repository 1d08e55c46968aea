package com.tordevia.base.storage

import com.tordevia.base.storage.db.IStorageProvider
import com.tordevia.base.storage.db.MMKVStorageProviderProxy

/**
 * 本地存储入口：所有读写都经过一个存储提供者（storage/db 下的代理），默认是 MMKV。
 * 调用方用过的各个取法（getInstance、get、getProvider、instance ...）拿到的是同一个提供者。
 */
object Storage {

    @Volatile
    private var provider: IStorageProvider? = null

    /**
     * 换用另一个存储代理（Sp、Db、MMKV）
     */
    @JvmStatic
    fun setProvider(storageProvider: IStorageProvider) {
        provider = storageProvider
    }

    @JvmStatic
    fun getInstance(): IStorageProvider {
        return provider ?: synchronized(this) {
            provider ?: MMKVStorageProviderProxy.instance.also { provider = it }
        }
    }

    @JvmStatic
    fun get(): IStorageProvider = getInstance()

    @JvmStatic
    fun getProvider(): IStorageProvider = getInstance()

    @JvmStatic
    fun instance(): IStorageProvider = getInstance()

    @JvmStatic
    fun provider(): IStorageProvider = getInstance()

    @JvmStatic
    fun defaultProvider(): IStorageProvider = getInstance()

    @JvmStatic
    fun getStorage(): IStorageProvider = getInstance()

    @JvmStatic
    fun appStore(): IStorageProvider = getInstance()

    @JvmStatic
    fun prefs(): IStorageProvider = getInstance()
}
