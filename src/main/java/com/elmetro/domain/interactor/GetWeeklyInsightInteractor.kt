package com.elmetro.domain.interactor

import com.elmetro.domain.model.WeeklyInsight
import com.elmetro.domain.repository.Repository

import javax.inject.Inject

class GetWeeklyInsightInteractor @Inject constructor(var repository: Repository) : UseCase<Any, WeeklyInsight?>() {

    /**
     * params is ignored; a null insight is passed back to the caller unchanged.
     */
    override suspend fun execute(params: Any): WeeklyInsight? {
        return repository.getWeeklyInsight()
    }
}
