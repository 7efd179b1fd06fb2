/*
 * Gets the weekly insight data from the repository and returns the repository's ApiResult as is,
 * with no mapping.
 */
package com.elmetro.domain.interactor

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetWeeklyInsightInteractor @Inject constructor(var repository: Repository) : UseCase<ApiResult<AKTWeeklyInsightData>, Any>() {

    /**
     * Params is unused.
     */
    override suspend fun execute(params: Any): ApiResult<AKTWeeklyInsightData> {
        return repository.getWeeklyInsight()
    }
}
