/*
 * Holds the API build version and its build timestamp as a Long.
 */
package com.elmetro.domain.model

data class ElmetroApiInfo(
    val buildVersion: String,
    val buildTimestamp: Long
) {
    override fun toString(): String {
        return "ElmetroApiInfo(buildVersion=$buildVersion, buildTimestamp=$buildTimestamp)"
    }
}
