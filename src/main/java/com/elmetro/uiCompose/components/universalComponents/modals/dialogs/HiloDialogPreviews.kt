/*
 * Renders Hilo dialog variants in the preview pane with fixed sample text and no-op callbacks, so
 * no interaction changes state. Each function builds one dialog directly, and none wraps it in
 * HiloTheme. The text dialog appears twice, differing only in stackingDirection. The custom dialog
 * shows the trailing content lambda that HiloDialog accepts.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloButtonStackingDirection

@Preview(showBackground = true)
@Composable
private fun resetDataDialogPreview() {
    // The Destructive color type is set for the primary button only, so the secondary button keeps
    // HiloTextDialog's default.
    HiloTextDialog(
        title = "Reset data",
        description = "All your measurements will be removed from this device.",
        primaryButtonText = "Confirm",
        onPrimaryClick = {},
        primaryButtonColorType = HiloButtonColorType.Destructive,
        secondaryButtonText = "Cancel",
        onSecondaryClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun deleteAccountDialogPreview() {
    HiloAlertDialog(
        title = "Delete account",
        description = "Are you sure you want to delete your account? This action cannot be undone.",
        confirmText = "Delete",
        onConfirm = {},
        dismissText = "Cancel",
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun resetDataVerticalPreview() {
    // Uses the same arguments as resetDataDialogPreview except stackingDirection, so the two
    // previews differ only in button layout.
    HiloTextDialog(
        title = "Reset data",
        description = "All your measurements will be removed from this device.",
        primaryButtonText = "Confirm",
        onPrimaryClick = {},
        primaryButtonColorType = HiloButtonColorType.Destructive,
        secondaryButtonText = "Cancel",
        onSecondaryClick = {},
        stackingDirection = HiloButtonStackingDirection.Vertical,
    )
}

@Preview(showBackground = true)
@Composable
private fun datePickerPreview() {
    // The selection lambda ignores its three parameters, and the fixed default year, month and day
    // give the same drum positions on every render.
    HiloDrumrollDatePickerDialog(
        title = "Select date",
        subtitle = "Done",
        onDateSelected = { _, _, _ -> },
        onDismiss = {},
        confirmText = "Cancel",
        defaultYear = 2025,
        defaultMonth = 6,
        defaultDay = 15,
    )
}

@Preview(showBackground = true)
@Composable
private fun timePickerPreview() {
    // The confirm lambda ignores both of its values, and is24Hour = true previews the 24-hour mode
    // starting at 14:30.
    HiloDrumrollTimePickerDialog(
        title = "Select time",
        subtitle = "Done",
        onConfirm = { _, _ -> },
        onDismiss = {},
        buttonText = "Cancel",
        initialHour = 14,
        initialMinute = 30,
        is24Hour = true,
    )
}

@Preview(showBackground = true)
@Composable
private fun customDialogPreview() {
    // The trailing lambda becomes the dialog body, and onConfirm and onCancel are no-ops, so
    // either button does nothing in an interactive preview.
    HiloDialog(
        title = "Custom content",
        confirmText = "Done",
        onConfirm = {},
        onCancel = {},
        secondaryText = "Cancel",
    ) {
        // Any composable can be used as the dialog's content.
        Text(
            text = "Any composable can go here — a picker, a form, a list.",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.dialogDescription,
        )
    }
}
