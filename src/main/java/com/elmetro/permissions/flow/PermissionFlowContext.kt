/*
 * Immutable record of one permission flow run, built around a history list whose newest item
 * supplies the next action label and the current status. Actions never change a context. update
 * copies the context with one more history item appended, and PermissionFlow's loop reads
 * nextAction and status from that newest entry.
 */
package com.elmetro.permissions.flow

import com.elmetro.domain.permissions.Permission
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.permissions.flow.actions.CheckPermissionAction
import com.elmetro.permissions.flow.actions.RequestPermissionAction

open class PermissionFlowContext(
    val permission: Permission,
    val lastTimeRequestedTimestampKey: String = "",
    startingHistory: List<HistoryItem>? = null,
) {
    /**
     * Starts the history at the given label instead of the default check action.
     */
    constructor(
        permission: Permission,
        lastTimeRequestedTimestampKey: String = "",
        initialAction: PermissionFlow.Action.Label,
    ) : this(
        permission = permission,
        lastTimeRequestedTimestampKey = lastTimeRequestedTimestampKey,
        startingHistory = listOf(HistoryItem(initialAction)),
    )

    val history: List<HistoryItem> =
        startingHistory ?: listOf(HistoryItem(CheckPermissionAction))

    val nextAction: PermissionFlow.Action.Label? = history.lastOrNull()?.nextAction
    val status: PermissionStatus? = history.lastOrNull()?.status

    /**
     * Checks the whole history, so history [check, request, end] still gives true after later
     * steps.
     */
    val wasPermissionRequestedInCurrentFlow: Boolean =
        history.any { it.nextAction == RequestPermissionAction }

    /**
     * The defaults carry the current values forward, so update(status = s) keeps the same next
     * label. Passing nextAction = null ends the flow loop.
     */
    open fun update(
        nextAction: PermissionFlow.Action.Label? = this.nextAction,
        status: PermissionStatus? = this.status,
    ): PermissionFlowContext = PermissionFlowContext(
        permission = permission,
        lastTimeRequestedTimestampKey = lastTimeRequestedTimestampKey,
        startingHistory = history + HistoryItem(
            nextAction = nextAction,
            status = status,
        ),
    )

    data class HistoryItem(
        val nextAction: PermissionFlow.Action.Label? = null,
        val status: PermissionStatus? = null,
    )
}
