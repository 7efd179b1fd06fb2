/*
 * Screen contract that receives a complete six-month model to display at once.
 */
package com.elmetro.ui.time_in_target.periods.six_months

import com.elmetro.ui.base.BaseView

interface TTRSixMonthsView : BaseView {
    fun renderSixMonths(uiModel: TTRSixMonthsUiModel)
}
