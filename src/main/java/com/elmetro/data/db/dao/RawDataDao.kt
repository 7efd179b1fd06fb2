/*
 * Declares Room operations on the RawData table: insert one or many rows, and delete or load rows
 * by id, by usernameHash, or all at once.
 */
package com.elmetro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elmetro.data.db.entity.RawDataEntity

@Dao
interface RawDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRawData(rawData: RawDataEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rawData: List<RawDataEntity>)

    @Query("delete from RawData where id = :rawDataId")
    suspend fun deleteRawData(rawDataId: Long)

    /**
     * Overloads the id-based delete, chosen by argument type: a Long removes one row by id, a
     * String removes every row with that hash.
     */
    @Query("delete from RawData where usernameHash = :usernameHash")
    suspend fun deleteRawData(usernameHash: String)

    @Query("SELECT * FROM RawData")
    suspend fun loadAllRawData(): List<RawDataEntity>?

    @Query("select * from RawData where id = :rawDataId")
    suspend fun loadRawData(rawDataId: Long): RawDataEntity?

    @Query("select * from RawData where usernameHash = :usernameHash")
    suspend fun loadRawData(usernameHash: String): List<RawDataEntity>?
}
