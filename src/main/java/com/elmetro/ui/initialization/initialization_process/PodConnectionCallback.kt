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
 * Pod side of a phase 2 measurement. The pod fields go into the shared request, errors into the
 * shared flags, and every call releases the latch once. The screen for a lost connection is left
 * to showPodConnectionError, which the presenter implements.
 */
abstract class PodConnectionCallback(
    private val requestInitializationFinal: Ref.ObjectRef<RequestInitialization>,
    private val initializationPresenter: InitializationPresenter,
    private val countDownLatch: CountDownLatch,
    private val podError: Ref.BooleanRef,
    private val podConnectionError: Ref.BooleanRef
) : BleCallback<RequestInitialization> {

    abstract fun showPodConnectionError(presenter: InitializationPresenter)

    override fun onSuccess(requestInitialization: RequestInitialization) {
        requestInitializationFinal.element.rawData = requestInitialization.rawData
        requestInitializationFinal.element.serialNumberPod = requestInitialization.serialNumberPod
        requestInitializationFinal.element.manufacturerNamePod =
            requestInitialization.manufacturerNamePod
        requestInitializationFinal.element.firmwareRevisionPod =
            requestInitialization.firmwareRevisionPod
        requestInitializationFinal.element.attempt = initializationPresenter.attempt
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
                    put("pod_communication_error_reason", "timeout")
                    put("time", formatTimeForSegment())
                })
        } else if (reason == BleFailureReason.POD_QI_ERROR) {
            podError.element = true
            ElmetroApplication.getInstance().analytics.track(
                "Initialization Error",
                buildJsonObject {
                    put("initialization_phase", 2)
                    put("error_type", "pod_error_status")
                    put("attempt", initializationPresenter.attempt)
                    put("pod_status", failureInfo?.statusCode)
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
            // A disconnect after a successful initialization changes nothing on screen.
            if (!initializationPresenter.initializationFinishedSuccessfully) {
                podConnectionError.element = true
                Handler(Looper.getMainLooper()).post {
                    showPodConnectionError(initializationPresenter)
                }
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
                initializationPresenter.stopMeasurements()
            }
        }
        countDownLatch.countDown()
    }
}
