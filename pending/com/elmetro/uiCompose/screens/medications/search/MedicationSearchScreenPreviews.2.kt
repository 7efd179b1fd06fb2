package com.elmetro.uiCompose.screens.medications.search

import androidx.compose.runtime.Composable
import com.elmetro.domain.model.MedicationNew
import com.elmetro.ui.theme.HiloTheme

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
