package com.elmetro.permissions.runtimePermissions.flow.legacy.actions

import kotlinx.coroutines.CompletableDeferred

/**
 * Receiver of a rationale dialog producer: the deferred that RequestRuntimePermissionAction awaits.
 * True asks for the permission again, false keeps the denial.
 */
typealias RationaleScope = CompletableDeferred<Boolean>

/**
 * Hands the user's choice back to the waiting request action. Only the first call counts.
 */
fun RationaleScope.deliver(shouldRequestAgain: Boolean) {
    complete(shouldRequestAgain)
}
