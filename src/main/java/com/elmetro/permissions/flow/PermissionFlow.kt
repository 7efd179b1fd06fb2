/*
 * Runs permission handling as a chain of actions kept in a map keyed by label. start looks up the
 * action for the context's next label and lets it return a new context, repeating until no next
 * label remains. It then returns the status held in the final context. Three actions are
 * registered at construction. Callers can add or replace actions through configure, which runs a
 * configuration block on this flow and returns the initial context that block sets.
 */
package com.elmetro.permissions.flow

import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.flow.actions.CheckPermissionAction
import com.elmetro.permissions.flow.actions.DeniedPermissionAction
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import androidx.appcompat.app.AppCompatActivity

open class PermissionFlow(
    val activity: AppCompatActivity,
    val permissionsManager: PermissionsManager,
) {
    val actions: MutableMap<Action.Label, Action> = mutableMapOf()

    init {
        // Add actions
        addAction(CheckPermissionAction, CheckPermissionAction(permissionsManager))
        addAction(DeniedPermissionAction, DeniedPermissionAction(activity.applicationContext))
        addAction(RequestPermissionAction, RequestPermissionAction(activity, permissionsManager))
    }

    /**
     * Registering a label that already exists replaces its earlier action.
     */
    fun addAction(actionLabel: Action.Label, action: Action) {
        actions[actionLabel] = action
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Action> getAction(actionLabel: Action.Label): A? = actions[actionLabel] as? A

    fun <A : Action> requireAction(actionLabel: Action.Label): A =
        getAction(actionLabel) ?: error("")

    inline fun <reified CurrentFlow : PermissionFlow> configure(
        configuration: (PermissionFlowConfiguration<CurrentFlow>) -> Unit,
    ): PermissionFlowContext {
        val configurationInstance = PermissionFlowConfiguration<CurrentFlow>(this as CurrentFlow)
        configuration.invoke(configurationInstance)
        // The configuration block must assign initialContext, or this read throws
        // UninitializedPropertyAccessException.
        return configurationInstance.initialContext
    }

    suspend fun start(context: PermissionFlowContext): PermissionStatus? {
        var currentContext: PermissionFlowContext = context

        var nextLabel = currentContext.nextAction
        // The loop ends only when an action returns a context whose newest history item has no
        // next action.
        while (nextLabel != null) {
            val action = actions[nextLabel]
            if (action == null) {
                error("Missing action for label: $nextLabel")
            }

            currentContext = action.process(currentContext)
            nextLabel = currentContext.nextAction
        }

        return currentContext.status
    }

    interface Action {
        interface Label

        suspend fun process(context: PermissionFlowContext): PermissionFlowContext
    }
}
