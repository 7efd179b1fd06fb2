/*
 * Carries only an optional steps average, null when absent.
 */
package com.elmetro.domain.model

data class StepsDetailsSummary(
    val average: Double? = null
)
