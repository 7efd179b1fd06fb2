/*
 * Keeps one Room row per usernameHash with four walk-through Boolean flags and maps it to the
 * domain WalkThrough.
 */
package com.elmetro.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elmetro.domain.model.WalkThrough

@Entity(tableName = "WalkThrough")
data class WalkThroughEntity(
    @PrimaryKey val usernameHash: String,
    @ColumnInfo(name = "walkThroughSync") val walkThroughSync: Boolean,
    @ColumnInfo(name = "walkThroughColors") val walkThroughColors: Boolean,
    @ColumnInfo(name = "walkThroughSwipeNavigation") val walkThroughSwipeNavigation: Boolean,
    @ColumnInfo(name = "walkThroughFingerNavigation") val walkThroughFingerNavigation: Boolean
) {
    /**
     * Flags are passed positionally, so swapping two Boolean parameters in WalkThrough would still
     * compile but mismatch them.
     */
    fun toWalkThrough() = WalkThrough(
        usernameHash,
        walkThroughSync,
        walkThroughColors,
        walkThroughSwipeNavigation,
        walkThroughFingerNavigation
    )
}
