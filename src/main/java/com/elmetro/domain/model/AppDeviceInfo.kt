/*
 * Holds the app version, build number, OS version and device model.
 */
package com.elmetro.domain.model

data class AppDeviceInfo(
    val appVersion: String,
    val appBuild: Int,
    val osVersion: String,
    val deviceModel: String
) {
    override fun toString(): String {
        return "AppDeviceInfo(appVersion=$appVersion, appBuild=$appBuild, osVersion=$osVersion, deviceModel=$deviceModel)"
    }
}
