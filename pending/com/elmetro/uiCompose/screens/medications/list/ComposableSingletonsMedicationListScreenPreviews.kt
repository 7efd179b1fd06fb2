/*
 * Renders MedicationListScreen in five fixed states: empty, loading, error, one treatment and two
 * treatments. Each call builds its own MedicationListState and passes emptyFlow(), which completes
 * without emitting, plus five no-op lambdas. As a result the screen draws from that state alone,
 * and no callback has any effect.
 */
package com.elmetro.uiCompose.screens.medications.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elmetro.uiCompose.base.UiEvent
import kotlinx.coroutines.flow.emptyFlow

/** Empty treatment list. */
@Composable
fun emptyPreview() {
    // Only treatments and isLoading are set here; every other field keeps its MedicationListState
    // default.
    MedicationListScreen(
        MedicationListState(treatments = emptyList(), isLoading = false),
        emptyFlow(),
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
    // Only isLoading is set, so treatments and all other fields come from the MedicationListState
    // defaults.
    MedicationListScreen(
        MedicationListState(isLoading = true),
        emptyFlow(),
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
    // Sets one treatment and an errorMessage together, giving a state that holds both data and an
    // error.
    MedicationListScreen(
        MedicationListState(
            treatments = listOf(previewTreatment1),
            isLoading = false,
            errorMessage = UiEvent.CommonError.ShowNetworkError,
        ),
        emptyFlow(),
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
        emptyFlow(),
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
    // hasScheduledReminders is the one field set here besides the list and the loading flag.
    MedicationListScreen(
        MedicationListState(
            treatments = listOf(previewTreatment1, previewTreatment2),
            isLoading = false,
            hasScheduledReminders = true,
        ),
        emptyFlow(),
        {},
        {},
        {},
        {},
        {},
    )
}
