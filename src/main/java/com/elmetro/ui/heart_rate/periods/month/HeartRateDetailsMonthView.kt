/*
 * Screen contract that adds rendering of a finished month model to BaseView.
 */
package com.elmetro.ui.heart_rate.periods.month

import com.elmetro.ui.base.BaseView

interface HeartRateDetailsMonthView : BaseView {
    fun renderMonth(uiModel: HeartRateDetailsMonthUiModel)
}
