/*
 * Declares the Room operations on the WalkThrough table, which holds one row of walkthrough
 * settings per usernameHash; WalkThroughDao_Impl carries out each call.
 */
package com.elmetro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elmetro.data.db.entity.WalkThroughEntity

@Dao
interface WalkThroughDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWalkThrough(walkThrough: WalkThroughEntity)

    @Update
    suspend fun updateWalkThrough(walkThrough: WalkThroughEntity)

    @Query("select * from WalkThrough where usernameHash = :usernameHash")
    suspend fun getWalkThroughFor(usernameHash: String?): WalkThroughEntity
}
