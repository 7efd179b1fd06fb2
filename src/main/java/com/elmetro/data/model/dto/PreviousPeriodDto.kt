/*
 * Holds previous-period data and converts it to the domain PreviousPeriod, passing the nullable
 * percentage straight through and letting PreviousAvgDto map the nested average.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.PreviousPeriod

data class PreviousPeriodDto(
    val previousAvg: PreviousAvgDto,
    val previousNormalBPPercentage: Double?
) {
    fun toPreviousPeriod() = PreviousPeriod(
        previousAvg = previousAvg.toPreviousAvg(),
        previousNormalBPPercentage = previousNormalBPPercentage
    )
}
