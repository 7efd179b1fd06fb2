/*
 * Reads, prunes and writes rows of the Logs table through Room. A row whose time equals timeFrom
 * is neither returned by getLogs nor removed by deleteLogs, since both comparisons are strict.
 */
package com.elmetro.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elmetro.data.db.entity.ElmetroLogEntity
import org.joda.time.DateTime

@Dao
interface ElmetroLogDao {

    @Query("SELECT * FROM Logs WHERE time > :timeFrom AND type IN (:types)")
    suspend fun getLogs(types: List<String>, timeFrom: DateTime): List<ElmetroLogEntity>

    @Query("DELETE FROM Logs WHERE time < :timeFrom")
    suspend fun deleteLogs(timeFrom: DateTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLog(elmetroLogEntity: ElmetroLogEntity)

}
