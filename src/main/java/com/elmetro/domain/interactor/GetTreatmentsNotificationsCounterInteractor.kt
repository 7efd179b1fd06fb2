/*
 * Synchronously reads the treatment notifications counter from the repository, returning a plain
 * Int rather than an ApiResult.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTreatmentsNotificationsCounterInteractor @Inject constructor(var repository: Repository) {


    fun getNotificationCounter(): Int = repository.getTreatmentNotificationsCounter()

}
