/*
 * Fetches treatment notifications with an empty-string argument; on success the presenter saves
 * them and sets reminder alarms, and errors are dropped.
 */
package com.elmetro.ui.home.insights

import com.elmetro.domain.core.ApiResult

internal suspend fun InsightsPresenter.fetchTreatmentNotifications(){
    when (val treatmentsNotifications = getTreatmentsNotificationsInteractor.invoke("")) {
        is ApiResult.Success -> {
           handleGetTreatmentsNotifications(treatmentsNotifications.data)
        }
        is ApiResult.Error -> {
        }
    }
}
