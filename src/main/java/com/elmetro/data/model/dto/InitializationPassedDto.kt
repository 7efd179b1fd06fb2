/*
 * Copies cuff averages and a coaching code into a new InitializationPassed.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.InitializationPassed

class InitializationPassedDto {
    var avgSysCuff: Int? = null


    var avgDiaCuff: Int? = null

    var avgHrCuff: Int? = null

    /**
     * Defaults to -1 when unset, while the cuff averages default to null; all pass through
     * unchanged.
     */
    var coachingCode: Int = -1


    fun toInitializationPassed(): InitializationPassed {
        val initializationPassed = InitializationPassed()
        initializationPassed.coachingCode = coachingCode
        initializationPassed.avgSysCuff = avgSysCuff
        initializationPassed.avgDiaCuff = avgDiaCuff
        initializationPassed.avgHrCuff = avgHrCuff
        return initializationPassed

    }
}
