/*
 * Callbacks a BP chart host implements for a selected value, cleared selection, the why prompt and
 * gap-reason icon taps.
 */
package com.elmetro.chart.listener

import android.graphics.RectF
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.domain.model.GapsReason

interface OnBPChartValueSelectedListener {

    fun bpChartValueSelected(chartDetailsViewDescriptor: ChartDetailsViewDescriptor = ChartDetailsViewDescriptor())

    fun bpChartNothingSelected()

    fun bpChartOnWhyClick()

    /**
     * Has an empty default body, so implementers may ignore gap icon taps; iconRect is the tapped
     * icon's rectangle.
     */
    fun bpChartGapReasonIconClicked(gapsReason: GapsReason, iconRect: RectF) {}
}
