/*
 * View contract for a unit-system screen with a two-step saving modal.
 */
package com.elmetro.ui.change_units

import com.elmetro.ui.base.BaseView

interface ChangeUnitsView : BaseView {
    fun showUnits(system: String)
    fun showSavingFirstStep()
    fun showSavingSecondStep()
    fun hideSavingModal()
}
