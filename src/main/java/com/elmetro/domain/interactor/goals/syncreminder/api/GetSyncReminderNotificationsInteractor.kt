package com.elmetro.domain.interactor.goals.syncreminder.api

import com.elmetro.domain.interactor.UseCase
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetSyncReminderNotificationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<Any?, Any>() {
    /**
     * params is unused, and the untyped, nullable repository result is returned unchanged.
     */
    override suspend fun execute(params: Any): Any? {
        return repository.getSyncRemindersNotifications()
    }
}
