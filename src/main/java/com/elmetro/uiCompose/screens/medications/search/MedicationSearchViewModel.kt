/*
 * Backs a medication search screen: on creation it fetches the medication catalogue and the user's
 * existing treatments in parallel, then filters the catalogue locally as the query changes.
 * Selecting a medication compares its normalized name with the normalized treatment names. A match
 * raises a duplicate dialog; otherwise a navigation event carries the name. The shown code changes
 * screen state only through updateState and sends one-off actions through emitEvent.
 */
package com.elmetro.uiCompose.screens.medications.search

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor
import com.elmetro.domain.interactor.SearchMedicationsInteractor
import com.elmetro.domain.model.MedicationNew
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MedicationSearchViewModel @Inject constructor(
    private val searchMedicationsInteractor: SearchMedicationsInteractor,
    private val getAllTreatmentsInteractor: GetAllTreatmentsInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<MedicationSearchState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = MedicationSearchState(),
) {

    init {
        loadData()
    }

    fun onAction(action: MedicationSearchActions) {
        when (action) {
            is MedicationSearchActions.QueryChanged -> filterMedications(action.query)
            is MedicationSearchActions.MedicationSelected -> handleMedicationSelected(action.medication)
            // Passes null where a selection would pass the medication name, so the add flow opens
            // with no name from the catalogue.
            MedicationSearchActions.CreateCustomClicked -> emitEvent(MedicationSearchEvent.NavigateToAdd(null))
            MedicationSearchActions.DuplicateDialogDismissed -> updateState { copy(showDuplicateDialog = false) }
            // Errors stored by loadMedications stay in state until this action clears them.
            MedicationSearchActions.ErrorDismissed -> updateState { copy(error = null) }
        }
    }

    private fun filterMedications(query: String) {
        // Filtering always starts from allMedications, not the previous filteredResults, so
        // deleting characters widens the results again. For example, "asp" keeps "Aspirin" through
        // a case-insensitive substring match, and an empty query restores the whole list.
        val filteredMedications = if (query.isEmpty()) {
            state.value.allMedications
        } else {
            state.value.allMedications.filter { medication ->
                medication.name.contains(query, ignoreCase = true)
            }
        }
        updateState {
            copy(
                searchQuery = query,
                filteredResults = filteredMedications
            )
        }
    }

    private fun handleMedicationSelected(medication: MedicationNew) {
        val existingNames = state.value.existingTreatmentNames
        // Both sides are lowercased and trimmed, so " Aspirin" matches a stored "aspirin". If the
        // treatment fetch failed, existingTreatmentNames keeps its initial value and this check
        // uses that.
        val medicationNameLowercase = medication.name.lowercase().trim()

        if (medicationNameLowercase in existingNames) {
            updateState { copy(showDuplicateDialog = true) }
        } else {
            emitEvent(MedicationSearchEvent.NavigateToAdd(medication.name))
        }
    }

    private fun loadData() {
        updateState {
            copy(isLoading = true)
        }

        // The two child coroutines run concurrently and write separate fields. Only
        // loadMedications clears isLoading, so the treatment fetch never holds the loading state.
        viewModelScope.launch {
            launch {
                loadMedications()
            }

            launch {
                loadExistingTreatmentNames()
            }
        }
    }

    private suspend fun loadExistingTreatmentNames() {
        when (val result = getAllTreatmentsInteractor.invoke("")) {
            is ApiResult.Success -> {
                // Names are normalized once here so each selection check is a plain list lookup.
                val normalizedNames = result.data.map { treatment ->
                    treatment.name.lowercase().trim()
                }
                updateState {
                    copy(existingTreatmentNames = normalizedNames)
                }
            }

            is ApiResult.Error -> {
                // Silently fail - we'll allow adding without duplicate check
            }
        }
    }

    private suspend fun loadMedications() {
        when (val result = searchMedicationsInteractor.invoke(0)) {
            is ApiResult.Success -> {
                updateState {
                    copy(
                        filteredResults = result.data,
                        allMedications = result.data,
                        isLoading = false
                    )
                }
            }

            is ApiResult.Error -> {
                updateState {
                    copy(isLoading = false)
                }
                // A null result from handleFailure ends handling. RedirectToLogin is sent as an
                // event rather than kept in state, and any other error is stored for the screen.
                handleFailure(result.failure)?.let { error ->
                    if (error is UiEvent.CommonError.RedirectToLogin) {
                        emitEvent(error)
                    } else {
                        updateState { copy(error = error) }
                    }
                }
            }
        }
    }
}
