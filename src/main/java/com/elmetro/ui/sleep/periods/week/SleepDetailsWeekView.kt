/*
 * Screen contract that receives a fully built week model to display.
 */
package com.elmetro.ui.sleep.periods.week

import com.elmetro.ui.base.BaseView

interface SleepDetailsWeekView : BaseView {
    fun renderWeek(uiModel: SleepDetailsWeekUiModel)
}
