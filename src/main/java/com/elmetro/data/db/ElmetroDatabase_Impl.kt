/*
 * Sets up the Room database behind four tables, RawData, WalkThrough, PollSleep and Logs, and
 * hands out one lazily built DAO per table. Room drives the open delegate: createAllTables runs on
 * first creation, onPreMigrate and onPostMigrate wrap a version change, onValidateSchema rejects a
 * table whose shape differs from its entity, and onOpen starts change tracking. The same four
 * table names appear in table creation, dropping, validation, the invalidation tracker and
 * clearAllTables. Adding or renaming a table means changing all five places together.
 */
package com.elmetro.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.elmetro.data.db.dao.ElmetroLogDao
import com.elmetro.data.db.dao.ElmetroLogDao_Impl
import com.elmetro.data.db.dao.PollSleepDao
import com.elmetro.data.db.dao.PollSleepDao_Impl
import com.elmetro.data.db.dao.RawDataDao
import com.elmetro.data.db.dao.RawDataDao_Impl
import com.elmetro.data.db.dao.WalkThroughDao
import com.elmetro.data.db.dao.WalkThroughDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ElmetroDatabase_Impl : ElmetroDatabase() {
  /**
   * Each DAO is built on its first request and then reused for the life of this database object.
   * Kotlin's default synchronized lazy means concurrent first calls still share one instance.
   */
  private val _rawDataDao: Lazy<RawDataDao> = lazy {
    RawDataDao_Impl(this)
  }

  private val _walkThroughDao: Lazy<WalkThroughDao> = lazy {
    WalkThroughDao_Impl(this)
  }

  private val _pollSleepDao: Lazy<PollSleepDao> = lazy {
    PollSleepDao_Impl(this)
  }

  private val _elmetroLogDao: Lazy<ElmetroLogDao> = lazy {
    ElmetroLogDao_Impl(this)
  }

  /**
   * The number 9 is the schema version, and the first hash is the schema identity that Room
   * compares with the hash stored in room_master_table. A change to any table definition therefore
   * needs a new hash and a higher version; otherwise an existing database fails the identity
   * check.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9,
        "b9065aa5130fb8e057f60d9232ac5a8d", "36301e5f60f5da7bd8c8fdc770e41f18") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row. type is the only
        // nullable column in this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RawData` (`usernameHash` TEXT NOT NULL, `serialNumber` TEXT NOT NULL, `firmwareRevision` TEXT NOT NULL, `manufacturerName` TEXT NOT NULL, `syncTimestamp` INTEGER NOT NULL, `rawDataPath` TEXT NOT NULL, `type` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // usernameHash is the primary key, so there is at most one row per user. A second plain
        // insert for the same hash conflicts with that key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WalkThrough` (`usernameHash` TEXT NOT NULL, `walkThroughSync` INTEGER NOT NULL, `walkThroughColors` INTEGER NOT NULL, `walkThroughSwipeNavigation` INTEGER NOT NULL, `walkThroughFingerNavigation` INTEGER NOT NULL, PRIMARY KEY(`usernameHash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PollSleep` (`usernameHash` TEXT NOT NULL, `step` INTEGER NOT NULL, `lastPresentedDate` INTEGER NOT NULL, PRIMARY KEY(`usernameHash`))")
        // All Logs columns are NOT NULL, and time is stored as TEXT rather than INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Logs` (`type` TEXT NOT NULL, `message` TEXT NOT NULL, `time` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The insert-or-replace on a fixed id keeps exactly one row. Its hash must equal the
        // identity hash passed to the delegate above, or the next open fails the identity check.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9065aa5130fb8e057f60d9232ac5a8d')")
      }

      // Room calls this for a destructive rebuild. Only the four entity tables are dropped;
      // room_master_table stays, and createAllTables overwrites its row afterwards.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RawData`")
        connection.execSQL("DROP TABLE IF EXISTS `WalkThrough`")
        connection.execSQL("DROP TABLE IF EXISTS `PollSleep`")
        connection.execSQL("DROP TABLE IF EXISTS `Logs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Must run on every open so the invalidation tracker installs its tracking on this
      // connection. Without it, observers of the four tables would not hear about writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears Room's FTS content-sync triggers before any migration step, so those triggers
      // cannot fire while tables are being altered.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Tables are checked in the order RawData, WalkThrough, PollSleep, Logs, and the method
      // returns at the first mismatch. When several tables differ, the message names only the
      // first one. Each check builds the expected TableInfo and compares it with what read() finds
      // in the live database.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsRawData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, not-null flag, primary-key position (0
        // means not part of the key) and default value. Here id is the only column with position
        // 1, matching its PRIMARY KEY.
        _columnsRawData.put("usernameHash", TableInfo.Column("usernameHash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("serialNumber", TableInfo.Column("serialNumber", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("firmwareRevision", TableInfo.Column("firmwareRevision", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("manufacturerName", TableInfo.Column("manufacturerName", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("syncTimestamp", TableInfo.Column("syncTimestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("rawDataPath", TableInfo.Column("rawDataPath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // type is the single column with notNull false, mirroring the nullable type column in the
        // CREATE statement. If the two ever disagree, validation fails.
        _columnsRawData.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRawData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, matching the CREATE statement, which declares no foreign keys or
        // indices.
        val _foreignKeysRawData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRawData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRawData: TableInfo = TableInfo("RawData", _columnsRawData, _foreignKeysRawData,
            _indicesRawData)
        val _existingRawData: TableInfo =
            read(connection, "RawData")
        // On a mismatch the result carries both the expected and the found description, so the
        // error shows what differs, and Room refuses to open the database.
        if (!_infoRawData.equals(_existingRawData)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RawData(com.elmetro.data.db.entity.RawDataEntity).
              | Expected:
              |""".trimMargin() + _infoRawData + """
              |
              | Found:
              |""".trimMargin() + _existingRawData)
        }
        val _columnsWalkThrough: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Position 1 matches PRIMARY KEY(usernameHash) in the WalkThrough CREATE statement; the
        // four flag columns are required INTEGERs.
        _columnsWalkThrough.put("usernameHash", TableInfo.Column("usernameHash", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThrough.put("walkThroughSync", TableInfo.Column("walkThroughSync", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThrough.put("walkThroughColors", TableInfo.Column("walkThroughColors", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThrough.put("walkThroughSwipeNavigation",
            TableInfo.Column("walkThroughSwipeNavigation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsWalkThrough.put("walkThroughFingerNavigation",
            TableInfo.Column("walkThroughFingerNavigation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWalkThrough: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWalkThrough: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWalkThrough: TableInfo = TableInfo("WalkThrough", _columnsWalkThrough,
            _foreignKeysWalkThrough, _indicesWalkThrough)
        val _existingWalkThrough: TableInfo =
            read(connection, "WalkThrough")
        if (!_infoWalkThrough.equals(_existingWalkThrough)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |WalkThrough(com.elmetro.data.db.entity.WalkThroughEntity).
              | Expected:
              |""".trimMargin() + _infoWalkThrough + """
              |
              | Found:
              |""".trimMargin() + _existingWalkThrough)
        }
        // PollSleep uses the same single-column usernameHash key as WalkThrough, with required
        // step and lastPresentedDate integers.
        val _columnsPollSleep: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPollSleep.put("usernameHash", TableInfo.Column("usernameHash", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollSleep.put("step", TableInfo.Column("step", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPollSleep.put("lastPresentedDate", TableInfo.Column("lastPresentedDate", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPollSleep: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPollSleep: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPollSleep: TableInfo = TableInfo("PollSleep", _columnsPollSleep,
            _foreignKeysPollSleep, _indicesPollSleep)
        val _existingPollSleep: TableInfo =
            read(connection, "PollSleep")
        if (!_infoPollSleep.equals(_existingPollSleep)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PollSleep(com.elmetro.data.db.entity.PollSleepEntity).
              | Expected:
              |""".trimMargin() + _infoPollSleep + """
              |
              | Found:
              |""".trimMargin() + _existingPollSleep)
        }
        // Logs time is compared as TEXT, so storing it as INTEGER would need a migration plus a
        // matching change here and in the CREATE statement.
        val _columnsLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLogs.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogs.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogs.put("time", TableInfo.Column("time", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLogs: TableInfo = TableInfo("Logs", _columnsLogs, _foreignKeysLogs, _indicesLogs)
        val _existingLogs: TableInfo = read(connection, "Logs")
        if (!_infoLogs.equals(_existingLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Logs(com.elmetro.data.db.entity.ElmetroLogEntity).
              | Expected:
              |""".trimMargin() + _infoLogs + """
              |
              | Found:
              |""".trimMargin() + _existingLogs)
        }
        // Reached only when all four tables matched their expected definitions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Writes to these four tables notify observers. No views or FTS shadow tables exist, so both
   * maps stay empty.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RawData", "WalkThrough",
        "PollSleep", "Logs")
  }

  /**
   * The false flag tells performClear that there are no foreign keys to handle, which matches the
   * empty foreign-key sets in validation. Rows are deleted from all four tables.
   */
  public override fun clearAllTables() {
    super.performClear(false, "RawData", "WalkThrough", "PollSleep", "Logs")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, so Room can check
   * that each one was supplied when the database is built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RawDataDao::class, RawDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WalkThroughDao::class, WalkThroughDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PollSleepDao::class, PollSleepDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ElmetroLogDao::class, ElmetroLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist. A version change must be handled by manual
   * migrations given to the builder or by a destructive rebuild.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single instance held in its lazy field.
   */
  public override fun rawDataDao(): RawDataDao = _rawDataDao.value

  public override fun walkThroughDao(): WalkThroughDao = _walkThroughDao.value

  public override fun pollSleepDao(): PollSleepDao = _pollSleepDao.value

  public override fun elmetroLogDao(): ElmetroLogDao = _elmetroLogDao.value
}
