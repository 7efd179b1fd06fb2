/*
 * Adds the single call that delivers a built week model to the screen.
 */
package com.elmetro.ui.steps.periods.week

import com.elmetro.ui.base.BaseView

interface StepsDetailsWeekView : BaseView {
    fun renderWeek(uiModel: StepsDetailsWeekUiModel)
}
