/*
 * Saves a log entity through its DAO on the IO dispatcher.
 */
package com.elmetro.data.repository

import com.elmetro.data.db.entity.ElmetroLogEntity

suspend fun RepositoryImpl.saveLogRunDb(logEntity: ElmetroLogEntity) = runDbBlock { elmetroDatabase.elmetroLogDao().insertLog(logEntity) }
