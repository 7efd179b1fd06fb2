/*
 * Contract for rendering a six-month heart-rate details model on a BaseView.
 */
package com.elmetro.ui.heart_rate.periods.six_months

import com.elmetro.ui.base.BaseView

interface HeartRateDetailsSixMonthsView : BaseView {
    fun renderSixMonths(uiModel: HeartRateDetailsSixMonthsUiModel)
}
