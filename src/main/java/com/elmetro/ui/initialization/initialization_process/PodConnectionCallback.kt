/*
 * Merges the pod's half of the initialization reply into a shared RequestInitialization and
 * records failures for the caller. onSuccess copies the raw data and the pod's serial number,
 * manufacturer and firmware, stamps the presenter's current attempt and counts down the latch.
 * TIMEOUT, POD_QI_ERROR and POD_MEASUREMENT_ERROR each set podError and send an "Initialization
 * Error" event with error_type communication_pod. A lost connection before initialization finished
 * sets podConnectionError, shows the error screen and stops measurements; any other reason only
 * counts down the latch.
 */
package com.elmetro.ui.initialization.initialization_process

import android.os.Handler
import android.os.Looper
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.ui.util.formatTimeForSegment
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Receives the pod's part of the initialization reply and reports back through shared Ref holders.
 * The caller waits on countDownLatch and then reads the error flags. The screen for a lost
 * connection is shown by showPodConnectionError, which the presenter may override.
 */
open class PodConnectionCallback(
    private val requestInitializationFinal: Ref.ObjectRef<RequestInitialization>,
    private val initializationPresenter: InitializationPresenter,
    private val countDownLatch: CountDownLatch,
    private val podError: Ref.BooleanRef,
    private val podConnectionError: Ref.BooleanRef
) : BleCallback<RequestInitialization> {

    /**
     * Runs on the main thread, posted from onFailure; with no view attached nothing is shown and
     * no event is posted, unlike the cuff callback.
     */
    open fun showPodConnectionError(presenter: InitializationPresenter) {
        presenter.view?.showStep(InitializationState.ConnectionErrorPod)
    }

    override fun onSuccess(requestInitialization: RequestInitialization) {
        // Writes only the pod fields of the shared object; the cuff fields stay as
        // CuffConnectionCallback left them.
        requestInitializationFinal.element.rawData = requestInitialization.rawData
        requestInitializationFinal.element.serialNumberPod = requestInitialization.serialNumberPod
        requestInitializationFinal.element.manufacturerNamePod =
            requestInitialization.manufacturerNamePod
        requestInitializationFinal.element.firmwareRevisionPod =
            requestInitialization.firmwareRevisionPod
        // attempt is read from the presenter when the reply arrives, not when the request was
        // sent.
        requestInitializationFinal.element.attempt = initializationPresenter.attempt
        // Counted down last, so the caller resumes only after every field above is written.
        countDownLatch.countDown()
    }

    override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
        if (reason == BleFailureReason.TIMEOUT) {
            podError.element = true

            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "communication_pod")
                    put("attempt", initializationPresenter.attempt)
                    put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                    // Only this event and the disconnection event below carry
                    // pod_communication_error_reason, as "timeout" and "disconnection".
                    put("pod_communication_error_reason", "timeout")

                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.POD_QI_ERROR) {
            podError.element = true
            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "communication_pod")
                    put("attempt", initializationPresenter.attempt)
                    // The Qi error event alone adds the pod's status code, written as JSON null
                    // when failureInfo is null.
                    put("pod_error_status", failureInfo?.statusCode)
                    put("pod_communication_error", failureInfo?.bleCharacteristic?.value)

                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.POD_MEASUREMENT_ERROR) {
            podError.element = true
            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "communication_pod")
                    put("attempt", initializationPresenter.attempt)
                    put("pod_communication_error", failureInfo?.bleCharacteristic?.value)

                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.CONNECTION_FAILURE) {
            // A disconnection after a successful initialization changes no flag and sends no
            // event.
            if (!initializationPresenter.initializationFinishedSuccessfully) {
                podConnectionError.element = true
                // The flag is set before the post, so a caller woken by the latch sees it even if
                // the screen has not shown yet.
                Handler(Looper.getMainLooper()).post {
                    showPodConnectionError(initializationPresenter)
                }
                // A Firebase event is sent here in addition to the analytics event.
                initializationPresenter.firebaseTrackingManager.trackEvent("connection_failed")

                ElmetroApplication.getInstance().analytics.track(
                    "Initialization Error",
                    buildJsonObject {
                        put("initialization_phase", 2)
                        put("error_type", "communication_pod")
                        put("attempt", initializationPresenter.attempt)
                        put("pod_communication_error_reason", "disconnection")

                        put("time", formatTimeForSegment())
                    })

                // Measurements stop before the latch is counted down below.
                initializationPresenter.stopMeasurements()
            }
        }
        // Reached on every path, so each call of onFailure counts the latch down once.
        countDownLatch.countDown()
    }
}
