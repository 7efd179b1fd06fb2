/*
 * Runs the Logs queries declared by ElmetroLogDao against a RoomDatabase, each inside
 * performSuspending on the connection it hands in. Writes ask for a writable connection inside a
 * transaction, and reads ask for a read-only one without a transaction. Every prepared statement
 * is bound, stepped and then closed in a finally block. DateTime values pass through
 * DateTimeConverter as text both when bound and when read back, so the time comparisons in SQL act
 * on those strings.
 */
package com.elmetro.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.elmetro.data.db.DateTimeConverter
import com.elmetro.data.db.entity.ElmetroLogEntity
import kotlin.reflect.KClass
import org.joda.time.DateTime

@Suppress("ktlint:standard:property-naming")
public class ElmetroLogDao_Impl(
    __db: RoomDatabase
) : ElmetroLogDao {
    private val __db: RoomDatabase

    /**
     * Reused for every insertLog; bind fills placeholders 1 to 4 in the same order as the column
     * list in createQuery.
     */
    private val __insertAdapterOfElmetroLogEntity: EntityInsertAdapter<ElmetroLogEntity> =
        object : EntityInsertAdapter<ElmetroLogEntity>() {
            // An id of 0 is stored as NULL so that SQLite assigns a new one.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Logs` (`type`,`message`,`time`,`id`)" +
                    " VALUES (?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: ElmetroLogEntity) {
                statement.bindText(1, entity.type)
                statement.bindText(2, entity.message)
                // A null string from the converter is stored as SQL NULL rather than failing the
                // insert.
                val _tmp: String? = DateTimeConverter.fromOffsetDateTime(entity.time)
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                statement.bindLong(4, entity.id)
            }
        }

    init {
        this.__db = __db
    }

    /**
     * Suspends until the row is written, with the whole insert run inside a transaction.
     */
    override suspend fun insertLog(elmetroLogEntity: ElmetroLogEntity): Unit =
        performSuspending(this.__db, false, true, { _connection: SQLiteConnection ->
            this@ElmetroLogDao_Impl.__insertAdapterOfElmetroLogEntity.insert(
                _connection,
                elmetroLogEntity
            )
        })

    public override suspend fun deleteLogs(timeFrom: DateTime) {
        val _sql: String = "DELETE FROM Logs WHERE time < ?"
        return performSuspending(
            this.__db,
            false,
            true,
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // If the converter returns null, time < NULL is never true in SQL, so nothing
                    // is deleted.
                    val _tmp: String? = DateTimeConverter.fromOffsetDateTime(timeFrom)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // One step runs the DELETE; there are no result rows to read.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        )
    }

    public override suspend fun getLogs(types: List<String>, timeFrom: DateTime): List<ElmetroLogEntity> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM Logs WHERE time > ? AND type IN (")
        val _inputSize: Int = types.size
        // Adds one ? per type, comma separated: for types ["A", "B"] the SQL ends IN (?,?),
        // timeFrom goes to index 1 and the types to indices 2 and 3. With an empty list the clause
        // is IN (), which SQLite treats as matching no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return performSuspending(
            this.__db,
            true,
            false,
            { _connection: SQLiteConnection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    val _tmp: String? = DateTimeConverter.fromOffsetDateTime(timeFrom)
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _argIndex = 2
                    for (_item: String in types) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Column positions are looked up by name once before the loop; a missing
                    // column throws instead of reading the wrong field.
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _result: MutableList<ElmetroLogEntity> = mutableListOf()
                    // Each step moves to the next matching row; rows are added in the order SQLite
                    // returns them, since the query has no ORDER BY.
                    while (_stmt.step()) {
                        val _item_1: ElmetroLogEntity
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpMessage: String
                        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                        val _tmpTime: DateTime?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfTime)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfTime)
                        }
                        // If the converter yields null for a row's time, checkNotNull throws
                        // IllegalStateException and no list is returned; finally still closes the
                        // statement.
                        _tmpTime =
                            checkNotNull(
                                DateTimeConverter.toOffsetDateTime(
                                    _tmp_1
                                )
                            ) {
                                "Expected NON-NULL 'org.joda.time.DateTime', but it was NULL."
                            }
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        _item_1 = ElmetroLogEntity(_tmpType, _tmpMessage, _tmpTime, _tmpId)
                        _result.add(_item_1)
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
         * Reports no type converters for Room to supply; DateTimeConverter is called directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
