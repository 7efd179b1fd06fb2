package com.elmetro.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elmetro.domain.model.ElmetroLog
import org.joda.time.DateTime

/**
 * A new entity keeps id 0, so Room assigns the key on insert.
 */
@Entity(tableName = "Logs")
data class ElmetroLogEntity(
    val type: String,
    val message: String,
    val time: DateTime,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {

    /**
     * The row id is not carried into the domain ElmetroLog.
     */
    fun toElmetroLog() : ElmetroLog {
        return ElmetroLog(type, message, time)
    }

}
