/*
 * Result holder with a coaching code that defaults to -1 and optional cuff averages.
 */
package com.elmetro.domain.model

class InitializationPassed {
    var coachingCode: Int = -1
    var avgSysCuff: Int? = null
    var avgDiaCuff: Int? = null
    var avgHrCuff: Int? = null

    val formatedCuffValues: String?
        get() {
            // Locals copy the mutable properties so smart casts apply; the result is null unless
            // both are set, so 120 and 80 give "120/80", and heart rate is ignored.
            val sys = avgSysCuff
            val dia = avgDiaCuff

            return if (sys == null || dia == null) {
                null
            } else "$sys/$dia"
        }
}
