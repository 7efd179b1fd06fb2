/*
 * Fetches one raw data record by id; if no row matches, !! throws NullPointerException.
 */
package com.elmetro.data.repository

import com.elmetro.domain.model.RawData

internal suspend fun RepositoryImpl.getRawDataByIdRunDb(id: Long): RawData {
    return elmetroDatabase.rawDataDao().loadRawData(id)!!.toRawData()
}
