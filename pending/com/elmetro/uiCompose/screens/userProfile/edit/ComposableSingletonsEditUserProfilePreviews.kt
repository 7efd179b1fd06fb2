package com.elmetro.uiCompose.screens.userProfile.edit

import androidx.compose.runtime.Composable
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

// Preview content: the sample state as is.
val defaultPreviewContent: @Composable () -> Unit = {
		EditUserProfileScreen(state = sampleState, emptyFlow(), onAction = {}, onSave = {}, onResetSavingState = {})
	}

// Preview content: invalid name and out-of-range metric weight.
val fieldErrorsPreviewContent: @Composable () -> Unit = {
		EditUserProfileScreen(state = sampleState.copy(name = "a", weightKg = 30.0, nameError = NameFieldError.Pattern, weightError = WeightFieldError.OutOfRangeMetric), emptyFlow(), onAction = {}, onSave = {}, onResetSavingState = {})
	}

// Preview content: imperial measurement system.
val imperialPreviewContent: @Composable () -> Unit = {
		EditUserProfileScreen(state = sampleState.copy(measurementSystem = AKTMeasurementSystem.IMPERIAL), emptyFlow(), onAction = {}, onSave = {}, onResetSavingState = {})
	}

// Preview content: saving in progress.
val savingPreviewContent: @Composable () -> Unit = {
		EditUserProfileScreen(state = sampleState.copy(savingStep = SavingStep.SAVING), emptyFlow(), onAction = {}, onSave = {}, onResetSavingState = {})
	}
