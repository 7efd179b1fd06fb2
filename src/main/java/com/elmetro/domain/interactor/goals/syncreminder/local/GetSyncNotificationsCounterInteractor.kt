/*
 * Exposes the repository's sync reminder notification count as a property.
 */
package com.elmetro.domain.interactor.goals.syncreminder.local

import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSyncNotificationsCounterInteractor @Inject constructor(var repository: Repository) {
    /**
     * It has no backing field, so each read calls the repository again.
     */
    val notificationCounter: Int
        get() = repository.getSyncReminderNotificationsCounter()
}
