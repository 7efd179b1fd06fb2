/*
 * Pairs a fixed Rect, which cannot be reassigned after construction, with a PeriodFragment that
 * can change and defaults to DAY.
 */
package com.elmetro.domain.model.ebus

import android.graphics.Rect

data class EventDashboardScroll(
        val rec:Rect,
        var activeFragment: PeriodFragment = PeriodFragment.DAY
)
