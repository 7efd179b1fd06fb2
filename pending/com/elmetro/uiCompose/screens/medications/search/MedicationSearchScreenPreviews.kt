package com.elmetro.uiCompose.screens.medications.search

import androidx.compose.runtime.Composable
import com.elmetro.domain.model.MedicationNew
import com.elmetro.uiCompose.base.UiEvent
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow
import com.elmetro.ui.theme.HiloTheme

/**
 * Each preview carries both LightPreview and DarkPreview and passes no-op callbacks, so it shows
 * layout only, with no interaction.
 */
@LightPreview
@DarkPreview
@Composable
fun previewDefaultMedications() {
    MedicationSearchScreen(
        state = MedicationSearchState(
            query = "",
            medications = previewMedications
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

@LightPreview
@DarkPreview
@Composable
fun previewLoading() {
    // Only isLoading is set; every other field keeps its MedicationSearchState default.
    MedicationSearchScreen(
        state = MedicationSearchState(
            isLoading = true
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

@LightPreview
@DarkPreview
@Composable
fun previewSearchResults() {
    MedicationSearchScreen(
        state = MedicationSearchState(
            query = "asp",
            medications = listOf(
                MedicationNew(
                    name = "Aspirin",
                    cis = "Acetylsalicylic acid"
                ),
            )
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

@LightPreview
@DarkPreview
@Composable
fun previewNoResults() {
    // A non-empty query with an empty list is the no-results case, unlike the empty query in the
    // default preview.
    MedicationSearchScreen(
        state = MedicationSearchState(
            query = "xyznotfound",
            medications = emptyList()
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

@LightPreview
@DarkPreview
@Composable
fun previewSelectedMedication() {
    MedicationSearchScreen(
        state = MedicationSearchState(
            query = "Aspirin",
            medications = previewMedications,
            isSelected = true
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

@LightPreview
@DarkPreview
@Composable
fun previewNetworkError() {
    // The error is supplied as state.event next to the default list.
    MedicationSearchScreen(
        state = MedicationSearchState(
            query = "",
            medications = previewMedications,
            event = UiEvent.CommonError.ShowNetworkError
        ),
        emptyFlow(),
        onBack = {},
        onQueryChange = {},
        onClear = {},
        onAction = {}
    )
}

private val previewMedications = listOf(
    MedicationNew(name = "Aspirin", composition = "Acetylsalicylic acid"),
    MedicationNew(name = "Lisinopril", composition = "Lisinopril"),
    MedicationNew(name = "Metoprolol", composition = "Metoprolol tartrate"),
    MedicationNew(name = "Amlodipine", composition = "Amlodipine besylate"),
)

/**
 * Each preview renders inside HiloTheme so it picks up the app theme. The state each one shows
 * comes from the helper it calls, so check the helper when editing a preview.
 */
@PhonePortraitPreview
@Composable
fun MedicationSearchScreenEmptyPreview() =
    HiloTheme { previewDefaultMedications() }

@PhonePortraitPreview
@Composable
fun MedicationSearchScreenLoadingPreview() =
    HiloTheme { previewLoading() }

@PhonePortraitPreview
@Composable
fun MedicationSearchScreenWithResultsPreview() =
    HiloTheme { previewSearchResultsOnClear() }

@PhonePortraitPreview
@Composable
fun MedicationSearchScreenNoResultsPreview() =
    HiloTheme { previewSelectedMedicationOnClear() }

@PhonePortraitPreview
@Composable
fun MedicationSearchScreenErrorPreview() =
    HiloTheme { previewNetworkErrorOnClear() }

@PhonePortraitPreview
@Composable
fun MedicationSearchScreenDuplicateDialogPreview() =
    HiloTheme { previewDefaultMedicationsOnBack() }
