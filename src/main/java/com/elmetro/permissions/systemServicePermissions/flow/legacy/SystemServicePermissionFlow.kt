/*
 * Handles a denied system-service permission without Compose by handing a CompletableDeferred to
 * an optional caller callback. The caller is expected to complete that deferred, for example from
 * a dialog's buttons; true leads to RequestPermissionAction and false leads to null. When no
 * callback is given, the deferred is completed with true right away, so the permission is
 * requested again without asking.
 */
package com.elmetro.permissions.systemServicePermissions.flow.legacy

import androidx.appcompat.app.AppCompatActivity
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.flow.actions.permissionDenied
import kotlinx.coroutines.CompletableDeferred

class SystemServicePermissionFlow(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager
) : PermissionFlow(activity, permissionsManager) {

    suspend fun start(
        permission: SystemServicePermission,
        openSettingsDialogProducer: ((CompletableDeferred<Boolean>) -> Unit)? = null
    ): PermissionStatus? {
        val configuration = PermissionFlowConfiguration(this)
        configuration.initialContext = PermissionFlowContext(permission)
        configuration.define {
            permissionDenied { context ->
                if (context.wasPermissionRequestedInCurrentFlow) return@permissionDenied null

                // A new deferred is created for each denial, so an earlier answer is never reused.
                val request = CompletableDeferred<Boolean>()
                // If the producer never completes the request, the await below stays suspended
                // until the coroutine is cancelled.
                if (openSettingsDialogProducer != null) openSettingsDialogProducer(request) else request.complete(true)
                val shouldOpenAppSettings = request.await()

                if (!shouldOpenAppSettings) return@permissionDenied null
                return@permissionDenied RequestPermissionAction
            }
        }
        return start(configuration.initialContext)
    }
}
