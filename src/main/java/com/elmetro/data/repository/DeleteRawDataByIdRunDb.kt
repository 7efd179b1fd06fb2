/*
 * Deletes the raw data matching the given numeric id through the raw data DAO.
 */
package com.elmetro.data.repository

internal suspend fun RepositoryImpl.deleteRawDataByIdRunDb(id: Long) {
    elmetroDatabase.rawDataDao().deleteRawData(id)
}
