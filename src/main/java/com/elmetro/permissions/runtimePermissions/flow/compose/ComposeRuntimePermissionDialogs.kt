/*
 * Supplies the default Compose dialogs for the permission flow. Each renders a HiloTextDialog from
 * string resources and resolves the given deferred with true on the primary button and false on
 * the secondary one.
 */
package com.elmetro.permissions.runtimePermissions.flow.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import kotlinx.coroutines.CompletableDeferred

/**
 * Parameters list cancel before confirm, the reverse of the rationale dialog, but confirm still
 * maps to the primary button.
 */
@Composable
internal fun DefaultOpenSettingsDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes cancelRes: Int,
    @StringRes confirmRes: Int,
    completable: CompletableDeferred<Boolean>
) {
    HiloTextDialog(
        title = stringResource(titleRes),
        description = stringResource(messageRes),
        primaryButtonText = stringResource(confirmRes),
        secondaryButtonText = stringResource(cancelRes),
        onPrimaryClick = { completable.complete(true) },
        onSecondaryClick = { completable.complete(false) }
    )
}

@Composable
internal fun DefaultRationaleDialog(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes confirmRes: Int,
    @StringRes cancelRes: Int? = null,
    completable: CompletableDeferred<Boolean>
) {
    HiloTextDialog(
        title = stringResource(titleRes),
        description = stringResource(messageRes),
        primaryButtonText = stringResource(confirmRes),
        secondaryButtonText = cancelRes?.let { stringResource(it) },
        onPrimaryClick = { completable.complete(true) },
        onSecondaryClick = { completable.complete(false) }
    )
}
