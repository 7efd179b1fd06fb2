/*
 * Holds one Room row per stored raw data record, with its serial number, firmware revision,
 * manufacturer name, sync timestamp and a file path string rather than the data itself.
 */
package com.elmetro.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elmetro.domain.model.RawData

/**
 * Id defaults to 0, so autoGenerate makes Room assign a new id on insert; type may be null.
 */
@Entity(tableName = "RawData")
data class RawDataEntity(
    @ColumnInfo(name = "usernameHash") val usernameHash : String,
    @ColumnInfo(name = "serialNumber") val serialNumber : String,
    @ColumnInfo(name = "firmwareRevision") val firmwareRevision : String,
    @ColumnInfo(name = "manufacturerName") val manufacturerName : String,
    @ColumnInfo(name = "syncTimestamp") val syncTimestamp: Long,
    @ColumnInfo(name = "rawDataPath") val rawDataPath :String,
    @ColumnInfo(name = "type") val type: String? = null,


    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    fun toRawData() : RawData {
        // Arguments are positional and id comes first here though last in the entity, so
        // reordering either constructor must keep them aligned.
        return RawData(
            id,
            usernameHash,
            serialNumber,
            firmwareRevision,
            manufacturerName,
            syncTimestamp,
            rawDataPath,
            type
        )
    }
}
