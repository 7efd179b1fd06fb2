/*
 * Adds rendering of a finished monthly sleep model to the base view.
 */
package com.elmetro.ui.sleep.periods.month

import com.elmetro.ui.base.BaseView

interface SleepDetailsMonthView : BaseView {

    fun renderMonth(uiModel: SleepDetailsMonthUiModel)

}
