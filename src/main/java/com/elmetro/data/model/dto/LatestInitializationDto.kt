/*
 * Holds the nullable time and partial flag of the latest initialization and copies both, nulls
 * included, into a LatestInitialization.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.LatestInitialization

class LatestInitializationDto {
    var time: Long? = null
    var isPartial: Boolean? = null
    fun toLatestInitialization(): LatestInitialization {
        val latestInitialization = LatestInitialization()
        latestInitialization.time = time
        latestInitialization.isPartial = isPartial
        return latestInitialization
    }
}
