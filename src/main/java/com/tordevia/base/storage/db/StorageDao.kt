package com.tordevia.base.storage.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StorageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: StorageBean): Long

    @Query("select * from StorageBean where `key`=:key")
    fun findByKey(key: String): StorageBean?

    @Delete
    fun delete(bean: StorageBean)

    @Query("delete from StorageBean")
    fun clear()
}
