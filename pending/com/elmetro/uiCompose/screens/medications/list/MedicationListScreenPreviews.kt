/*
 * Compose previews for the medication list screen, each wrapping one screen state in HiloTheme and
 * delegating to a matching content function. All but the loading preview carry @PreviewLightDark,
 * so the tooling renders them in both light and dark themes. The two sample treatments below are
 * built from the domain models: a name, a quantity, one or more dose times and an ISO-8601 UTC end
 * date.
 */
package com.elmetro.uiCompose.screens.medications.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentTime
import com.elmetro.ui.theme.HiloTheme
import org.joda.time.DateTime

/**
 * Sample treatment with a single dose time at 08:00.
 */
private val previewTreatment1 = Treatment(
    name = "Aspirin",
    quantity = 100.0,
    times = listOf(TreatmentTime("08:00", false, DateTime(2024, 1, 15, 8, 0), 2, null)),
    endDate = "2024-01-15T00:00:00Z",
)

/**
 * Sample treatment with two dose times on the same day, at 08:00 and 20:00.
 */
private val previewTreatment2 = Treatment(
    name = "Lisinopril",
    quantity = 10.0,
    times = listOf(
        TreatmentTime("08:00", false, DateTime(2024, 3, 1, 8, 0), 2, null),
        TreatmentTime("20:00", false, DateTime(2024, 3, 1, 20, 0), 2, null),
    ),
    endDate = "2024-03-01T00:00:00Z",
)

@PreviewLightDark
@Composable
fun MedicationListScreenEmptyPreview() {
    HiloTheme {
        emptyPreviewContent()
    }
}

@Composable
internal fun MedicationListScreenLoadingPreview() {
    HiloTheme {
        loadingPreviewContent()
    }
}

@PreviewLightDark
@Composable
internal fun MedicationListScreenWithTreatmentsPreview() {
    HiloTheme {
        withTreatmentsPreviewContent()
    }
}

@PreviewLightDark
@Composable
internal fun MedicationListScreenErrorPreview() {
    HiloTheme {
        errorPreviewContent()
    }
}

@PreviewLightDark
@Composable
internal fun MedicationListScreenNotificationDialogPreview() {
    HiloTheme {
        notificationDialogPreviewContent()
    }
}
