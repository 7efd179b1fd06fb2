/*
 * Runs an on-demand blood pressure check with a Bluetooth cuff: it reconnects to the cuff stored
 * in the session, takes a series of readings, averages them and sends the average to the server.
 * Each successful reading is stored, and a countdown timer schedules the next reading until the
 * attempt counter reaches NUMBER_OF_MEASUREMENTS. Then the readings are averaged, shown in the
 * view and sent in a coroutine. Cuff, connection and server errors are sent to the view and/or
 * tracked as analytics events. setView must run before the other methods, because they use view
 * and context.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement

import android.content.Context
import android.os.CountDownTimer
import com.elmetro.ElmetroApplication
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.interactor.SendOnDemandCuffMeasurementInteractor
import com.elmetro.domain.model.PairCuffInfo
import com.elmetro.domain.model.dto.RequestCuffMeasurement
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.cuffMeasurementsAverage
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.showDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OnDemandMeasurementPresenter @Inject constructor(var cuffBle: CuffBle,
                                                       var sendOnDemandCuffMeasurementInteractor: SendOnDemandCuffMeasurementInteractor) : BasePresenter() {

    /**
     * Assigned only in setView; any earlier call to a method that uses it throws.
     */
    lateinit var view: OnDemandCuffMeasurementView
    /**
     * Counts readings started. The next-reading check and the analytics events read it; nothing
     * shown here resets it.
     */
    var attempt: Int = 0
    /**
     * Holds the pending countdown so stopMeasurement can cancel it before it starts another
     * reading.
     */
    private var timer: CountDownTimer? = null

    fun reconnectCuff() {
        val session = sessionSharedPreference.getSession()
        // Both the MAC address and the advertising name of the cuff are needed to connect
        val cuffIdentifiers = arrayOf(session?.macAddressCuff, session?.advertisingNameCuff)
        // If either identifier is missing, nothing connects and the view is not told.
        if (cuffIdentifiers.any { it == null }) return
        // The check above means the filtered list holds exactly two values, in the order MAC
        // address, then advertising name.
        val (macAddressCuff, advertisingNameCuff) = cuffIdentifiers.filterNotNull()
        cuffBle.connectAndReadBatteryLevelAndDeviceInfo(macAddressCuff, advertisingNameCuff, object : BleCallback<PairCuffInfo> {
            override fun onSuccess(result: PairCuffInfo) {
                view.startProcess()
            }

            override fun onFailure(reason: BleFailureReason, info: BleFailureInfo?) {
                // Only scan failures show the connect button and a dialog; every other reason is
                // ignored here.
                when (reason) {
                    BleFailureReason.SCAN_FAILURE,
                    BleFailureReason.UNDOCUMENTED_SCAN_THROTTLE -> {
                        view.showConnectButton()
                        // The cast needs the context given to setView to be an
                        // OnDemandCuffMeasurementActivity, or it throws ClassCastException.
                        showDialog(
                                context.getString(R.string.Devices_Cuf_Connetcion_Error_Title),
                                context.getString(R.string.Devices_Cuff_Connection_Error),
                                context.getString(R.string.ok),
                                context as OnDemandCuffMeasurementActivity,
                                null
                        )
                    }
                    else -> {}
                }
            }
        })
    }

    override fun setView(baseView: BaseView, context: Context) {
        super.setView(baseView, context)
        // The base view must implement OnDemandCuffMeasurementView, or this cast throws.
        this.view = baseView as OnDemandCuffMeasurementView

    }

    /**
     * Its fields are overwritten by each successful reading, so it keeps the values of the latest
     * one.
     */
    private var requestOnDemandMeasurement: RequestInitialization = RequestInitialization()
    /**
     * Holds one timestamped entry per successful reading in the current run. It is emptied after
     * the average is taken.
     */
    private val measurementList = ArrayList<RequestCuffMeasurement>()
    /**
     * Becomes true once the average is produced. It decides whether a later disconnection is
     * reported.
     */
    var success = false

    /**
     * Each call counts one attempt and asks the cuff for one reading. If the limit were 3, the
     * readings at attempts 1 and 2 each start a countdown, and the reading at attempt 3 averages
     * the three stored readings.
     */
    fun startMeasurement() {
        // Cleared so a disconnection during this new reading is reported again.
        success = false
        attempt++
        view.showReading1InProgress()
        cuffBle.startMeasurement(object : BleCallback<RequestInitialization> {
            override fun onSuccess(result: RequestInitialization) {
                requestOnDemandMeasurement.sysCuff = result.sysCuff
                requestOnDemandMeasurement.diaCuff = result.diaCuff
                requestOnDemandMeasurement.hrCuff = result.hrCuff
                requestOnDemandMeasurement.meanCuff = result.meanCuff
                requestOnDemandMeasurement.firmwareRevisionCuff = result.firmwareRevisionCuff
                requestOnDemandMeasurement.serialNumberCuff = result.serialNumberCuff
                requestOnDemandMeasurement.batteryLevelCuff = result.batteryLevelCuff

                val request = RequestCuffMeasurement(System.currentTimeMillis(),
                        result.sysCuff,
                        result.diaCuff,
                        result.hrCuff)
                measurementList.add(request)
                // The attempt was already counted at the start of this call, so this compares the
                // number of readings taken so far.
                if (attempt < NUMBER_OF_MEASUREMENTS) {
                    // The counter shown starts at COUNT_DOWN_TIMER_BETWEEN and drops by one on
                    // each tick. The timer itself lasts 10 seconds with 1-second ticks.
                    var i = COUNT_DOWN_TIMER_BETWEEN
                    timer = object : CountDownTimer(10*1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            view.showCounter(i)
                            i--
                        }
                        override fun onFinish() {
                            // Starting the next reading from the timer counts another attempt, so
                            // the loop runs until the limit.
                            startMeasurement()
                        }
                    }
                    (timer as CountDownTimer).start()
                } else {
                    showSuccessAndSendData()
                }
            }

            override fun onFailure(reason: BleFailureReason, info: BleFailureInfo?) {
                // The first when only logs analytics for the three cuff status errors. The second
                // when updates the view.
                when (reason){
                    BleFailureReason.CUFF_MOVE_ERROR,
                    BleFailureReason.CUFF_1_3_ERROR,
                    BleFailureReason.CUFF_MEASUREMENT_ERROR -> {
                        ElmetroApplication.instance.analytics.track("Cuff Measurement Error",
                                buildJsonObject {
                                        put("measurement_attempt", attempt)
                                        put("error_type", "cuff_error_status")
                                        put("cuff_error", info?.statusCode)
                                        put("cuff_communication_error", info?.bleCharacteristic?.value)
                                        put("time", formatTimeForSegment())
                                })
                    }
                    else -> {}
                }

                when (reason) {
                    BleFailureReason.CUFF_MOVE_ERROR -> view.showCuffMovementError()
                    BleFailureReason.CUFF_1_3_ERROR -> view.showCuffPositioningError()
                    BleFailureReason.CUFF_MEASUREMENT_ERROR -> view.showTechnicalError()
                    BleFailureReason.CONNECTION_FAILURE -> {
                        // A disconnection is ignored when the run has already succeeded, such as
                        // the cuff dropping after the final reading, or when no attempt has
                        // started.
                        if (!success && attempt > 0) {
                            view.showCuffConnectionError()
                            ElmetroApplication.instance.analytics.track("Cuff Measurement Error",
                                    buildJsonObject {
                                            put("measurement_attempt", attempt)
                                            put("error_type", "communication_cuff")
                                            put("cuff_communication_error", info?.bleCharacteristic?.value)
                                            put("cuff_communication_error_reason", "disconnection")
                                            put("time", formatTimeForSegment())
                                    })
                        }
                    }
                    else -> {
                        // Every other failure reason both shows a technical error and logs an
                        // event without a cuff status code.
                        view.showTechnicalError()
                        ElmetroApplication.instance.analytics.track("Cuff Measurement Error",
                                buildJsonObject {
                                        put("measurement_attempt", attempt)
                                        put("error_type", "communication_cuff")
                                        put("cuff_communication_error", info?.bleCharacteristic?.value)
                                        put("time", formatTimeForSegment())
                                })
                    }
                }
            }
        })
    }

    fun stopMeasurement() {
        // The timer is cancelled first so its onFinish cannot start a new reading after the stop.
        timer?.cancel()
        cuffBle.stopMeasurement()
    }

    /**
     * Set only in showSuccessAndSendData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestCuffMeasurement: RequestCuffMeasurement

    private fun showSuccessAndSendData() {
        // Set before anything else so a disconnection after the last reading no longer shows an
        // error.
        success = true
        requestCuffMeasurement = cuffMeasurementsAverage(measurementList)
        view.showSuccessSingleReading(requestCuffMeasurement.sys, requestCuffMeasurement.dia, requestCuffMeasurement.hr)
        // The upload runs in presenterScope, so this method returns before the server answers.
        presenterScope.launch {
            val result = sendOnDemandCuffMeasurementInteractor(requestCuffMeasurement)
            when (result) {
                is ApiResult.Success -> handleSendOnDemandCuffMeasurement(result.data)
                is ApiResult.Error -> handleFailureSendOnDemandCuffMeasurement(result.failure)
            }
        }
        // The average was computed above, so the list can be emptied and the next run starts with
        // no readings.
        measurementList.clear()
    }


    private fun handleSendOnDemandCuffMeasurement(any: Any) {

    }

    /**
     * Only HTTP and network failures are tracked. Any other Failure leads to no event and no
     * change in the view.
     */
    private fun handleFailureSendOnDemandCuffMeasurement(failure: Failure) {
        if (failure is HttpErrorException)
            ElmetroApplication.instance.analytics.track("Cuff Measurement Error",
                    buildJsonObject {
                            put("error_type", "connection_server")
                            put("server_connection_error", failure.statusCode)
                            put("time", formatTimeForSegment())
                    })
        if (failure is NetworkErrorException)
            ElmetroApplication.instance.analytics.track("Cuff Measurement Error",
                    buildJsonObject {
                            put("error_type", "internet_connection")
                            put("time", formatTimeForSegment())
                    })
    }
}
