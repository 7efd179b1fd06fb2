package com.elmetro.data.model.dto.weeklyinsight

import com.elmetro.domain.model.weeklyinsight.AKTWeeklyInsightData

/**
 * Status and result of the Weekly Insight response
 */
class AKTWeeklyInsightDto {
    var status: String = ""
    var result: AKTWeeklyInsightResultDto = AKTWeeklyInsightResultDto()
    /**
     * status is dropped here; only result reaches the domain model.
     */
    fun toDomain(): AKTWeeklyInsightData = result.toDomain()
}
