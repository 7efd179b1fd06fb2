package com.elmetro.data.model.dto

import com.elmetro.domain.model.AlgoInfo

/**
 * DTO representing algorithm version information.
 *
 * @property version The algorithm version
 */
data class AlgoInfoDto(
    val version: String
) {
    /** Converts this DTO to a [AlgoInfo] domain model. */
    fun toAlgoInfo(): AlgoInfo {
        // The version string passes through unchanged and is never parsed or checked here.
        return AlgoInfo(
            version = version
        )
    }
}
