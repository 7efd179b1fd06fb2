/*
 * Holds the medication list screen state and fills it from the treatments interactor. On creation
 * it checks a session flag and may ask the UI for a one-time navigation to education. Treatments
 * load only when the UI sends LoadTreatments through onAction. Failures go through handleFailure:
 * login redirects are emitted as one-off events, while other errors stay in state until
 * ErrorDismissed clears them.
 */
package com.elmetro.uiCompose.screens.medications.list

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MedicationListViewModel @Inject constructor(
    private val getAllTreatmentsInteractor: GetAllTreatmentsInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<MedicationListState>(
        sessionSharedPreference = sessionSharedPreference,
        featureFlagsSharedPreference = featureFlagsSharedPreference,
        initialState = MedicationListState(),
    ) {
    init {
        checkFirstTimeVisit()
    }

    /**
     * The flag is saved as soon as it is found unset, so education is requested once only; the UI
     * must send EducationNavigated to reset navigateToEducation.
     */
    private fun checkFirstTimeVisit() {
        if (!sessionSharedPreference.getOnMedicationTreatmentsFirstTime()) {
            sessionSharedPreference.saveOnMedicationTreatmentsFirstTime()
            updateState { copy(navigateToEducation = true) }
        }
    }

    private fun loadTreatments() {
        // isLoading is set again before each request, so a reload shows loading even after an
        // earlier result.
        updateState { copy(isLoading = true) }

        viewModelScope.launch {
            when (val result = getAllTreatmentsInteractor(params = "")) {
                is ApiResult.Success -> {
                    val treatments = result.data
                    // canAddMore caps the list below 15 entries, for example 14 treatments gives
                    // true and 15 gives false.
                    updateState {
                        copy(
                            treatments = treatments,
                            isLoading = false,
                            canAddMore = treatments.size < 15,
                        )
                    }
                }
                is ApiResult.Error -> {
                    // isLoading is cleared first, so loading also stops when handleFailure returns
                    // null and no error is shown.
                    updateState { copy(isLoading = false) }
                    handleFailure(result.failure)?.let { error ->
                        if (error is UiEvent.CommonError.RedirectToLogin) {
                            // A login redirect goes out as a one-off event instead of being
                            // stored, so it is not replayed from state.
                            emitEvent(error)
                        } else {
                            updateState { copy(error = error) }
                        }
                    }
                }
            }
        }
    }

    fun onAction(action: MedicationListActions) {
        when (action) {
            MedicationListActions.LoadTreatments -> loadTreatments()
            // Clearing the error lets the UI dismiss its error display; a later failure can set it
            // again.
            MedicationListActions.ErrorDismissed -> updateState { copy(error = null) }
            MedicationListActions.EducationNavigated -> updateState { copy(navigateToEducation = false) }
        }
    }
}
