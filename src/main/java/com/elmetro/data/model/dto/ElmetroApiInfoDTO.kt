/*
 * Carries the API build version and build timestamp and copies both unchanged into an
 * ElmetroApiInfo.
 */
package com.elmetro.data.model.dto

import com.elmetro.domain.model.ElmetroApiInfo

data class ElmetroApiInfoDTO(
    val buildVersion: String,
    val buildTimestamp: Long
) {

    fun toElmetroApiInfo(): ElmetroApiInfo = ElmetroApiInfo(
        buildVersion = buildVersion,
        buildTimestamp = buildTimestamp
    )
}
