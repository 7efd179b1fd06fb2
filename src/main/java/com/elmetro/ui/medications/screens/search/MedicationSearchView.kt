/*
 * Lets the search presenter tell its screen to redraw the results.
 */
package com.elmetro.ui.medications.screens.search

import com.elmetro.ui.base.BaseView

interface MedicationSearchView : BaseView {
    fun notifyForNewSearchResults()
}
