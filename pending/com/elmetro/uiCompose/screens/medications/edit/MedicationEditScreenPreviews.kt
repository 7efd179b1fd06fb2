/*
 * Supplies eight parameterless composable preview functions for the medication edit screen. Each
 * one calls HiloTheme with a ready-made content lambda read from the shared object
 * ComposableSingletons$MedicationEditScreenPreviewsKt. The previews share no state of their own
 * and need no call order.
 */
package com.elmetro.uiCompose.screens.medications.edit

import androidx.compose.runtime.Composable
import com.elmetro.ui.theme.HiloTheme

@Composable
fun MedicationEditScreenAlarmPermissionDialogPreview() {
    // Nothing is built here; what this preview draws depends entirely on the lambda stored in that
    // object, and HiloTheme supplies only the surrounding theme.
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$82587933$presentation`)
}

@Composable
fun MedicationEditScreenConfirmDialogPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$1204977373$presentation`)
}

@Composable
fun MedicationEditScreenDeleteDialogPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$1672259460$presentation`)
}

@Composable
fun MedicationEditScreenInfoMessagePreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$_1749322194$presentation`)
}

@Composable
fun MedicationEditScreenLoadingPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$_1464678543$presentation`)
}

@Composable
fun MedicationEditScreenSavingOrDeletingFailedDialogPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$964924155$presentation`)
}

@Composable
fun MedicationEditScreenValidationErrorsPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$_1293525387$presentation`)
}

@Composable
fun MedicationEditScreenWithDataPreview() {
    HiloTheme(content = `ComposableSingletons$MedicationEditScreenPreviewsKt`.`lambda$608363201$presentation`)
}
