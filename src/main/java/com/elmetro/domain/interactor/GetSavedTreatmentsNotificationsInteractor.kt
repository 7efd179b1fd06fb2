/*
 * Synchronously reads saved treatment notifications from the repository and returns the list
 * directly, without ApiResult and outside the UseCase contract.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetSavedTreatmentsNotificationsInteractor @Inject constructor(var repository: Repository) {

    fun getSavedTreatmentNotifications(): ArrayList<TreatmentNotification> = repository.getSavedTreatmentNotifications()
}
