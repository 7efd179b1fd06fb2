/*
 * Routes a denied permission by handing the choice of next label to a replaceable producer, so
 * this step never inspects the status itself.
 */
package com.elmetro.permissions.flow.actions

import android.content.Context
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowContext

class DeniedPermissionAction(val applicationContext: Context) : PermissionFlow.Action {

    companion object : PermissionFlow.Action.Label

    var nextActionProducer: suspend (PermissionFlowContext) -> PermissionFlow.Action.Label? =
            {
                if (!it.wasPermissionRequestedInCurrentFlow) {
                    RequestPermissionAction
                } else {
                    null
                }
            }

    override suspend fun process(context: PermissionFlowContext): PermissionFlowContext {
        return context.update(nextActionProducer(context))
    }
}
