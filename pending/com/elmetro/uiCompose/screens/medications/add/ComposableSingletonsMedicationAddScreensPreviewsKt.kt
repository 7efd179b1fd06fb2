/*
 * Builds previews of MedicationAddScreen; each one constructs a single MedicationAddState and
 * renders the screen with it. Every callback is an empty lambda, so taps in a preview do nothing
 * and only the state decides what appears. The states progress from an empty form, through a named
 * dose and enabled actions, to a name error, one or two scheduled times and a confirmation text.
 */
package com.elmetro.uiCompose.screens.medications.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.joda.time.DateTime

@Composable
@HiloLightDarkPreview
internal fun previewEmptyForm() {
    // The name and dose are blank and isAutomaticMedicationName is false; any parameter not named
    // here takes whatever default MedicationAddState declares.
    val state = MedicationAddState(
        medicationName = "",
        isAutomaticMedicationName = false,
        medicationDose = "",
    )
    // The bare Modifier companion is passed, so no size, padding or other change is applied from
    // outside the screen.
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewAspirinBasic() {
    val state = MedicationAddState(
        medicationName = "Aspirin",
        isAutomaticMedicationName = true,
        medicationDose = "100",
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewAspirinEnabled() {
    // These values match previewAspirinBasic except that areActionsEnabled is set to true, so the
    // two previews differ only in that flag.
    val state = MedicationAddState(
        medicationName = "Aspirin",
        isAutomaticMedicationName = true,
        medicationDose = "100",
        areActionsEnabled = true,
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewInvalidName() {
    // The trailing true, true are positional arguments. Kotlin accepts them after named arguments
    // only when each sits in its declared position, so they bind to the two parameters declared
    // right after medicationNameError. Reordering the constructor's parameters would change what
    // they set without any compile error if the types still match. The non-numeric dose "abc" and
    // null medicationTimes come alongside MedicationNameError.Empty.
    val state = MedicationAddState(
        medicationName = "",
        isAutomaticMedicationName = false,
        medicationDose = "abc",
        medicationTimes = null,
        shouldShowAlertFrequencySection = false,
        medicationNameError = MedicationNameError.Empty,
        // the two flags that follow the name error
        true,
        true,
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewScheduledAspirin() {
    // The list holds a single DateTime at 8:00, and the alert-frequency section stays hidden.
    val state = MedicationAddState(
        medicationName = "Aspirin",
        isAutomaticMedicationName = true,
        medicationDose = "100",
        medicationTimes = listOf(DateTime(2024, 1, 15, 8, 0)),
        shouldShowAlertFrequencySection = false,
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewLisinoprilTwoTimes() {
    // There are two times, 8:00 and 20:00, twelve hours apart on the same day, and the
    // alert-frequency section is shown.
    val state = MedicationAddState(
        medicationName = "Lisinopril",
        isAutomaticMedicationName = true,
        medicationDose = "10",
        medicationTimes = listOf(DateTime(2024, 1, 15, 8, 0), DateTime(2024, 1, 15, 20, 0)),
        shouldShowAlertFrequencySection = true,
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}

@Composable
@HiloLightDarkPreview
internal fun previewAddedConfirmation() {
    // Only confirmationText is added to the Aspirin values; every other field keeps its default.
    val state = MedicationAddState(
        medicationName = "Aspirin",
        isAutomaticMedicationName = true,
        medicationDose = "100",
        confirmationText = "This medication has been added to your treatment plan.",
    )
    MedicationAddScreen(
        state = state,
        modifier = Modifier,
        cancelButtonClicked = {},
        addButtonClicked = {},
        addScheduleButtonClicked = {},
        deleteDateClicked = {},
    )
}
