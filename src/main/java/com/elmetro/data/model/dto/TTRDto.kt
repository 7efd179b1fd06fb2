/*
 * Carries five Int range counts, each defaulting to zero, and passes them in declaration order to
 * the domain TTR constructor.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TTR

data class TTRDto(
    val timeInExcellentRange: Int = 0,
    val timeInAdequateRange: Int = 0,
    val timeInInadequateRange: Int = 0,
    val timeInPoorRange: Int = 0,
    val timeWithoutMeasurements: Int = 0) {
    fun toTTR(): TTR = TTR(
        timeInExcellentRange,
        timeInAdequateRange,
        timeInInadequateRange,
        timeInPoorRange,
        timeWithoutMeasurements)
}
