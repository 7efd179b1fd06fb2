/*
 * Calls that drive the on-demand cuff measurement screen: connect prompt, process start, progress
 * per reading attempt, four error kinds, success for single or multiple readings, and a countdown
 * value.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement

import com.elmetro.ui.base.BaseView

interface OnDemandCuffMeasurementView : BaseView {
    fun showConnectButton()
    fun startProcess()
    fun showReading1InProgress()
    fun showReadingInProgress(attempt: Int)
    fun showTechnicalError()
    fun showCuffConnectionError()
    fun showCuffPositioningError()
    fun showCuffMovementError()
    fun showSuccessSingleReading(sys: Int, dia: Int, hr: Int)
    fun showSuccessMultipleReadings(sys: Int, dia: Int, hr: Int)
    fun showCounter(onDemandNextTimerValue: Int)

}
