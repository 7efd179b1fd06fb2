/*
 * Contract for a screen that displays a weekly model.
 */
package com.elmetro.ui.time_in_target.periods.week

import com.elmetro.ui.base.BaseView

interface TTRWeekView : BaseView {
    fun renderWeek(uiModel: TTRWeekUiModel)
}
