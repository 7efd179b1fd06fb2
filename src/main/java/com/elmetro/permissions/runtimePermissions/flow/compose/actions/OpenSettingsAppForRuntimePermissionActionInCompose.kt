package com.elmetro.permissions.runtimePermissions.flow.compose.actions

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.permissions.runtimePermissions.flow.compose.ComposeRuntimePermissionDialogRequest
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.OpenSettingsAppForRuntimePermissionAction

/**
 * [OpenSettingsAppForRuntimePermissionActionInCompose] leverages Jetpack Compose's state management
 * to handle its own dialogs.
 *
 * The nature of Compose allows us to instantiate a new flow when the composable function that hosts
 * the flow's action is called. This means that the flows are bound by the compose function lifecycle.
 */
internal class OpenSettingsAppForRuntimePermissionActionInCompose(
    activity: AppCompatActivity,
    permissionsManager: PermissionsManager,
) : OpenSettingsAppForRuntimePermissionAction(
    activity = activity,
    permissionsManager = permissionsManager
) {
    /**
     * Serves as a gateway to messaging the _"Open Settings App"_ rationale from the flow to the dialog system.
     *
     * This state acts as an _"informer"_ to the dialog, notifying it when to display.
     *
     * The [CompletableDeferred] facilitates communication between the flow and the dialog system,
     * serving as a conduit for passing results from the dialog to the flow.
     */
    val openSettingsDialogRequest: MutableState<ComposeRuntimePermissionDialogRequest?> = mutableStateOf(null)

    fun setupOpenSettingsDialog() {
        // Each request is published as Compose state. Composables reading
        // openSettingsDialogRequest recompose and show the dialog, and the dialog hands its result
        // back through the deferred.
        openSettingsDialogProducer = { deferred ->
            openSettingsDialogRequest.value = ComposeRuntimePermissionDialogRequest.Settings(deferred)
            // Ensure we always clean up the request, whether the deferred completes or is cancelled.
            deferred.invokeOnCompletion {
                // Runs on completion or cancellation, on the thread that finishes the deferred,
                // and hides the dialog.
                openSettingsDialogRequest.value = null
            }
        }
    }

    fun clearOpenSettingsDialogSetup() {
        // Null removes the producer installed by setupOpenSettingsDialog, so this state stops
        // being written.
        openSettingsDialogProducer = null
    }
}
