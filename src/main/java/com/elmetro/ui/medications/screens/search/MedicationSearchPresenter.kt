/*
 * Loads the medication list once and filters it locally as the user types, with no further network
 * calls. handleSearchResults fills both medicationResults, the unfiltered source, and
 * medicationSearchResults, the list shown on screen. searchMedications rebuilds only the second
 * list from the first and then asks the view to redraw. A name can also be checked against a list
 * of existing treatment names handed in through setExistingTreatmentsNamesList.
 */
package com.elmetro.ui.medications.screens.search

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.SearchMedicationsInteractor
import com.elmetro.domain.model.MedicationNew
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class MedicationSearchPresenter @Inject constructor(var searchMedicationsInteractor: SearchMedicationsInteractor) : BasePresenter() {


    private lateinit var view: MedicationSearchView

    private val medicationResults = ArrayList<MedicationNew>()
    /**
     * Declared var because searchMedications replaces it with a new list. Read it again through
     * getMedicationsResultsList after each notifyForNewSearchResults.
     */
    private var medicationSearchResults: ArrayList<MedicationNew> = ArrayList()

    private var existingTreatmentsNames: ArrayList<String> = ArrayList<String>()

    private fun handleSearchResults(searchResults: List<MedicationNew>) {

        medicationResults.clear()
        medicationSearchResults.clear()

        searchResults.forEach { searchResult ->
            medicationResults.add(searchResult)
            medicationSearchResults.add(searchResult)
        }
        view.notifyForNewSearchResults()
    }

    fun checkIfTherapyAlreadyExist(name: String): Boolean {
        // The stored names must already be trimmed and lowercased, as getTreatmentsNamesList
        // produces them, for this exact match to find them.
        return existingTreatmentsNames.contains(name.trim().lowercase(Locale.ROOT))
    }

    fun getMedications() {
        presenterScope.launch {
            when (val result = searchMedicationsInteractor.invoke(0)) {
                is ApiResult.Success -> handleSearchResults(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    fun getMedicationsResultsList(): ArrayList<MedicationNew> = medicationSearchResults

    fun searchMedications(name: String) {

        if (name.isEmpty()) {
            // An empty query shows a copy of the full list.
            medicationSearchResults = ArrayList(medicationResults)
        } else {
            // Case-insensitive substring match.
            medicationSearchResults = ArrayList(medicationResults.filter { medication ->
                (medication.name.contains(name, true))
            })
        }

        view.notifyForNewSearchResults()
    }

    fun setExistingTreatmentsNamesList(existingTreatmentsNames: ArrayList<String>) {
        // Keeps the caller's list itself rather than a copy.
        this.existingTreatmentsNames = existingTreatmentsNames
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as MedicationSearchView

    }
}
