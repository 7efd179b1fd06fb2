/*
 * Splits a denied runtime permission into permanent denial and ordinary denial, which carries
 * whether to show a rationale.
 */
package com.elmetro.domain.permissions.runtimePermissions

import com.elmetro.domain.permissions.PermissionStatus

sealed class RuntimePermissionDeniedStatus : PermissionStatus.Denied() {

    data object PermanentlyDenied : RuntimePermissionDeniedStatus()

    data class Denied(val shouldShowRationaleDialog: Boolean) : RuntimePermissionDeniedStatus()
}
