package com.elmetro.data.model.dto

import com.elmetro.domain.model.TTRRange

/**
 * All four levels are non-null and pass through in order: optimal, normal, elevated, high.
 */
data class TTRRangeDto(
    val OPTIMAL: TtrLevelDto,
    val NORMAL: TtrLevelDto,
    val ELEVATED: TtrLevelDto,
    val HIGH: TtrLevelDto
) {
    /**
     * Transforms a dto object into the corresponding domain object.
     * @return the domain object
     */
    fun toTTRRange(): TTRRange { return TTRRange(
        this.OPTIMAL.toTtrLevel(),
        this.NORMAL.toTtrLevel(),
        this.ELEVATED.toTtrLevel(),
        this.HIGH.toTtrLevel()
    )}
}
