/*
 * Deletes the raw data stored under a username hash, using the DAO's String overload.
 */
package com.elmetro.data.repository

internal suspend fun RepositoryImpl.deleteRawDataByUsernameHashRunDb(usernameHash: String) {
    elmetroDatabase.rawDataDao().deleteRawData(usernameHash)
}
