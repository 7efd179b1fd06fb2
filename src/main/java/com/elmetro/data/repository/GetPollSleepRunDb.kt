/*
 * Loads a user's poll sleep state and converts the stored entity to the domain model.
 */
package com.elmetro.data.repository

import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.model.PollSleep
import org.joda.time.DateTime

internal suspend fun RepositoryImpl.getPollSleepRunDb(usernameHash: String): PollSleep {
    // With no stored row, a default at the bed time step, stamped with the current time, is
    // returned but not saved.
    return elmetroDatabase.pollSleepDao().getPollSleepForUser(usernameHash)?.toPollSleep()
        ?: PollSleep(usernameHash, AKTSleepConfirmationStep.BED_TIME_STEP.value, DateTime().millis)
}
