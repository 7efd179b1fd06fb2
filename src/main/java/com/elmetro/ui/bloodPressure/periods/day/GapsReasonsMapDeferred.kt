/*
 * Keeps one date so its gap reasons, keyed by string, can be fetched later through the presenter's
 * getGapsReasonsMapInteractor.
 */
package com.elmetro.ui.bloodPressure.periods.day

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.GapsReason

import java.util.HashMap

internal class GapsReasonsMapDeferred(private val presenter: BPDayPresenter, private val date: String) {

    suspend fun fetch(): ApiResult<HashMap<String, GapsReason>> {
        return presenter.getGapsReasonsMapInteractor(date)
    }
}
