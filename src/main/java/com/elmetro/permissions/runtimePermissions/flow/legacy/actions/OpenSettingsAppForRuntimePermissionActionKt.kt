/*
 * Extension functions on RuntimePermissionFlow that install the producer used by
 * OpenSettingsAppForRuntimePermissionAction. Both look the action up by its companion label and
 * cast it, so the cast throws ClassCastException if the registered action is of another type.
 */
@file:JvmName("OpenSettingsAppForRuntimePermissionActionKt")

package com.elmetro.permissions.runtimePermissions.flow.legacy.actions

import androidx.annotation.StringRes
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.SystemAppPermissionsDialog
import kotlinx.coroutines.CompletableDeferred

/**
 * The caller's block must complete the deferred with true to open settings or false to decline; a
 * later call replaces the earlier producer.
 */
fun RuntimePermissionFlow.customOpenSettingsDialog(
    complete: suspend CompletableDeferred<Boolean>.() -> Unit
) {
    (requireAction(OpenSettingsAppForRuntimePermissionAction) as OpenSettingsAppForRuntimePermissionAction)
        .openSettingsDialogProducer = complete
}

/**
 * Shows SystemAppPermissionsDialog with the given string resources and completes the deferred with
 * the dialog's result.
 */
fun RuntimePermissionFlow.defaultOpenSettingsDialog(
    @StringRes titleRes: Int, @StringRes messageRes: Int,
    @StringRes closeButtonRes: Int, @StringRes settingsButtonRes: Int
) {
    (requireAction(OpenSettingsAppForRuntimePermissionAction) as OpenSettingsAppForRuntimePermissionAction)
        .openSettingsDialogProducer = {
            val result = SystemAppPermissionsDialog.create(activity)
                .showDeniedSettings(titleRes, messageRes, closeButtonRes, settingsButtonRes)
            complete(result)
        }
}
