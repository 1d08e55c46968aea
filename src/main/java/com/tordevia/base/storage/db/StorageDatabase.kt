/*
 * Holds the app's Room database for StorageBean rows, stored in the file fbw_law_one.db at schema
 * version 1.
 */
package com.tordevia.base.storage.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tordevia.utils.AppUtils

@Database(entities = [StorageBean::class], version = 1, exportSchema = false)
abstract class StorageDatabase : RoomDatabase() {
    companion object {
        /**
         * Built once, when the companion is first used. allowMainThreadQueries lets the DAO's
         * blocking calls run on the main thread without Room rejecting them.
         */
        private val database: StorageDatabase = Room.databaseBuilder(
            AppUtils.getApp(),
            StorageDatabase::class.java,
            "fbw_law_one.db"
        ).allowMainThreadQueries().build()

        fun getDatabase(): StorageDatabase {
            return database
        }
    }

    abstract fun getStorageDao(): StorageDao
}
