/*
 * Saves a poll-sleep entity through its DAO on the IO dispatcher.
 */
package com.elmetro.data.repository

import com.elmetro.data.db.entity.PollSleepEntity

suspend fun RepositoryImpl.savePollSleepRunDb(pollSleepEntity: PollSleepEntity) = runDbBlock { elmetroDatabase.pollSleepDao().insertPollSleep(pollSleepEntity) }
