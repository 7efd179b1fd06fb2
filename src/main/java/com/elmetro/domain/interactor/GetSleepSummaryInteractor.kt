/*
 * Wraps the repository's sleep summary lookup for a single date string as a UseCase, returning its
 * ApiResult without any processing.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.SleepSummary
import com.elmetro.domain.repository.Repository
import javax.inject.Inject

class GetSleepSummaryInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<SleepSummary>, String>() {
    override suspend fun execute(date: String): ApiResult<SleepSummary> = repository.getSleepSummaryForDate(date)

}
