/*
 * Mutable, nullable form of the TTR range DTO that builds a domain TTRRange and puts TtrLevel(0.0)
 * in place of any band left null.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.TTRRange
import com.elmetro.domain.model.TtrLevel

class TTRRangeTTRDto() {
     var OPTIMAL: TtrLevelTTRDto? = null
     var NORMAL: TtrLevelTTRDto? = null
     var ELEVATED: TtrLevelTTRDto? = null
     var HIGH: TtrLevelTTRDto? = null

    /**
     * Bands go to the constructor in the order OPTIMAL, NORMAL, ELEVATED, HIGH.
     */
    fun toTTRRange(): TTRRange { return TTRRange(
        this.OPTIMAL?.toTtrLevel() ?: TtrLevel(0.0),
        this.NORMAL?.toTtrLevel() ?: TtrLevel(0.0),
        this.ELEVATED?.toTtrLevel() ?: TtrLevel(0.0),
        this.HIGH?.toTtrLevel() ?: TtrLevel(0.0)
    )}
}
