/*
 * Implements PollSleepDao with Room: insertPollSleep binds an entity's three fields into an INSERT
 * OR REPLACE, and getPollSleepForUser selects by usernameHash and maps at most one row back. Both
 * run through performSuspending. The write runs in a transaction on a writable connection and the
 * read on a read-only one. The read closes its statement in a finally block.
 */
package com.elmetro.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.elmetro.data.db.entity.PollSleepEntity
import kotlin.reflect.KClass

@Suppress("ktlint:standard:property-naming")
public class PollSleepDao_Impl(
    __db: RoomDatabase
) : PollSleepDao {
    private val __db: RoomDatabase

    /**
     * Placeholders 1 to 3 are bound in the column order of createQuery; step is widened from Int
     * to Long for SQLite.
     */
    private val __insertAdapterOfPollSleepEntity: EntityInsertAdapter<PollSleepEntity> =
        object : EntityInsertAdapter<PollSleepEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `PollSleep` (`usernameHash`,`step`,`lastPresentedDate`)" +
                    " VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: PollSleepEntity) {
                statement.bindText(1, entity.usernameHash)
                statement.bindLong(2, entity.step.toLong())
                statement.bindLong(3, entity.lastPresentedDate)
            }
        }

    init {
        this.__db = __db
    }

    public override suspend fun insertPollSleep(pollSleepEntity: PollSleepEntity): Unit =
        performSuspending(this.__db, false, true, { _connection: SQLiteConnection ->
            this@PollSleepDao_Impl.__insertAdapterOfPollSleepEntity.insert(
                _connection,
                pollSleepEntity
            )
        })

    public override suspend fun getPollSleepForUser(usernameHash: String?): PollSleepEntity? {
        val _sql: String = "select * from PollSleep where usernameHash = ?"
        return performSuspending(
            this.__db,
            true,
            false,
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // A null hash is bound as NULL; since usernameHash = NULL is never true in
                    // SQL, that call always returns null.
                    if (usernameHash == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, usernameHash)
                    }
                    val _columnIndexOfUsernameHash: Int = getColumnIndexOrThrow(_stmt, "usernameHash")
                    val _columnIndexOfStep: Int = getColumnIndexOrThrow(_stmt, "step")
                    val _columnIndexOfLastPresentedDate: Int =
                        getColumnIndexOrThrow(_stmt, "lastPresentedDate")
                    val _result: PollSleepEntity?
                    if (_stmt.step()) {
                        val _tmpUsernameHash: String
                        _tmpUsernameHash = _stmt.getText(_columnIndexOfUsernameHash)
                        val _tmpStep: Int
                        // SQLite hands integers back as Long, so step is narrowed with toInt; a
                        // stored value outside Int range would wrap.
                        _tmpStep = _stmt.getLong(_columnIndexOfStep).toInt()
                        val _tmpLastPresentedDate: Long
                        _tmpLastPresentedDate = _stmt.getLong(_columnIndexOfLastPresentedDate)
                        _result = PollSleepEntity(_tmpUsernameHash, _tmpStep, _tmpLastPresentedDate)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    public companion object {
        /**
         * Room needs no extra converters for this DAO.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
