/*
 * Wraps a TTR percentage and converts it directly into the domain TtrLevel.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TtrLevel

data class TtrLevelDto(
        val percentage: Double
) {
        fun toTtrLevel(): TtrLevel {
                return TtrLevel(this.percentage)
        }
}
