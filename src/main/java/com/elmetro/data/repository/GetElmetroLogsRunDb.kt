package com.elmetro.data.repository

import com.elmetro.domain.model.ElmetroLog
import org.joda.time.DateTime

internal suspend fun RepositoryImpl.getElmetroLogsRunDb(
    logTypes: List<String>,
    timeFrom: DateTime
): List<ElmetroLog> {
    // Each entity becomes an ElmetroLog; no matching rows gives an empty list.
    return elmetroDatabase.elmetroLogDao().getLogs(logTypes, timeFrom).map { entity -> entity.toElmetroLog() }
}
