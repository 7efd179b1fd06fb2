/*
 * Holds the state of one run of a runtime-permission flow. It derives storage keys from the
 * permission and carries the history of steps taken. update never changes this object: it returns
 * a new context whose history has one more item. wasSettingsOpenedInCurrentFlow is computed once,
 * from the history present at construction.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction

/**
 * Default keys come from the permission's identifiers. For identifiers "x" and "y", the timestamp
 * key is "x_y" and the rationale key is "x_y_rationale".
 */
public class RuntimePermissionFlowContext(
    permission: RuntimePermission,
    lastTimeRequestedTimestampKey: String? = null,
    canRequestPermissionInAppAgainKey: String? = null,
    startingHistory: List<PermissionFlowContext.HistoryItem>? = null,
) : PermissionFlowContext(
    permission = permission,
    lastTimeRequestedTimestampKey = lastTimeRequestedTimestampKey ?: permission
        .identifiers
        .joinToString("_"),
    startingHistory = startingHistory,
) {
    /**
     * Key used to store whether the permission can be requested in-app again
     */
    public val canRequestPermissionInAppAgainKey: String =
        canRequestPermissionInAppAgainKey ?: "${super.lastTimeRequestedTimestampKey}_rationale"

    /**
     * Both keys are passed on explicitly so that custom keys survive into the next context. The
     * cast holds because the constructor only accepts a RuntimePermission.
     */
    override fun update(nextAction: PermissionFlow.Action.Label?, status: PermissionStatus?): PermissionFlowContext =
        RuntimePermissionFlowContext(
            permission as RuntimePermission,
            lastTimeRequestedTimestampKey = lastTimeRequestedTimestampKey,
            canRequestPermissionInAppAgainKey = canRequestPermissionInAppAgainKey,
            startingHistory = history + PermissionFlowContext.HistoryItem(nextAction, status),
        )

    /**
     * This is false when there is no history. Because the value is fixed at construction, only a
     * context built after a settings step reports true.
     */
    public val wasSettingsOpenedInCurrentFlow: Boolean =
        super.history?.any {
            it.nextAction == OpenSettingsAppForRuntimePermissionAction
        } ?: false
}
