/*
 * Callback contract through which the presenter's view builds its adapter.
 */
package com.elmetro.ui.ondemandhistory

interface OnDemandCuffHistoryView {
    fun setupMeasurementAdapter()
}
