/*
 * Implements WalkThroughDao on a RoomDatabase, storing one row of walkthrough settings per
 * usernameHash in the WalkThrough table. Inserts and updates go through two adapters built in init
 * and run as read-write transactions. getWalkThroughFor reads without a transaction. Each Boolean
 * setting is written as the integer 1 or 0 and read back as true for any nonzero value.
 */
package com.elmetro.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.elmetro.data.db.entity.WalkThroughEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class WalkThroughDao_Impl(
    __db: RoomDatabase,
) : WalkThroughDao {
    private val __db: RoomDatabase

    /**
     * Its OR REPLACE means that inserting for a usernameHash that already has a row overwrites all
     * four settings.
     */
    private val __insertAdapterOfWalkThroughEntity: EntityInsertAdapter<WalkThroughEntity>

    /**
     * Matches rows on usernameHash, so the entity's hash must already be stored for anything to
     * change.
     */
    private val __updateAdapterOfWalkThroughEntity: EntityDeleteOrUpdateAdapter<WalkThroughEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfWalkThroughEntity = object : EntityInsertAdapter<WalkThroughEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `WalkThrough` (`usernameHash`,`walkThroughSync`,`walkThroughColors`,`walkThroughSwipeNavigation`,`walkThroughFingerNavigation`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: WalkThroughEntity) {
                statement.bindText(1, entity.usernameHash)
                // SQLite has no Boolean type, so each flag is stored as 1 for true and 0 for
                // false, the same encoding getWalkThroughFor decodes.
                val _tmp: Int = if (entity.walkThroughSync) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.walkThroughColors) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.walkThroughSwipeNavigation) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.walkThroughFingerNavigation) 1 else 0
                statement.bindLong(5, _tmp_3.toLong())
            }
        }
        this.__updateAdapterOfWalkThroughEntity = object : EntityDeleteOrUpdateAdapter<WalkThroughEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `WalkThrough` SET `usernameHash` = ?,`walkThroughSync` = ?,`walkThroughColors` = ?,`walkThroughSwipeNavigation` = ?,`walkThroughFingerNavigation` = ? WHERE `usernameHash` = ?"

            // Positions 1 to 5 set the new values and position 6 selects the row; both carry the
            // same usernameHash, so the key column is rewritten with its own value and the row
            // keeps its key.
            protected override fun bind(statement: SQLiteStatement, entity: WalkThroughEntity) {
                statement.bindText(1, entity.usernameHash)
                val _tmp: Int = if (entity.walkThroughSync) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.walkThroughColors) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.walkThroughSwipeNavigation) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = if (entity.walkThroughFingerNavigation) 1 else 0
                statement.bindLong(5, _tmp_3.toLong())
                // Key of the row to update
                statement.bindText(6, entity.usernameHash)
            }
        }
    }

    override suspend fun insertWalkThrough(walkThrough: WalkThroughEntity) = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWalkThroughEntity.insert(_connection, walkThrough)
    }

    /**
     * When no row has this usernameHash, the UPDATE matches nothing and the call returns normally
     * without inserting; OR ABORT only comes into play on a constraint conflict.
     */
    override suspend fun updateWalkThrough(walkThrough: WalkThroughEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfWalkThroughEntity.handle(_connection, walkThrough)
    }

    /**
     * Callers must make sure a row exists first, for example through insertWalkThrough, because a
     * miss throws instead of returning null.
     */
    override suspend fun getWalkThroughFor(usernameHash: String?): WalkThroughEntity = performSuspending(__db, true, false) { _connection ->
        val _sql: String = "select * from WalkThrough where usernameHash = ?"
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // A null argument binds SQL NULL, and usernameHash = NULL is never true in SQLite, so
            // passing null always ends in the empty-result exception below.
            if (usernameHash == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, usernameHash)
            }
            val _columnIndexOfUsernameHash: Int = getColumnIndexOrThrow(_stmt, "usernameHash")
            val _columnIndexOfWalkThroughSync: Int = getColumnIndexOrThrow(_stmt, "walkThroughSync")
            val _columnIndexOfWalkThroughColors: Int = getColumnIndexOrThrow(_stmt, "walkThroughColors")
            val _columnIndexOfWalkThroughSwipeNavigation: Int = getColumnIndexOrThrow(_stmt, "walkThroughSwipeNavigation")
            val _columnIndexOfWalkThroughFingerNavigation: Int = getColumnIndexOrThrow(_stmt, "walkThroughFingerNavigation")
            val _result: WalkThroughEntity
            if (_stmt.step()) {
                val _tmpUsernameHash: String
                _tmpUsernameHash = _stmt.getText(_columnIndexOfUsernameHash)
                val _tmpWalkThroughSync: Boolean
                val _tmp: Int
                // Read as a long and narrowed to Int, then any nonzero value counts as true: a
                // stored 1 gives true and a stored 0 gives false.
                _tmp = _stmt.getLong(_columnIndexOfWalkThroughSync).toInt()
                _tmpWalkThroughSync = _tmp != 0
                val _tmpWalkThroughColors: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfWalkThroughColors).toInt()
                _tmpWalkThroughColors = _tmp_1 != 0
                val _tmpWalkThroughSwipeNavigation: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfWalkThroughSwipeNavigation).toInt()
                _tmpWalkThroughSwipeNavigation = _tmp_2 != 0
                val _tmpWalkThroughFingerNavigation: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfWalkThroughFingerNavigation).toInt()
                _tmpWalkThroughFingerNavigation = _tmp_3 != 0
                _result =
                    WalkThroughEntity(_tmpUsernameHash,_tmpWalkThroughSync,_tmpWalkThroughColors,_tmpWalkThroughSwipeNavigation,_tmpWalkThroughFingerNavigation)
            } else {
                // The declared return type is non-null, so an empty result can only be reported by
                // throwing.
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.elmetro.`data`.db.entity.WalkThroughEntity'.")
            }
            _result
        }
    }

    companion object {
        /**
         * Empty because every field is stored as text or as a 1/0 integer, so no type converter
         * classes are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
