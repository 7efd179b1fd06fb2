/*
 * Merges the cuff's half of the initialization reply into a shared RequestInitialization and
 * reports failures through Ref flags. onSuccess copies the cuff readings, firmware, serial number
 * and battery level, appends a systolic/diastolic pair to the presenter's pressureMeasurements and
 * counts down the latch. onFailure first sends an "Initialization Error" analytics event whose
 * error_type depends on the reason, then sets at most one flag, and counts down the latch on every
 * path. A lost connection after initialization finished successfully sends no event and sets no
 * flag.
 */
package com.elmetro.ui.initialization.initialization_process

import android.os.Handler
import android.os.Looper
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.model.ebus.EventCuffTurnConnectionError
import com.elmetro.ui.util.formatTimeForSegment
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.greenrobot.eventbus.EventBus

/**
 * Cuff counterpart of PodConnectionCallback. Separate flags let the caller tell a cuff status error, a
 * measurement error, a movement error and a lost connection apart.
 */
open class CuffConnectionCallback(
    private val requestInitializationFinal: Ref.ObjectRef<RequestInitialization>,
    private val initializationPresenter: InitializationPresenter,
    private val countDownLatch: CountDownLatch,
    private val cuffError: Ref.BooleanRef,
    private val cuffMeasurementError: Ref.BooleanRef,
    private val cuffMoveError: Ref.BooleanRef,
    private val cuffConnectionError: Ref.BooleanRef
) : BleCallback<RequestInitialization> {

    /**
     * Runs on the main thread, posted from onFailure; it is open, so a subclass can change how the
     * lost connection is shown.
     */
    open fun showCuffConnectionError(presenter: InitializationPresenter) {
        // Without a visible screen the error is broadcast on the event bus instead
        val view = presenter.view
        // The view is read once into a local, so the null check and the call use the same value.
        if (view != null) {
            view.showStep(InitializationState.ConnectionErrorCuff)
        } else {
            EventBus.getDefault().post(EventCuffTurnConnectionError())
        }
    }

    /**
     * Writes only the cuff fields of the shared object and leaves the pod fields that
     * PodConnectionCallback fills as they are.
     */
    override fun onSuccess(requestInitialization: RequestInitialization) {
        requestInitializationFinal.element.sysCuff = requestInitialization.sysCuff
        requestInitializationFinal.element.diaCuff = requestInitialization.diaCuff
        requestInitializationFinal.element.hrCuff = requestInitialization.hrCuff
        requestInitializationFinal.element.meanCuff = requestInitialization.meanCuff
        requestInitializationFinal.element.firmwareRevisionCuff =
            requestInitialization.firmwareRevisionCuff
        requestInitializationFinal.element.serialNumberCuff = requestInitialization.serialNumberCuff
        requestInitializationFinal.element.batteryLevelCuff = requestInitialization.batteryLevelCuff
        // Only systolic and diastolic go into the measurement; heart rate and mean stay in the
        // request alone.
        val measurement = PressureMeasurement()
        measurement.systolic = requestInitialization.sysCuff
        measurement.diastolic = requestInitialization.diaCuff
        initializationPresenter.pressureMeasurements.add(measurement)
        // Counted down last, so a caller released by await sees the fields and the new measurement
        // already written.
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
                    // With a null failureInfo these keys are written as JSON null rather than left
                    // out.
                    put("cuff_error", failureInfo?.statusCode)
                    put("cuff_communication_error", failureInfo?.bleCharacteristic?.value)

                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.CONNECTION_FAILURE) {
            // Connection failures are tracked only while initialization has not finished
            // successfully.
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
            // Every other reason lands here, including CUFF_ERROR, and is tracked as
            // communication_cuff with the characteristic but no status code.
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
        // CUFF_1_3_ERROR and CUFF_ERROR both set cuffError; reasons not listed here set no flag at
        // all.
        if (reason == BleFailureReason.CUFF_1_3_ERROR) {
            cuffError.element = true
        } else if (reason == BleFailureReason.CUFF_MEASUREMENT_ERROR) {
            cuffMeasurementError.element = true
        } else if (reason == BleFailureReason.CUFF_ERROR) {
            cuffError.element = true
        } else if (reason == BleFailureReason.CUFF_MOVE_ERROR) {
            cuffMoveError.element = true
        } else if (reason == BleFailureReason.CONNECTION_FAILURE) {
            if (!initializationPresenter.initializationFinishedSuccessfully) {
                cuffConnectionError.element = true
                // Posted to the main looper so the view call runs on the main thread, whatever
                // thread delivers this callback; the flag is already set, so it does not wait for
                // the post.
                Handler(Looper.getMainLooper()).post {
                    showCuffConnectionError(initializationPresenter)
                }
                // Measurements stop at once, before the posted error screen is shown.
                initializationPresenter.stopMeasurements()
            }
        }
        // Counted down on every failure path, so the waiting caller is released even when no flag
        // was set.
        countDownLatch.countDown()
    }
}
