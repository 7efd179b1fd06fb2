/*
 * The contract the month screen implements to receive each built UI model.
 */
package com.elmetro.ui.steps.periods.month

import com.elmetro.ui.base.BaseView

interface StepsDetailsMonthView : BaseView {
    fun renderMonth(uiModel: StepsDetailsMonthUiModel)
}
