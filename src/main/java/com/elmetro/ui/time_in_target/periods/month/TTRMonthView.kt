/*
 * Contract through which the month model reaches its screen for rendering.
 */
package com.elmetro.ui.time_in_target.periods.month

import com.elmetro.ui.base.BaseView

interface TTRMonthView : BaseView {
    fun renderMonth(uiModel: TTRMonthUiModel)
}
