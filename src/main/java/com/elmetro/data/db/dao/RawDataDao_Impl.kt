/*
 * Implements RawDataDao on a RoomDatabase by running SQL against the RawData table. insertAll,
 * insertRawData and both deleteRawData overloads run through performSuspending as read-write
 * transactions. The three loads run read-only, without a transaction. Both inserts share one
 * insert adapter, so a row with an existing id replaces the old row, and an id of 0 gets a fresh
 * row id. Each load looks up column positions by name once, then steps through the result rows and
 * builds a RawDataEntity from each, turning a NULL type column into a null type.
 */
package com.elmetro.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.elmetro.data.db.entity.RawDataEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class RawDataDao_Impl(
    __db: RoomDatabase,
) : RawDataDao {
    /**
     * The database every call hands to performSuspending; it supplies the connection each
     * statement is prepared on.
     */
    private val __db: RoomDatabase

    /**
     * One adapter instance serves both insertAll and insertRawData, so the two always write the
     * same columns with the same conflict rule.
     */
    private val __insertAdapterOfRawDataEntity: EntityInsertAdapter<RawDataEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfRawDataEntity = object : EntityInsertAdapter<RawDataEntity>() {
            // An id of 0 is turned into NULL so that SQLite assigns a new row id
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `RawData` (`usernameHash`,`serialNumber`,`firmwareRevision`,`manufacturerName`,`syncTimestamp`,`rawDataPath`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

            // Binds in the column order of the INSERT text: positions 1 to 7 take the entity
            // fields and position 8 takes the id, which the SQL passes through nullif. For
            // example, an entity with id 0 binds 0 at position 8, SQLite sees NULL and picks a new
            // row id, while id 42 is written as 42 and replaces an existing row with that id.
            protected override fun bind(statement: SQLiteStatement, entity: RawDataEntity) {
                statement.bindText(1, entity.usernameHash)
                statement.bindText(2, entity.serialNumber)
                statement.bindText(3, entity.firmwareRevision)
                statement.bindText(4, entity.manufacturerName)
                statement.bindLong(5, entity.syncTimestamp)
                statement.bindText(6, entity.rawDataPath)
                // type is the only nullable field, so it alone needs an explicit bindNull.
                val _tmpType: String? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpType)
                }
                statement.bindLong(8, entity.id)
            }
        }
    }

    /**
     * The whole list is inserted inside one transaction, so if any row fails, the rows already
     * written by this call are rolled back; an empty list writes nothing.
     */
    override suspend fun insertAll(rawData: List<RawDataEntity>) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRawDataEntity.insert(_connection, rawData)
    }

    /**
     * Removes every row whose usernameHash matches, not just one; a hash with no rows leaves the
     * table unchanged and raises no error.
     */
    override suspend fun deleteRawData(usernameHash: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "delete from RawData where usernameHash = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, usernameHash)
            // A DELETE yields no result rows, so a single step runs it to completion.
            _stmt.step()
        }
    }

    /**
     * Removes the row with this id; an unknown id changes nothing and raises no error.
     */
    override suspend fun deleteRawData(rawDataId: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "delete from RawData where id = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, rawDataId)
            _stmt.step()
        }
    }

    /**
     * Same adapter and conflict rule as insertAll, applied to a single entity.
     */
    override suspend fun insertRawData(rawData: RawDataEntity) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfRawDataEntity.insert(_connection, rawData)
    }

    /**
     * Read-only and outside a transaction. A missing id yields null.
     */
    override suspend fun loadRawData(rawDataId: Long): RawDataEntity? = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from RawData where id = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, rawDataId)
            // Looking up a position by name throws if the result has no such column, so a table
            // that lacks one of these fields fails here, before any row is read.
            val _columnIndexOfUsernameHash: Int = getColumnIndexOrThrow(_stmt, "usernameHash")
            val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
            val _columnIndexOfFirmwareRevision: Int = getColumnIndexOrThrow(_stmt, "firmwareRevision")
            val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
            val _columnIndexOfSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "syncTimestamp")
            val _columnIndexOfRawDataPath: Int = getColumnIndexOrThrow(_stmt, "rawDataPath")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _result: RawDataEntity?
            if (_stmt.step()) {
                val _tmpUsernameHash: String
                _tmpUsernameHash = _stmt.getText(_columnIndexOfUsernameHash)
                val _tmpSerialNumber: String
                _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                val _tmpFirmwareRevision: String
                _tmpFirmwareRevision = _stmt.getText(_columnIndexOfFirmwareRevision)
                val _tmpManufacturerName: String
                _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
                val _tmpSyncTimestamp: Long
                _tmpSyncTimestamp = _stmt.getLong(_columnIndexOfSyncTimestamp)
                val _tmpRawDataPath: String
                _tmpRawDataPath = _stmt.getText(_columnIndexOfRawDataPath)
                val _tmpType: String?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _stmt.getText(_columnIndexOfType)
                }
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                // Arguments are positional, so reordering RawDataEntity's constructor parameters
                // would silently swap values of the same type, such as its String fields.
                _result =
                    RawDataEntity(_tmpUsernameHash,_tmpSerialNumber,_tmpFirmwareRevision,_tmpManufacturerName,_tmpSyncTimestamp,_tmpRawDataPath,_tmpType,_tmpId)
            } else {
                _result = null
            }
            _result
        }
    }

    /**
     * Unlike the lookup by id, no match gives an empty list instead of null.
     */
    override suspend fun loadRawData(usernameHash: String): List<RawDataEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from RawData where usernameHash = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, usernameHash)
            val _columnIndexOfUsernameHash: Int = getColumnIndexOrThrow(_stmt, "usernameHash")
            val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
            val _columnIndexOfFirmwareRevision: Int = getColumnIndexOrThrow(_stmt, "firmwareRevision")
            val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
            val _columnIndexOfSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "syncTimestamp")
            val _columnIndexOfRawDataPath: Int = getColumnIndexOrThrow(_stmt, "rawDataPath")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _result: MutableList<RawDataEntity> = mutableListOf()
            // step returns false once the rows run out, which ends the loop; the query has no
            // ORDER BY, so rows come back in whatever order SQLite yields them.
            while (_stmt.step()) {
                val _item: RawDataEntity
                val _tmpUsernameHash: String
                _tmpUsernameHash = _stmt.getText(_columnIndexOfUsernameHash)
                val _tmpSerialNumber: String
                _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                val _tmpFirmwareRevision: String
                _tmpFirmwareRevision = _stmt.getText(_columnIndexOfFirmwareRevision)
                val _tmpManufacturerName: String
                _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
                val _tmpSyncTimestamp: Long
                _tmpSyncTimestamp = _stmt.getLong(_columnIndexOfSyncTimestamp)
                val _tmpRawDataPath: String
                _tmpRawDataPath = _stmt.getText(_columnIndexOfRawDataPath)
                val _tmpType: String?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _stmt.getText(_columnIndexOfType)
                }
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item =
                    RawDataEntity(_tmpUsernameHash,_tmpSerialNumber,_tmpFirmwareRevision,_tmpManufacturerName,_tmpSyncTimestamp,_tmpRawDataPath,_tmpType,_tmpId)
                _result.add(_item)
            }
            _result
        }
    }

    /**
     * Reads the whole table with no filter or ordering, so the list grows with every stored row;
     * an empty table yields an empty list.
     */
    override suspend fun loadAllRawData(): List<RawDataEntity> = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM RawData"
        _connection.prepare(_sql).use { _stmt ->
            val _columnIndexOfUsernameHash: Int = getColumnIndexOrThrow(_stmt, "usernameHash")
            val _columnIndexOfSerialNumber: Int = getColumnIndexOrThrow(_stmt, "serialNumber")
            val _columnIndexOfFirmwareRevision: Int = getColumnIndexOrThrow(_stmt, "firmwareRevision")
            val _columnIndexOfManufacturerName: Int = getColumnIndexOrThrow(_stmt, "manufacturerName")
            val _columnIndexOfSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "syncTimestamp")
            val _columnIndexOfRawDataPath: Int = getColumnIndexOrThrow(_stmt, "rawDataPath")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _result: MutableList<RawDataEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: RawDataEntity
                val _tmpUsernameHash: String
                _tmpUsernameHash = _stmt.getText(_columnIndexOfUsernameHash)
                val _tmpSerialNumber: String
                _tmpSerialNumber = _stmt.getText(_columnIndexOfSerialNumber)
                val _tmpFirmwareRevision: String
                _tmpFirmwareRevision = _stmt.getText(_columnIndexOfFirmwareRevision)
                val _tmpManufacturerName: String
                _tmpManufacturerName = _stmt.getText(_columnIndexOfManufacturerName)
                val _tmpSyncTimestamp: Long
                _tmpSyncTimestamp = _stmt.getLong(_columnIndexOfSyncTimestamp)
                val _tmpRawDataPath: String
                _tmpRawDataPath = _stmt.getText(_columnIndexOfRawDataPath)
                val _tmpType: String?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpType = null
                } else {
                    _tmpType = _stmt.getText(_columnIndexOfType)
                }
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item =
                    RawDataEntity(_tmpUsernameHash,_tmpSerialNumber,_tmpFirmwareRevision,_tmpManufacturerName,_tmpSyncTimestamp,_tmpRawDataPath,_tmpType,_tmpId)
                _result.add(_item)
            }
            _result
        }
    }

    companion object {
        /**
         * Empty because every column maps to a text or integer value bound directly, so no type
         * converter classes are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
