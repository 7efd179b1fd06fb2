/*
 * Health Connect permissions modeled as sets of identifier strings, with record subclasses that
 * each wrap one identifier; every instance reports the same checker and requester keys from the
 * companion constants.
 */
package com.elmetro.domain.permissions.healthConnectPermissions

import com.elmetro.domain.permissions.Permission

open class HealthConnectPermission(val identifiers: Set<String>) : Permission() {

    /**
     * general
     */
    override val checkerIdentifier: String? = CHECKER

    /**
     * There is no equals override here, so two instances with equal identifier sets still compare
     * by reference.
     */
    override val requesterIdentifier: String? = REQUESTER

    /**
     * BloodPressure
     */
    class BloodPressureRecord(
        identifier: String
    ) : HealthConnectPermission(setOf(identifier))

    /**
     * HeartRate
     */
    class HeartRateRecord(
        identifier: String
    ) : HealthConnectPermission(setOf(identifier))


    companion object {
        /**
         * general
         */
        const val CHECKER: String = "health_connect_checker"
        const val MANAGER: String = "health_connect_manager"
        const val REQUESTER: String = "health_connect_requester"
    }
}
