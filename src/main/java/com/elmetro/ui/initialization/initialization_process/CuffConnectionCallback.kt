package com.elmetro.ui.initialization.initialization_process

import android.os.Handler
import android.os.Looper
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.ui.util.formatTimeForSegment
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Cuff side of a phase 2 measurement, the counterpart of PodConnectionCallback. The cuff status
 * errors set the flags the presenter picks its error screen from: CUFF_1_3_ERROR and CUFF_ERROR
 * set cuffNoMeasurement, CUFF_MEASUREMENT_ERROR sets cuffLowDiastolic and CUFF_MOVE_ERROR sets
 * cuffHighDiastolic. A lost connection sets cuffConnectionError and calls showCuffConnectionError.
 */
abstract class CuffConnectionCallback(
    private val requestInitializationFinal: Ref.ObjectRef<RequestInitialization>,
    private val initializationPresenter: InitializationPresenter,
    private val countDownLatch: CountDownLatch,
    private val cuffNoMeasurement: Ref.BooleanRef,
    private val cuffLowDiastolic: Ref.BooleanRef,
    private val cuffHighDiastolic: Ref.BooleanRef,
    private val cuffConnectionError: Ref.BooleanRef
) : BleCallback<RequestInitialization> {

    abstract fun showCuffConnectionError(presenter: InitializationPresenter)

    override fun onSuccess(requestInitialization: RequestInitialization) {
        requestInitializationFinal.element.sysCuff = requestInitialization.sysCuff
        requestInitializationFinal.element.diaCuff = requestInitialization.diaCuff
        requestInitializationFinal.element.hrCuff = requestInitialization.hrCuff
        requestInitializationFinal.element.meanCuff = requestInitialization.meanCuff
        requestInitializationFinal.element.firmwareRevisionCuff =
            requestInitialization.firmwareRevisionCuff
        requestInitializationFinal.element.serialNumberCuff = requestInitialization.serialNumberCuff
        requestInitializationFinal.element.batteryLevelCuff = requestInitialization.batteryLevelCuff
        // Kept for the local averages the presenter falls back on.
        val measurement = PressureMeasurement()
        measurement.systolic = requestInitialization.sysCuff
        measurement.diastolic = requestInitialization.diaCuff
        initializationPresenter.pressureMeasurements.add(measurement)
        countDownLatch.countDown()
    }

    override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
        if (reason == BleFailureReason.CUFF_1_3_ERROR || reason == BleFailureReason.CUFF_MEASUREMENT_ERROR || reason == BleFailureReason.CUFF_MOVE_ERROR) {
            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "cuff_error_status")
                    put("attempt", initializationPresenter.attempt)
                    put("cuff_error", failureInfo?.statusCode)
                    put("cuff_communication_error", failureInfo?.bleCharacteristic?.value)
                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.CONNECTION_FAILURE) {
            if (!initializationPresenter.initializationFinishedSuccessfully) {
                ElmetroApplication.getInstance().analytics.track(
                    "Initialization Error",
                    buildJsonObject {
                        put("initialization_phase", 2)
                        put("error_type", "communication_cuff")
                        put("attempt", initializationPresenter.attempt)
                        put("time", formatTimeForSegment())
                    })
            }
        } else {
            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "communication_cuff")
                    put("attempt", initializationPresenter.attempt)
                    put("cuff_communication_error", failureInfo?.bleCharacteristic?.value)
                    put("time", formatTimeForSegment())
                })
        }
        when (reason) {
            BleFailureReason.CUFF_1_3_ERROR, BleFailureReason.CUFF_ERROR -> cuffNoMeasurement.element = true
            BleFailureReason.CUFF_MEASUREMENT_ERROR -> cuffLowDiastolic.element = true
            BleFailureReason.CUFF_MOVE_ERROR -> cuffHighDiastolic.element = true
            BleFailureReason.CONNECTION_FAILURE -> {
                // A disconnect after a successful initialization changes no flag.
                if (!initializationPresenter.initializationFinishedSuccessfully) {
                    cuffConnectionError.element = true
                    Handler(Looper.getMainLooper()).post {
                        showCuffConnectionError(initializationPresenter)
                    }
                    initializationPresenter.stopMeasurements()
                }
            }
            else -> {}
        }
        countDownLatch.countDown()
    }
}
