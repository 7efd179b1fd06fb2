/*
 * Mutable TTR percentage holder, defaulting to 0.0 and convertible to TtrLevel.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TtrLevel

class TtrLevelTTRDto {
    var percentage: Double = 0.0

    fun toTtrLevel(): TtrLevel {
        return TtrLevel(this.percentage)
    }
}
