/*
 * Fetches the gap reasons for one date as a HashMap keyed by String; the date string goes to the
 * repository untouched, and its ApiResult is returned directly.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.GapsReason
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetGapsReasonsMapForDateInteractor @Inject constructor(
        var repository: Repository) :
        UseCase<ApiResult<HashMap<String, GapsReason>>, String>() {

    override suspend fun execute(params: String): ApiResult<HashMap<String, GapsReason>>
            = repository.getGapsReasonsForDate(params)
}
