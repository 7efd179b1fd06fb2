/*
 * Loads every raw data record for a username hash, and a null DAO result becomes an empty list.
 */
package com.elmetro.data.repository

import com.elmetro.domain.model.RawData

internal suspend fun RepositoryImpl.getRawDataForUsernameHashRunDb(usernameHash: String): List<RawData> {
    return elmetroDatabase.rawDataDao().loadRawData(usernameHash).orEmpty().map { rawDataEntity -> rawDataEntity.toRawData() }
}
