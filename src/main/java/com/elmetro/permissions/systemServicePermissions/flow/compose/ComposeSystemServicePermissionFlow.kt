/*
 * Runs a permission flow for one system-service permission and, when that permission is denied,
 * asks the user through a Compose dialog before requesting it again. The dialog is driven by a
 * Compose state that holds a pending CompletableDeferred. awaitShouldOpenSettings publishes a new
 * deferred, OpenSettingsDialogHost shows the caller's dialog while that deferred is unanswered,
 * and the finally block clears it. OpenSettingsDialogHost has to be composed while start is
 * suspended, because nothing else completes the request.
 */
package com.elmetro.permissions.systemServicePermissions.flow.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.systemServicePermissions.SystemServicePermission
import com.elmetro.permissions.flow.PermissionFlow
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.PermissionFlowContext
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.flow.actions.permissionDenied
import kotlinx.coroutines.CompletableDeferred

class ComposeSystemServicePermissionFlow(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager
) : PermissionFlow(activity, permissionsManager) {

    // Settings Dialog Start
    
    private val openSettingsDialogRequest = mutableStateOf<CompletableDeferred<Boolean>?>(null)

    /**
     * Reading the state's value makes this host recompose whenever a request is published or
     * cleared. It shows nothing when there is no request, and hides the dialog as soon as the
     * request is answered, before the finally block resets the state.
     */
    @Composable
    internal fun OpenSettingsDialogHost(openSettingsDialog: @Composable (CompletableDeferred<Boolean>) -> Unit) {
        val openSettingsDialogRequest = openSettingsDialogRequest.value ?: return
        if (openSettingsDialogRequest.isCompleted) return
        openSettingsDialog(openSettingsDialogRequest)
    }

    /**
     * Suspends until the dialog completes the request with true or false. The finally block also
     * runs on cancellation, so the state is cleared whether the request is answered or abandoned.
     */
    private suspend fun awaitShouldOpenSettings(): Boolean {
        val request = CompletableDeferred<Boolean>()
        this.openSettingsDialogRequest.value = request
        return try {
            request.await()
        } finally {
            this.openSettingsDialogRequest.value = null
        }
    }

    // Settings Dialog End

    suspend fun start(permission: SystemServicePermission): PermissionStatus? {
        // A new configuration is built on every call, so each run has its own handler and initial
        // context.
        val configuration = PermissionFlowConfiguration(this)
        configuration.initialContext = PermissionFlowContext(permission)
        configuration.define {
            // Returns null instead of an action when the permission was already requested in this
            // flow or when the dialog answers false. RequestPermissionAction is returned only
            // after the dialog answers true.
            permissionDenied { context ->
                if (context.wasPermissionRequestedInCurrentFlow) return@permissionDenied null
                if (!awaitShouldOpenSettings()) return@permissionDenied null
                return@permissionDenied RequestPermissionAction
            }
        }
        return start(configuration.initialContext)
    }
}
