/*
 * Builds themed Material 3 alert dialogs. The general dialog turns an optional title and dismiss
 * label into optional slots and feeds one cancelable flag into both the dismiss callback and
 * DialogProperties. A non-cancelable wrapper fixes that flag to false, and three error dialogs add
 * localized text over it.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme

/**
 * onConfirm runs only from the confirm button. onDismiss runs from the dismiss button, and also
 * from back presses or outside taps when the dialog is cancelable.
 */
@Composable
fun HiloAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    confirmText: String,
    textColor: Color? = null,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismiss: () -> Unit,
    cancelable: Boolean = true,
) {
    // A null or empty dismissText gives a null slot, so no dismiss button is shown: "" shows none,
    // while "Cancel" shows a button that calls onDismiss.
    val dismissButton = dismissText
        ?.takeIf { !it.isNullOrEmpty() }
        ?.let { label ->
        @Composable {
            TextButton(
                onClick = { onDismiss() }
            ) {
                Text(
                    text = label,
                    style = HiloTheme.typography.labelBoldXl,
                    color = HiloTheme.colors.textSecondary,
                )
            }
        }
    }

    // An empty or null title leaves the title slot out rather than drawing a blank Text.
    val titleLabel = title
        ?.takeIf { !it.isNullOrEmpty() }
        ?.let { label ->
        @Composable {
            Text(
                text = label,
                style = HiloTheme.typography.dialogTitle,
            )
        }
    }

    val molecularColors = HiloTheme.colors
    // Setting cancelable to false both stops the platform from closing the dialog and keeps
    // onDismissRequest from calling onDismiss.
    AlertDialog(
        modifier = modifier,
        containerColor = molecularColors.backgroundSurfacePrimary,
        titleContentColor = molecularColors.textPrimary,
        textContentColor = molecularColors.textSecondary,
        onDismissRequest = {
            // Back press and outside taps only dismiss a cancelable dialog
            if (cancelable) onDismiss.invoke()
        },
        title = titleLabel,
        text = {
            Text(
                text = description,
                style = HiloTheme.typography.dialogDescription,
            )
        },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // When textColor is null, the label falls back to the brand primary color.
                Text(
                    text = confirmText,
                    style = HiloTheme.typography.labelBoldXl,
                    color = textColor ?: HiloTheme.colors.brandPrimaryMedium
                )
            }
        },
        dismissButton = dismissButton,
        shape = HiloTheme.shapes.large,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        ),
    )
}

/**
 * This passes no dismissText and fixes cancelable to false, so nothing here ever calls onDismiss
 * and the dialog can end only through onConfirm.
 */
@Composable
fun HiloAlertDialogNonCancelable(
    description: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    title: String? = null,
) {
    HiloAlertDialog(
        title = title,
        description = description,
        confirmText = confirmText,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        cancelable = false
    )
}

/**
 * onClick handles both confirm and dismiss, so the caller gets one callback for this dialog.
 */
@Composable
fun HiloNoInternetDialog(
    onClick: () -> Unit
) {
    HiloAlertDialogNonCancelable(
        description = stringResource(R.string.internet_error),
        confirmText = stringResource(R.string.ok),
        onConfirm = onClick,
        onDismiss = onClick
    )
}

/**
 * This is a non-cancelable OK dialog that shows the socket exception message, with onClick as its
 * only handler.
 */
@Composable
fun HiloSSLExceptionDialog(
    onClick: () -> Unit
) {
    HiloAlertDialogNonCancelable(
        description = stringResource(R.string.socketExceptionMessage),
        confirmText = stringResource(R.string.ok),
        onConfirm = onClick,
        onDismiss = onClick
    )

}

/**
 * It uses the same message resource, OK label and single onClick as the SSL dialog.
 */
@Composable
fun HiloSocketExceptionDialog(
    onClick: () -> Unit
) {
    HiloAlertDialogNonCancelable(
        description = stringResource(R.string.socketExceptionMessage),
        confirmText = stringResource(R.string.ok),
        onConfirm = onClick,
        onDismiss = onClick
    )
}
