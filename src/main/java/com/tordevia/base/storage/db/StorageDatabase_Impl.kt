/*
 * Sets up a Room database with a single StorageBean table that maps a non-null text key to
 * nullable text data, and hands out one StorageDao_Impl. Room calls createOpenDelegate when it
 * opens a connection. The delegate creates the tables and the master row on first use, starts the
 * invalidation tracker on each open and checks the live table against the expected columns.
 * StorageBean is named in the delegate, the tracker and clearAllTables, so adding a table means
 * listing it in each of these.
 */
package com.tordevia.base.storage.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "LocalVariableName")
public class StorageDatabase_Impl : StorageDatabase() {
  /**
   * Built on the first getStorageDao call and then reused, and Kotlin's default lazy is
   * synchronized, so concurrent callers share one instance.
   */
  private val _storageDao: Lazy<StorageDao> = lazy {
    StorageDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the same string that createAllTables writes into room_master_table, so the
    // two must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "f25a85e03780ac4edd93cb49d07931b8", "e2d8fd2d54b9ac0744a0f10ceb38fc18") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StorageBean` (`key` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id with INSERT OR REPLACE keeps exactly one master row, so running this again
        // overwrites the row instead of adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f25a85e03780ac4edd93cb49d07931b8')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the entity table is dropped, and room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `StorageBean`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsStorageBean: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 marks key as the only primary-key column, while data has position 0 and
        // notNull false, matching the CREATE TABLE statement.
        _columnsStorageBean.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStorageBean.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStorageBean: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStorageBean: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStorageBean: TableInfo = TableInfo("StorageBean", _columnsStorageBean, _foreignKeysStorageBean, _indicesStorageBean)
        val _existingStorageBean: TableInfo = read(connection, "StorageBean")
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // carries both the expected and the found table descriptions.
        if (!_infoStorageBean.equals(_existingStorageBean)) {
          return ValidationResult(false, """
              |StorageBean(com.tordevia.base.storage.db.StorageBean).
              | Expected:
              |""".trimMargin() + _infoStorageBean + """
              |
              | Found:
              |""".trimMargin() + _existingStorageBean)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty because there are no FTS shadow tables or views, so StorageBean is the
    // only tracked table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "StorageBean")
  }

  public override fun clearAllTables() {
    super.performClear(false, "StorageBean")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf(
      StorageDao::class to StorageDao_Impl.getRequiredConverters())

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // No automatic migrations are declared, so the specs map is not used.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getStorageDao(): StorageDao = _storageDao.value
}
