/*
 * Turns a CommonError into a dialog in two ways: CommonErrorDialog draws a Compose dialog for as
 * long as its argument is non-null, while handleCommonError shows a View-based dialog on a
 * BaseActivity once per call. Both branch on the same variants, and RedirectToLogin shows nothing
 * in either.
 */
package com.elmetro.uiCompose.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.showNonCancelableDialog
import com.elmetro.ui.util.showNoInternetDialog
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.showSSLExceptionDialog
import com.elmetro.ui.util.showSocketExceptionDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloAlertDialogNonCancelable
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloNoInternetDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloSSLExceptionDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloSocketExceptionDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog

/**
 * Compose counterpart of handleCommonError. A dialog shows whenever error is non-null, so the caller
 * has to clear error in onDismiss or the dialog keeps being drawn.
 */
@Composable
fun CommonErrorDialog(
    error: UiEvent.CommonError?,
    onDismiss: () -> Unit = {}
) {
    // Covers every CommonError subtype plus null, so a new subtype fails to compile until it gets
    // a branch here.
    when (error) {
        is UiEvent.CommonError.ShowSslError -> {
            HiloSSLExceptionDialog(onClick = onDismiss)
        }

        is UiEvent.CommonError.ShowSocketError -> {
            HiloSocketExceptionDialog(onClick = onDismiss)
        }

        is UiEvent.CommonError.ShowNetworkError -> {
            HiloNoInternetDialog(onClick = onDismiss)
        }

        is UiEvent.CommonError.ShowHttpError ->
            HiloTextDialog(
                description = error.message,
                primaryButtonText = stringResource(R.string.Common_ok_got_it),
                onPrimaryClick = onDismiss,
                onSecondaryClick = onDismiss
            )

        is UiEvent.CommonError.ShowUpgradeRequired -> {
            // Confirm and dismiss both reach onDismiss, so either way out of this dialog is
            // reported to the caller.
            HiloAlertDialogNonCancelable(
                description = error.message,
                confirmText = stringResource(R.string.ok),
                onConfirm = onDismiss,
                onDismiss = onDismiss
            )
        }

        // Null draws nothing, which is how clearing the error hides the dialog.
        null -> {}
        UiEvent.CommonError.RedirectToLogin -> {

        }
    }
}

/**
 * Takes a non-null error, so its when needs no null branch, and nothing here holds the error
 * afterwards, so there is nothing to clear.
 */
fun handleCommonError(
    activity: BaseActivity,
    error: UiEvent.CommonError,
    onDismiss: () -> Unit = {}
) {
    when (error) {
        is UiEvent.CommonError.ShowSslError -> {
            // The listener's two arguments are ignored and only onDismiss runs.
            showSSLExceptionDialog(activity) { _, _ -> onDismiss() }
        }

        is UiEvent.CommonError.ShowSocketError -> {
            showSocketExceptionDialog(activity) { _, _ -> onDismiss() }
        }

        is UiEvent.CommonError.ShowNetworkError -> {
            showNoInternetDialog(activity) { _, _ -> onDismiss() }
        }

        is UiEvent.CommonError.ShowHttpError -> {
            // onDismiss is not passed here or in the upgrade branch, so it never runs for these
            // two errors.
            showRoundedDialog(
                title = "",
                text = error.message,
                context = activity,
                positiveButtonSmall = activity.getString(R.string.Common_ok_got_it)
            )
        }

        is UiEvent.CommonError.ShowUpgradeRequired -> {
            showNonCancelableDialog(
                error.message,
                "",
                activity,
                null
            )
        }
        UiEvent.CommonError.RedirectToLogin -> {}
    }
}
