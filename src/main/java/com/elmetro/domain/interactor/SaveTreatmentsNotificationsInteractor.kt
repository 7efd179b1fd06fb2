/*
 * Saves a batch of treatment notifications in one repository call, passing the whole list through.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.TreatmentNotification
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class SaveTreatmentsNotificationsInteractor @Inject constructor(var repository: Repository) :
    UseCase<ApiResult<Unit>, List<TreatmentNotification>>() {

    /**
     * An empty list is passed on as is; no filtering happens here.
     */
    override suspend fun execute(params: List<TreatmentNotification>): ApiResult<Unit> {
        return repository.saveTreatmentNotifications(params)
    }

}
