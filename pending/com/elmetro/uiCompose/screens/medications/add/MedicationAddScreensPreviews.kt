/*
 * Renders MedicationAddScreen inside HiloTheme with several fixed UiState values so each screen
 * configuration can be viewed in the Compose preview pane. Each preview builds its UiState
 * directly instead of through MedicationAddViewModel. Each preview also passes no-op onAction and
 * onBack lambdas, so taps do nothing and the shown state never changes. Any field a preview leaves
 * unset falls back to the default declared by UiState.
 */
package com.elmetro.uiCompose.screens.medications.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenFromSearchPreview() {
    HiloTheme {
        // The name and dosage are prefilled and isReadOnlyName is true, while reminders are
        // enabled with an explicitly empty reminderTimes list.
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(
                medicationName = "Metformin",
                dosage = "500mg",
                reminderEnabled = true,
                reminderTimes = emptyList(),
                isReadOnlyName = true,
            ),
            onAction = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenManualEntryPreview() {
    HiloTheme {
        // Only reminderEnabled is set, so the name, dosage and time list use the UiState defaults.
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(reminderEnabled = true),
            onAction = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenValidationErrorsPreview() {
    HiloTheme {
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(reminderEnabled = true),
            onAction = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenWithTimesPreview() {
    HiloTheme {
        // Two reminder slots are built from the hour and minute pairs (8, 0) and (20, 0).
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(
                medicationName = "Metformin",
                dosage = "500mg",
                reminderEnabled = true,
                reminderTimes = listOf(
                    MedicationReminderTime(8, 0),
                    MedicationReminderTime(20, 0)
                )
            ),
            onAction = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenConfirmDialogPreview() {
    HiloTheme {
        // Reminders are off while showConfirmRemindersDialog is true, so this preview renders the
        // confirmation dialog over the form.
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(
                medicationName = "Metformin",
                reminderEnabled = false,
                showConfirmRemindersDialog = true,
            ),
            onAction = {},
            onBack = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MedicationAddScreenInfoMessagePreview() {
    HiloTheme {
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(
                reminderEnabled = true,
                infoMessage = "Reminders disabled.",
            ),
            onAction = {},
            onBack = {},
        )
    }
}

/**
 * The name argument labels this preview in the preview pane; every UiState field except
 * showAlarmPermissionDialog keeps its default.
 */
@Preview(showBackground = true, name = "Alarm permission required")
@Composable
fun MedicationAddScreenAlarmPermissionDialogPreview() {
    HiloTheme {
        MedicationAddScreen(
            state = MedicationAddViewModel.UiState(
                showAlarmPermissionDialog = true,
            ),
            onAction = {},
            onBack = {},
        )
    }
}
