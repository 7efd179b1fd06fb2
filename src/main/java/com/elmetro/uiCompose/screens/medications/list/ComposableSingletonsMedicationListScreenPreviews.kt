package com.elmetro.uiCompose.screens.medications.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elmetro.uiCompose.base.UiEvent

/** Empty treatment list. */
@Composable
fun emptyPreview() {
    // The five empty lambdas are no-op callbacks, so taps in a preview do nothing.
    MedicationListScreen(
        MedicationListState(treatments = emptyList(), isLoading = false),
        Modifier,
        {},
        {},
        {},
        {},
        {},
    )
}

/** Loading state. */
@Composable
fun loadingPreview() {
    // Only isLoading is set; treatments and errorMessage keep their MedicationListState defaults.
    MedicationListScreen(
        MedicationListState(isLoading = true),
        Modifier,
        {},
        {},
        {},
        {},
        {},
    )
}

/** Single treatment with a network error. */
@Composable
fun errorPreview() {
    // A treatment is kept alongside the error so the list and the error render together.
    MedicationListScreen(
        MedicationListState(
            treatments = listOf(previewTreatment1),
            isLoading = false,
            errorMessage = UiEvent.CommonError.ShowNetworkError,
        ),
        Modifier,
        {},
        {},
        {},
        {},
        {},
    )
}

/** Single treatment. */
@Composable
fun singleTreatmentPreview() {
    MedicationListScreen(
        MedicationListState(
            treatments = listOf(previewTreatment1),
            isLoading = false,
        ),
        Modifier,
        {},
        {},
        {},
        {},
        {},
    )
}

/** Two treatments with scheduled reminders. */
@Composable
fun multipleTreatmentsPreview() {
    // This is the only preview that sets hasScheduledReminders.
    MedicationListScreen(
        MedicationListState(
            treatments = listOf(previewTreatment1, previewTreatment2),
            isLoading = false,
            hasScheduledReminders = true,
        ),
        Modifier,
        {},
        {},
        {},
        {},
        {},
    )
}
