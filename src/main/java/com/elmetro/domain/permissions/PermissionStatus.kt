/*
 * Granted is a single object; Denied is open, so subtypes can refine it.
 */
package com.elmetro.domain.permissions

sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    open class Denied : PermissionStatus
}
