/*
 * Passes an already built RawDataEntity to the raw data DAO for insertion without any conversion.
 */
package com.elmetro.data.repository

import com.elmetro.data.db.entity.RawDataEntity

internal suspend fun RepositoryImpl.insertRawDataRunDb(rawDataEntity: RawDataEntity) {
    elmetroDatabase.rawDataDao().insertRawData(rawDataEntity)
}
