/*
 * Extension functions that set the rationale-dialog producer on the flow's request action, which
 * must be a RequestRuntimePermissionAction or the cast throws; a later call replaces the earlier
 * producer.
 */
package com.elmetro.permissions.runtimePermissions.flow.legacy.actions

import androidx.annotation.StringRes
import com.elmetro.permissions.flow.actions.RequestPermissionAction
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.SystemAppPermissionsDialog

fun RuntimePermissionFlow.customRationaleDialog(complete: suspend RationaleScope.() -> Unit) {
    (requireAction(RequestPermissionAction)
            as RequestRuntimePermissionAction)
        .rationaleDialogProducer = complete
}

/**
 * The producer opens a SystemAppPermissionsDialog for the activity, shows the rationale with these
 * string resources, with no cancel button resource when null, and passes the dialog's result to
 * deliver.
 */
fun RuntimePermissionFlow.defaultRationaleDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmButtonRes: Int,
    @StringRes cancelButtonRes: Int? = null,
) {
    (requireAction(RequestPermissionAction)
            as RequestRuntimePermissionAction)
        .rationaleDialogProducer = {
        val dialog = SystemAppPermissionsDialog.create(activity)
        deliver(
            dialog.showRationale(
                titleRes,
                messageRes,
                confirmButtonRes,
                cancelButtonRes
            )
        )
    }
}
