/*
 * Lets a flow choose what follows a denial: it reuses the flow's registered denied step or creates
 * one, installs the given producer on it, then registers it under the denied label.
 */
@file:JvmName("DeniedPermissionActionKt")

package com.elmetro.permissions.flow.actions

import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext

fun PermissionFlow.permissionDenied(
        action: suspend (PermissionFlowContext) -> PermissionFlow.Action.Label?
) {
    val deniedPermissionAction = getAction(DeniedPermissionAction) as DeniedPermissionAction?
            ?: DeniedPermissionAction(activity.applicationContext)
    deniedPermissionAction.nextActionProducer = action
    addAction(DeniedPermissionAction, deniedPermissionAction)
}
