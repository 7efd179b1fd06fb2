/*
 * Renders EditUserProfileContent inside HiloTheme in four Compose previews, each passing a no-op
 * onAction so user input in a preview has no effect. Three previews derive their state from one
 * shared sample by copy, changing a single field each, while the error preview builds a fresh
 * state instead.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import com.elmetro.domain.model.Gender
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.AKTMeasurementSystem
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.joda.time.LocalDate

/**
 * Shared base state for the previews; copy returns a new instance, so each preview's change leaves
 * this sample as it is.
 */
private val sampleState = EditUserProfileState(
    firstName = "Jane",
    lastName = "Sample",
    email = "jane.sample@example.com",
    country = "Switzerland",
    dateOfBirth = LocalDate(1990, 6, 15),
    gender = Gender.FEMALE,
    weight = 65.5,
    height = 172.0,
    measurementSystem = AKTMeasurementSystem.METRIC,
)

@Preview(name = "Filled Form", showBackground = true)
@Composable
fun EditUserProfileFilledPreview() {
    HiloTheme {
        EditUserProfileContent(
            state = sampleState,
            onAction = {},
        )
    }
}

@Preview(name = "Saving", showBackground = true)
@Composable
fun EditUserProfileSavingPreview() {
    HiloTheme {
        EditUserProfileContent(
            state = sampleState.copy(isSaving = true),
            onAction = {},
        )
    }
}

@Preview(name = "Imperial System", showBackground = true)
@Composable
fun EditUserProfileImperialPreview() {
    HiloTheme {
        EditUserProfileContent(
            state = sampleState.copy(
                measurementSystem = AKTMeasurementSystem.IMPERIAL,
            ),
            onAction = {},
        )
    }
}

/**
 * Starts from the constructor defaults rather than sampleState, so every field except
 * hasAttemptedSave keeps its default value.
 */
@Preview(name = "With Validation Errors", showBackground = true)
@Composable
fun EditUserProfileWithErrorsPreview() {
    HiloTheme {
        EditUserProfileContent(
            state = EditUserProfileState(hasAttemptedSave = true),
            onAction = {},
        )
    }
}
