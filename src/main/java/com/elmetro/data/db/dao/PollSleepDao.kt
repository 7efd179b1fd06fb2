/*
 * Stores and fetches PollSleep rows by username hash. Insert replaces a conflicting row, and the
 * lookup returns null when no row matches.
 */
package com.elmetro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elmetro.data.db.entity.PollSleepEntity

@Dao
interface PollSleepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPollSleep(pollSleepEntity: PollSleepEntity)

    @Query("select * from PollSleep where usernameHash = :usernameHash")
    suspend fun getPollSleepForUser(usernameHash: String?): PollSleepEntity?

}
