/*
 * Contract for a screen that can show one built week model.
 */
package com.elmetro.ui.heart_rate.periods.week

import com.elmetro.ui.base.BaseView

interface HeartRateDetailsWeekView : BaseView {
    fun renderWeek(uiModel: HeartRateDetailsWeekUiModel)
}
