/*
 * Receives each fully built six-month model to draw.
 */
package com.elmetro.ui.sleep.periods.six_months

import com.elmetro.ui.base.BaseView

interface SleepDetailsSixMonthsView : BaseView {
    fun renderSixMonths(uiModel: SleepDetailsSixMonthsUiModel)
}
