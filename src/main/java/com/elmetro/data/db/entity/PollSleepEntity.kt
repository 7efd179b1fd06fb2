/*
 * Stores one Room row per usernameHash, with a step and a last presented date, and converts it to
 * the domain PollSleep.
 */
package com.elmetro.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elmetro.domain.model.PollSleep

@Entity(tableName = "PollSleep")
data class PollSleepEntity(
    @PrimaryKey val usernameHash: String,
    @ColumnInfo val step: Int,
    @ColumnInfo val lastPresentedDate: Long
) {
    fun toPollSleep() = PollSleep(usernameHash, step, lastPresentedDate)
}
