/*
 * Fetches treatment notifications from the repository as a suspending UseCase returning ApiResult;
 * its Any parameter is unused, so any value may be passed.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.TreatmentsNotifications
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetTreatmentsNotificationsInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<TreatmentsNotifications>, Any>() {

    override suspend fun execute(params: Any): ApiResult<TreatmentsNotifications> = repository.getTreatmentsNotifications()


}
