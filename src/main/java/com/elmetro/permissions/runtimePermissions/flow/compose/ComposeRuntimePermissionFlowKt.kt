/*
 * Creates a Compose-hosted runtime permission flow and keeps it across recompositions. It walks
 * the composition's context up to the hosting AppCompatActivity and builds one
 * ComposeRuntimePermissionFlow for each activity. It seeds a configuration with the permission and
 * save key, lets the caller's block adjust it, and then copies the resulting context into the
 * flow. The dialog host is composed on each call before the flow is returned.
 */
package com.elmetro.permissions.runtimePermissions.flow.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import kotlinx.coroutines.CompletableDeferred


/**
 * Unwraps [ContextWrapper] layers until the hosting [AppCompatActivity] is reached.
 */
private fun Context.findAppCompatActivity(): AppCompatActivity {
    var currentContext: Context = this

    // Each pass peels one wrapper layer. It stops at the first AppCompatActivity, or throws
    // IllegalStateException at a context that is not a ContextWrapper.
    while (currentContext !is AppCompatActivity) {
        if (currentContext !is ContextWrapper) {
            error("Compose permission flow requires an AppCompatActivity context")
        }

        currentContext = currentContext.baseContext
    }

    return currentContext
}

@Composable
fun rememberRuntimePermissionFlow(
    permission: RuntimePermission,
    saveKey: String? = null,
    rationaleDialogOptions: (@Composable (CompletableDeferred<Boolean>) -> Unit)? = null,
    openSettingsDialogOptions: (@Composable (CompletableDeferred<Boolean>) -> Unit)? = null,
    flowConfiguration: (PermissionFlowConfiguration<RuntimePermissionFlow>) -> Unit = {}
): ComposeRuntimePermissionFlow {
    val context = LocalContext.current

    val appCompatActivity = remember(context) {
        context.findAppCompatActivity()
    }

    // This is keyed only on the activity, so changing permission, saveKey or flowConfiguration
    // alone does not rebuild the flow.
    val runtimePermissionFlow = remember(appCompatActivity) {
        val composePermissionFlow = ComposeRuntimePermissionFlow(appCompatActivity)
        val runtimePermissionFlowConfiguration = PermissionFlowConfiguration<RuntimePermissionFlow>(currentFlow = composePermissionFlow)

        runtimePermissionFlowConfiguration.initialContext = RuntimePermissionFlowContext(
            permission = permission,
            lastTimeRequestedTimestampKey = saveKey
        )

        // The block may replace initialContext. If it leaves any other type, the cast that follows
        // sets the flow's context to null.
        flowConfiguration(runtimePermissionFlowConfiguration)

        // Apply the context as left by the configuration block.
        composePermissionFlow.context = runtimePermissionFlowConfiguration.initialContext as? RuntimePermissionFlowContext

        composePermissionFlow
    }

    // This sits outside remember, so the dialog host stays in the composition on every
    // recomposition.
    runtimePermissionFlow.PermissionDialogHost(
        rationaleDialogOptions,
        openSettingsDialogOptions
    )

    return runtimePermissionFlow
}
