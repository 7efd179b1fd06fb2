/*
 * Looks up the current status of the context's permission and routes on it: Granted is recorded
 * with a null next label, and any other status is recorded with the denied step as the next label.
 */
package com.elmetro.permissions.flow.actions

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext

class CheckPermissionAction(
        private val permissionsManager: PermissionsManager
) : PermissionFlow.Action {

    companion object : PermissionFlow.Action.Label

    override suspend fun process(context: PermissionFlowContext): PermissionFlowContext {
        // A failed check is rethrown here, so the exception leaves process instead of producing a
        // status.
        val lastPermissionStatus = permissionsManager.check(context.permission).getOrThrow()
        return when (lastPermissionStatus) {
            PermissionStatus.Granted -> {
                context.update(null, lastPermissionStatus)
            }
            else -> {
                context.update(DeniedPermissionAction, lastPermissionStatus)
            }
        }
    }
}
