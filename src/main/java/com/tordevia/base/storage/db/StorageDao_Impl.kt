/*
 * Implements StorageDao with Room's blocking connection API over the single StorageBean table.
 * Writes go through two adapters built once in init: an insert that replaces existing rows and a
 * delete matched by key. findByKey and clear prepare their SQL on each call and close the
 * statement in finally. Every call runs through performBlocking, so it waits on the calling thread
 * until the database work finishes.
 */
package com.tordevia.base.storage.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class StorageDao_Impl(
    database: RoomDatabase,
) : StorageDao {
    private val database: RoomDatabase

    private val insertAdapter: EntityInsertAdapter<StorageBean>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<StorageBean>

    init {
        this.database = database
        // INSERT OR REPLACE means inserting an existing key replaces that row, so insert also
        // serves as update. data is bound as SQL NULL when the bean's data is null.
        insertAdapter =
            object : EntityInsertAdapter<StorageBean>() {
                protected override fun createQuery(): String {
                    return "INSERT OR REPLACE INTO `StorageBean` (`key`,`data`) VALUES (?,?)"
                }

                protected override fun bind(statement: SQLiteStatement, entity: StorageBean) {
                    statement.bindText(1, entity.key)
                    val _tmpData: String? = entity.data
                    if (_tmpData == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpData)
                    }
                }
            }
        // Deletes match on key alone, so a bean with only key set is enough to remove the row.
        deleteAdapter =
            object : EntityDeleteOrUpdateAdapter<StorageBean>() {
                protected override fun createQuery(): String {
                    return "DELETE FROM `StorageBean` WHERE `key` = ?"
                }

                protected override fun bind(statement: SQLiteStatement, entity: StorageBean) {
                    statement.bindText(1, entity.key)
                }
            }
    }

    /**
     * Runs in a write transaction and returns the SQLite rowid of the inserted row.
     */
    public override fun insert(data: StorageBean): Long = performBlocking(database, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, data)
    }

    public override fun findByKey(key: String): StorageBean? {
        val _sql: String = "select * from StorageBean where `key`=?"
        // Read-only call without a transaction. key is the primary key, so a single step() yields
        // the only possible match, and null is returned when no row exists.
        return performBlocking(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                // getColumnIndexOrThrow fails fast if the result lacks the key or data column,
                // instead of reading a wrong index.
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
                val _result: StorageBean?
                if (_stmt.step()) {
                    _result = StorageBean()
                    _result.key = _stmt.getText(_columnIndexOfKey)
                    if (_stmt.isNull(_columnIndexOfData)) {
                        _result.data = null
                    } else {
                        _result.data = _stmt.getText(_columnIndexOfData)
                    }
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun delete(bean: StorageBean): Unit = performBlocking(database, false, true) { _connection ->
        deleteAdapter.handle(_connection, bean)
    }

    /**
     * Removes every row in one statement; a single step() executes it because DELETE returns no
     * rows.
     */
    public override fun clear() {
        val _sql: String = "delete from StorageBean"
        performBlocking(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The StorageBean columns are plain strings, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
