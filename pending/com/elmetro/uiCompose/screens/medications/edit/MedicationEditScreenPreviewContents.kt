/*
 * Each function builds one fixed MedicationEditState showing a single screen condition and renders
 * MedicationEditScreen with it. The conditions are a times error, congrats, delete loading, field
 * errors, a confirmed delete, a toast, and two scheduled times with notes. Every call passes an
 * empty list and five no-op lambdas, so the rendered screen reacts to no input.
 */
package com.elmetro.uiCompose.screens.medications.edit

import androidx.compose.runtime.Composable
import org.joda.time.DateTime

@Composable
fun defaultAspirinContent() {
    val state = MedicationEditState(name = "Aspirin", doses = "100", timesError = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun paidAspirinContent() {
    val state = MedicationEditState(name = "Aspirin", doses = "100", showCongrats = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun aspirinNoNotesContent() {
    val state = MedicationEditState(name = "Aspirin", doses = "100")
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun aspirinDeleteContent() {
    val state = MedicationEditState(name = "Aspirin", doses = "100", isDeleteLoading = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun aspirinErrorContent() {
    // The doses text "abc" is non-numeric, but nameError and doseError are set directly here
    // rather than derived from that text.
    val state = MedicationEditState(name = "Aspirin", doses = "abc", nameError = true, doseError = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun nullNameContent() {
    // Only name and isDeleteConfirmed are given, so doses and every other field keep their
    // constructor defaults.
    val state = MedicationEditState(name = "Aspirin", isDeleteConfirmed = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun aspirinUpdatedContent() {
    val state = MedicationEditState(name = "Aspirin", doses = "100", toast = "Your medication has been updated successfully.")
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}

@Composable
fun lisinoprilContent() {
    // Joda's constructor builds both times on the same day in the default time zone, at 8:00 and
    // 20:00.
    val times = listOf(DateTime(2024, 1, 15, 8, 0), DateTime(2024, 1, 15, 20, 0))
    val state = MedicationEditState(name = "Lisinopril", doses = "10", times = times, hasNotes = true)
    MedicationEditScreen(state, emptyList(), {}, {}, {}, {}, {})
}
