/*
 * Room row in table StorageBean: nullable text data stored under a unique key.
 */
package com.tordevia.base.storage.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "StorageBean")
class StorageBean {
    @PrimaryKey
    var key: String = ""
    var data: String? = null
}
