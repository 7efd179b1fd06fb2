/*
 * Screen contract fed by the presenter: a date label, then either a full day or an empty state.
 */
package com.elmetro.ui.sleep.periods.day

import com.elmetro.ui.base.BaseView

interface SleepDetailsDayView : BaseView {

    fun updateDate(dateText: String)

    fun render(uiModel: SleepDetailsDayUiModel)
    fun showEmptyState(
        isEditable: Boolean,
        canGoNext: Boolean,
        dayMillis: Long
    )
}
