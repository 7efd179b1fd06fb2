/*
 * Deletes Elmetro log rows through the log DAO, passing the timeFrom cutoff to it unchanged.
 */
package com.elmetro.data.repository

import org.joda.time.DateTime

internal suspend fun RepositoryImpl.deleteElmetroLogsRunDb(timeFrom: DateTime) {
    elmetroDatabase.elmetroLogDao().deleteLogs(timeFrom)
}
