/*
 * View contract through which the presenter hands over each built six-month model.
 */
package com.elmetro.ui.steps.periods.six_months

import com.elmetro.ui.base.BaseView

interface StepsDetailsSixMonthsView : BaseView {
    fun renderSixMonths(uiModel: StepsDetailsSixMonthsUiModel)
}
