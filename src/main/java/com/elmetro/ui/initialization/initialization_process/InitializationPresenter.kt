/*
 * Runs a two-phase device initialization. In the first phase the pod takes a quality-check
 * reading, which is sent to the backend, and the returned coaching code decides whether the second
 * phase starts. The second phase runs up to three timed rounds in which the pod and the cuff
 * measure together, and each round's result is posted to the backend. The third response's
 * coaching code picks the success, incomplete or error screen, stores the initialization date on
 * success and fetches the first measurement. Mutable counters (phase, firstPhaseAttempt, attempt,
 * measurementAttempt) and the stop flag carry state across BLE callbacks, worker threads,
 * main-looper posts and presenterScope coroutines. Separate entry points handle token refresh, the
 * subscription check and the permission check.
 */
package com.elmetro.ui.initialization.initialization_process

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.elmetro.ElmetroApplication
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.OnboardingStepManager
import com.elmetro.configuration.AKTConfigurationManager
import com.elmetro.domain.ble.BleCallback
import com.elmetro.domain.ble.BleFailureInfo
import com.elmetro.domain.ble.BleFailureReason
import com.elmetro.domain.ble.CuffBle
import com.elmetro.domain.ble.PodBle
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.exception.NetworkErrorException
import com.elmetro.domain.extensions.hasInternetConnection
import com.elmetro.domain.interactor.CompleteCalibrationStepInteractor
import com.elmetro.domain.interactor.GetFirstMeasurementInteractor
import com.elmetro.domain.interactor.InitializationCheckQiInteractor
import com.elmetro.domain.interactor.InitializationInteractor
import com.elmetro.domain.interactor.RefreshTokenInteractor
import com.elmetro.domain.interactor.goals.motivation.IsMotivationSentInteractor
import com.elmetro.domain.model.InitializationPassed
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.domain.model.dto.RequestInitialization
import com.elmetro.domain.model.dto.RequestRefreshToken
import com.elmetro.domain.model.dto.ResponseLogin
import com.elmetro.domain.subscription.RevenueCatSubscription
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.tracking.FirebaseTrackingManager
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatDateNormal
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.permission.checkAllBlePermissions
import com.elmetro.ui.util.permission.isBLEon
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.joda.time.LocalDate
import com.elmetro.domain.sharedPreference.session

/**
 * Dependencies arrive through constructor injection and are held as mutable properties. The BLE
 * objects are shared by every phase and by the navigation methods, which disconnect them.
 */
class InitializationPresenter @Inject constructor(
    var podBle: PodBle,
    var cuffBle: CuffBle,
    var initializationCheckQiInteractor: InitializationCheckQiInteractor,
    var initializationInteractor: InitializationInteractor,
    var getFirstMeasurementInteractor: GetFirstMeasurementInteractor,
    var isMotivationSentInteractor: IsMotivationSentInteractor,
    var firebaseTrackingManager: FirebaseTrackingManager,
    var completeCalibrationStepInteractor: CompleteCalibrationStepInteractor,
    var onboardingStepManager: OnboardingStepManager,
    var refreshTokenInteractor: RefreshTokenInteractor


) : BasePresenter() {

    val TAG_INIT = "InitPhase"

    /**
     * Set only by checkMotivationGoalStatus and read by goToDashboard. While it is false, because
     * the check has not finished or returned an error, goToDashboard opens the next screen instead
     * of the home screen.
     */
    private var isMotivationGoalSent: Boolean = false
    /**
     * Filled only when the third second-phase round gets a response. Until then the getSuccess
     * getters fall back to local values.
     */
    private var cuffInitializationPassed: InitializationPassed? = null
    /**
     * Holds the last request sent in the second phase and is overwritten by each round.
     * getBatteryLevelCuff reads its battery field.
     */
    private var requestInitialization: RequestInitialization? = null
    /**
     * Set to true for coaching codes 14, 15, 16 and 11 (and for 14 or 15 after the calibration
     * step). Once true, onResume does nothing and pod disconnections no longer show the connection
     * error screen.
     */
    var initializationFinishedSuccessfully:Boolean = false

    // region [ View access not in MVP methods ]

    var view: InitializationView? = null

    /**
     * The cast throws a ClassCastException if the view passed in is not an InitializationView.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as InitializationView
    }

    /**
     * After this call every view?. call below becomes a no-op, including those from pending
     * handlers, threads and coroutines.
     */
    fun detachView() { view = null }

    // endregion

    var phase: Int = 1
    /**
     * Counts first-phase tries. It is sent as the request attempt in checkQi and in the phase-one
     * analytics, and it is raised after every quality-check response. onResume and
     * startInitializationSecondPart reset it to 1.
     */
    var firstPhaseAttempt: Int = 1
    /**
     * The second-phase round number. Rounds 1 and 2 each post a result and then advance. Any other
     * value is treated as the final round when choosing screens and handlers.
     */
    var attempt: Int = 1
    /**
     * Once it is above 2, both startInitializationSecondPart and a round with no valid result show
     * RecFailed instead of retrying. onResume resets it to 0.
     */
    var measurementAttempt: Int = 0
    /**
     * Averaged by getAverageSys and getAverageDia when the backend result has no averages. checkQi
     * clears it at the start of every first-phase try.
     */
    var pressureMeasurements: ArrayList<PressureMeasurement> = ArrayList()
    /**
     * Checked by the delayed trigger in startInitializationSecondPart, so a stop request wins even
     * if the trigger callback was already dequeued. onResume clears it.
     */
    var  measurementsStopped: Boolean = false
    /**
     * Bound to the main looper, so the posted trigger runs on the UI thread. stopMeasurements
     * clears only this handler, not the per-second counter handlers.
     */
    private val triggerHandler = Handler(Looper.getMainLooper())



    /**
     * Recomputed on every onResume that runs before success. It is true when the session holds no
     * latest initialization.
     */
    var isFirstInitialization: Boolean = true
        private set

    // region [ Getters ]

    fun arePodAndCuffConnected(): Boolean {
        // Both devices must report a connection. onResume uses this to decide between restarting
        // the flow and going to the permission check.
        return podBle.isConnected() && cuffBle.isConnected()
    }

    fun getNextInitializationDate(): String {
        // Adds 30 days to today's date and formats it as a plain date.
        return formatDateNormal(LocalDate.now().plusDays(30).toDate())
    }

    fun getSuccessDia(): Int? {
        // The backend's cuff average takes priority. With no result, or a null field, the average
        // of the local list is used.
        return if (cuffInitializationPassed?.avgDiaCuff == null) {
            getAverageDia()
        } else cuffInitializationPassed?.avgDiaCuff
    }

    fun getSuccessSys(): Int? {
        return if (cuffInitializationPassed?.avgSysCuff == null) {
            getAverageSys()
        } else cuffInitializationPassed?.avgSysCuff
    }

    private fun getAverageSys(): Int? {
        // Integer average that truncates. For example, systolic 120, 125 and 131 sum to 376, and
        // 376 / 3 gives 125. An empty list returns 0, not null.
        return if (pressureMeasurements.size > 0) {
            var avg = 0
            for (i in pressureMeasurements) {
                avg += i.systolic
            }
            avg / pressureMeasurements.size
        } else {
            0
        }
    }

    private fun getAverageDia(): Int? {
        // Same truncating average as getAverageSys, but over diastolic values. An empty list gives
        // 0.
        return if (pressureMeasurements.size > 0) {
            var avg = 0
            for (i in pressureMeasurements) {
                avg += i.diastolic
            }
            avg / pressureMeasurements.size
        } else {
            0
        }
    }

    private fun getAverageHr(): Int? {
        return 0
    }

    fun getSuccessHr(): Int? {
        // When the backend result lacks a heart rate, the value returned is the local fallback,
        // which is 0.
        return if (cuffInitializationPassed?.avgHrCuff == null) {
            getAverageHr()
        } else cuffInitializationPassed?.avgHrCuff
    }

    fun getBatteryLevelCuff(): Int? {
        // Stays null until a second-phase round stores its request.
        return requestInitialization?.batteryLevelCuff
    }

    // endregion

    // region [ Logic methods ]

    /*
           Close the screen if the user was never initialized, otherwise disconnect the Cuff and Pod devices and open the Home Screen
       */
    fun goToInsightsOrClose(){
        // The session's latest initialization decides the route. A user who was never initialized
        // just closes the screen, and the devices are disconnected only on the home-screen path.
        val session = sessionSharedPreference.session
        if(session?.latestInitialization == null){
            view?.closeScreen()
        } else {
            podBle.disconnect()
            cuffBle.disconnect()
            view?.openHomeScreen()
        }
    }

    /*
        Disconnect the Cuff and Pod devices and send the user to the Home Screen or the next screen
    */
    fun goToDashboard() {
        // Disconnects both devices before navigating, whichever screen is chosen.
        podBle.disconnect()
        cuffBle.disconnect()
        if (isMotivationGoalSent) {
            view?.openHomeScreen()
        } else {
            view?.openNextScreen()
        }
    }

    /**
     * Fetch the user's first measurement and persist it in the session.
     * Only fetched when it is not stored yet.
     */
    private fun fetchAndPersistFirstMeasurement() {
        // Skip if already persisted
        if (sessionSharedPreference.session?.firstMeasurement != null) return

        // Runs in presenterScope, so it is cancelled with the presenter. Because errors store
        // nothing, the null check above lets a later call try the fetch again.
        presenterScope.launch {
            when (val result = getFirstMeasurementInteractor.invoke(0)) {
                is ApiResult.Success -> {
                    sessionSharedPreference.updateFirstMeasurement(result.data)
                }
                is ApiResult.Error -> {
                    // Failures are ignored
                }
            }
        }
    }

    fun onResume() {
        // After success the flow is never restarted by a resume, even if the devices have
        // disconnected.
        if (!initializationFinishedSuccessfully) {
            val session = sessionSharedPreference.session
            isFirstInitialization = session?.latestInitialization == null
            // When both devices are still connected, every counter and the stop flag go back to
            // their first-try values, and the start animation is shown so the flow begins again at
            // phase 1.
            if (arePodAndCuffConnected()) {
                firstPhaseAttempt = 1
                attempt = 1
                measurementAttempt = 0
                measurementsStopped = false
                phase = 1
                view?.showStep(InitializationState.RecQualityCheckStartAnimation)
            } else {
                // With a device missing, the user is sent either to device setup or to the
                // permission screen.
                checkPermissionsAndOpenScreen()
            }
        }
    }

    fun stopMeasurements() {
        // Cancels the pending measurement trigger before telling the devices to stop. Setting the
        // flag also covers a trigger that is already running.
        triggerHandler.removeCallbacksAndMessages(null)
        podBle.stopMeasurements()
        cuffBle.stopMeasurement()
        measurementsStopped = true
    }

    // endregion

    // region [ Triggers ]


    fun startInitializationFirstPart() {
        // Each call re-enters phase 1 and shows the repeat screen. The pod's answer arrives
        // through the callback below.
        phase = 1
        view?.showStep(InitializationState.RecQualityCheckRepeat)
        podBle.triggerInitializationFirstPart(object : BleCallback<RequestInitialization> {
            override fun onSuccess(initialization: RequestInitialization) {
                // A successful pod reading goes straight to the backend quality check.
                checkQi(initialization)
            }

            override fun onFailure(reason: BleFailureReason, failureInfo: BleFailureInfo?) {
                // Each failure reason maps to one screen and one analytics event. A timeout is
                // only tracked and leaves the current screen as it is. Reasons not listed here are
                // ignored.
                if (reason == BleFailureReason.TIMEOUT){
                    ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                        put("initialization_phase", 1)
                        put("error_type", "communication_pod")
                        put("attempt", firstPhaseAttempt)
                        put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                        put("pod_communication_error_reason", "timeout")
                        put("time", formatTimeForSegment())
                    })
                }else if(reason == BleFailureReason.POD_MEASUREMENT_ERROR){
                    view?.showStep(InitializationState.RecErrorSteps_1_0)
                    ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                        put("initialization_phase", 1)
                        put("error_type", "communication_pod")
                        put("attempt", firstPhaseAttempt)
                        put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                        put("time", formatTimeForSegment())
                    })
                } else if (reason == BleFailureReason.POD_QI_MOVEMENT){
                    view?.showStep(InitializationState.WarningDoNotMove)
                    ElmetroApplication.instance.analytics.track("Initialization Warning", buildJsonObject {
                        put("initialization_phase", 1)
                        put("error_type", "pod_error_status")
                        put("attempt", firstPhaseAttempt)
                        put("pod_status", failureInfo?.statusCode)
                        put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                        put("time", formatTimeForSegment())
                    })
                } else if (reason == BleFailureReason.POD_QI_BAD_PPG){
                    view?.showStep(InitializationState.WarningAdjust)
                    ElmetroApplication.instance.analytics.track("Initialization Warning", buildJsonObject {
                        put("initialization_phase", 1)
                        put("error_type", "pod_error_status")
                        put("attempt", firstPhaseAttempt)
                        put("pod_status", failureInfo?.statusCode)
                        put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                        put("time", formatTimeForSegment())
                    })
                }else if(reason == BleFailureReason.POD_QI_ERROR){
                    view?.showStep(InitializationState.RecErrorSteps_1_0)
                    ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                        put("initialization_phase", 1)
                        put("error_type", "pod_error_status")
                        put("attempt", firstPhaseAttempt)
                        put("pod_status", failureInfo?.statusCode)
                        put("pod_communication_error", failureInfo?.bleCharacteristic?.value)
                        put("time", formatTimeForSegment())
                    })
                }else if(reason == BleFailureReason.CONNECTION_FAILURE){
                    // Once initialization has succeeded, a pod disconnection (for example from the
                    // disconnect in goToDashboard) shows no error and sends no events.
                    if(!initializationFinishedSuccessfully){
                        view?.showStep(InitializationState.ConnectionErrorPod)
                        firebaseTrackingManager.trackEvent("connection_failed")
                        ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                            put("initialization_phase", 1)
                            put("error_type", "communication_pod")
                            put("attempt", firstPhaseAttempt)
                            put("pod_communication_error_reason", "disconnection")
                            put("time", formatTimeForSegment())
                        })
                    }
                }else if(reason == BleFailureReason.POD_CALIBRATION_IN_PROGRESS){
                    // Calibration already in progress only replays the repeat animation and sends
                    // no analytics.
                    view?.showStep(InitializationState.RecQualityCheckRepeatAnimation)
                }
            }
        })
    }

    fun startInitializationSecondPart() {
        phase = 2
        // Leaving phase 1 resets the first-phase counter, so a later return to phase 1 starts
        // counting from 1 again.
        firstPhaseAttempt = 1
        // Checked before any screen or timer is set up, so an exhausted flow schedules nothing.
        if (measurementAttempt > 2) {
            view?.showStep(InitializationState.RecFailed)
            return
        }
        // Picks the counting screen for the round. Rounds above 2 share the third screen.
        when (attempt) {
            1 ->{
                view?.showStep(InitializationState.RecStartCounting1)
            }
            2 ->{
                view?.showStep(InitializationState.RecStartCounting2)
            }
            else ->{
                view?.showStep(InitializationState.RecStartCounting3)
            }
        }
        // The interval is in seconds. With 5, the counter shows 5 at once, then 5, 4, 3, 2 and 1
        // at 1, 2, 3, 4 and 5 seconds, and the measurement trigger runs at 6 seconds.
        val cuffMeasurementInterval = AKTConfigurationManager.instance.getCuffMeasurementInterval()
        view?.showCounter(cuffMeasurementInterval)
        for (i in cuffMeasurementInterval downTo 1) {
            Handler().postDelayed({ view?.showCounter(i) }, 1000L * (cuffMeasurementInterval - i + 1))
        }
        // stopMeasurements removes this pending trigger and also sets the flag checked here.
        // The counter updates still fire.
        triggerHandler.postDelayed({
            if (!measurementsStopped) {
                triggerPodAndCuffMeasurements()
            }
        }, (cuffMeasurementInterval + 1) * 1000L)
    }

    private fun triggerPodAndCuffMeasurements() {
        // The waiting thread below resumes only after two countDown calls on this latch. Both
        // device callbacks receive it.
        val cuffPodLatch = CountDownLatch(2)
        // A single request holder is given to both callbacks and read after the latch opens. It
        // starts as an empty request so the fields can be checked even if neither device fills
        // them.
        val model = Ref.ObjectRef<RequestInitialization>()
        model.element = RequestInitialization()

        // Only rounds 1 to 3 get an in-progress screen. Other values leave the counting screen in
        // place.
        if (attempt == 1)
            view?.showStep(InitializationState.RecInProgress1)
        else if (attempt == 2)
            view?.showStep(InitializationState.RecInProgress2)
        else if (attempt == 3)
            view?.showStep(InitializationState.RecInProgress3)

        // Each flag is passed to one device callback and read after the latch opens. The failure
        // flags stop all further handling, and the error flags choose the retry screen.
        val podError = Ref.BooleanRef()
        val cuffError = Ref.BooleanRef()
        val cuffMoveError = Ref.BooleanRef()
        val cuffMeasurementError = Ref.BooleanRef()
        val podFailure = Ref.BooleanRef()
        val cuffFailure = Ref.BooleanRef()

        // Start Pod and Cuff measurements in a separate thread
        Thread {
            // Starts both devices from a worker thread, so the callbacks' own error screens are
            // shown through the presenter they are given.
            podBle.triggerInitializationSecondPart(object : PodConnectionCallback(model, this, cuffPodLatch, podError, podFailure) {
                override fun showPodConnectionError(presenter:InitializationPresenter) {
                   presenter.view?.showStep(InitializationState.RecErrorSteps_1_0)
                }
            })
            cuffBle.startMeasurement(object : CuffConnectionCallback(model, this, cuffPodLatch, cuffError, cuffMeasurementError, cuffMoveError, cuffFailure
            ) {
                override fun showCuffConnectionError(presenter:InitializationPresenter) {
                   presenter.view?.showStep(InitializationState.RecErrorSteps_1_0)
                }
            })
        }.start()

        // Wait for measurements and start initialization in another thread
        Thread {
            // Blocks this worker thread with no time limit until both callbacks have counted down.
            cuffPodLatch.await()

            // If either device reported a failure, this thread shows nothing more.
            if (!podFailure.element && !cuffFailure.element) {
                val request = model.element
                // A round counts as valid only when raw data is present and the cuff systolic is
                // not the -1 placeholder. Any other result goes to the retry screens.
                if (request.rawData != null && request.sysCuff != -1) {
                    // Launched from a worker thread. Each branch posts to the backend and sets its
                    // own success handler.
                    when (attempt) {
                        1 -> initializationFirstAttempt(request)
                        2 -> initializationSecondAttempt(request)
                        else -> initializationThirdAttempt(request)
                    }
                } else {
                    // Posts to the main looper because this code runs on the waiting thread and
                    // updates the view.
                    Handler(Looper.getMainLooper()).post {
                        // The order sets the priority. The attempt limit comes first, then
                        // podError over every cuff flag. A measurement error shares its screen
                        // with a cuff error.
                        if (measurementAttempt > 2) {
                            view?.showStep(InitializationState.RecFailed)
                        } else if (podError.element) {
                            view?.showStep(InitializationState.RecErrorSteps_12)
                        } else if (cuffError.element) {
                            view?.showStep(InitializationState.RecError_2_3)
                        } else if (cuffMoveError.element) {
                            view?.showStep(InitializationState.RecError_2_4)
                        } else if (cuffMeasurementError.element) {
                            view?.showStep(InitializationState.RecError_2_3)
                        } else {
                            view?.showStep(InitializationState.RecErrorSteps_12)
                        }
                    }
                }
            }
        }.start()
    }


    // endregion

    // region [ Check QI ]

    private fun checkQi(requestInitialization: RequestInitialization) {
        // Each first-phase try starts with an empty local list. The request is stamped with the
        // try number and the current time before it is sent.
        pressureMeasurements.clear()
        requestInitialization.apply {
            attempt = firstPhaseAttempt
            syncTime = System.currentTimeMillis()
        }

        presenterScope.launch {
            when (val result = initializationCheckQiInteractor.invoke(requestInitialization)) {
                is ApiResult.Success -> {
                    handleCheckQi(result.data)
                }
                is ApiResult.Error -> {
                    handleFailureCheckQi(result.failure)
                }
            }
        }

    }

    private fun handleCheckQi(initializationPassed: InitializationPassed) {
        // Resets the round counter so a passing check always starts the second phase at round 1.
        attempt = 1
        // Code 1 starts the second phase. Codes 2 to 7 each have their own screen, code 5 also
        // records an abort by the system, and any other code shows the generic error steps.
        when (initializationPassed.coachingCode) {
            1 -> startInitializationSecondPart()
            2 -> view?.showStep(InitializationState.RecError_2)
            3 -> view?.showStep(InitializationState.RecError_3)
            4 -> view?.showStep(InitializationState.RecError_4)
            5 -> {
                view?.showStep(InitializationState.RecFailed)
                ElmetroApplication.instance.analytics.track("Initialization Aborted", buildJsonObject {
                    put("initialization_phase", phase)
                    put("time", formatTimeForSegment())
                    put("aborted_by", "system")
                })
            }
            6 -> view?.showStep(InitializationState.RecError_6)
            7 -> view?.showStep(InitializationState.RecError_7)
            else -> view?.showStep(InitializationState.RecErrorSteps_1_0)
        }

        //TODO Verify this analytics
        if (initializationPassed.coachingCode != 1) {
            // Every code except 1 also sends an algorithm coaching-code error tagged with the
            // current first-phase try.
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 1)
                put("error_type", "algo_coaching_code")
                put("attempt", firstPhaseAttempt)
                put("coaching_code", initializationPassed.coachingCode)
                put("time", formatTimeForSegment())
            })
        }

        // Runs after the code is handled. For code 1 this means startInitializationSecondPart
        // resets the counter to 1, and then this line raises it to 2.
        firstPhaseAttempt++

    }

    private fun handleFailureCheckQi(failure: Failure) {
        // The base handler runs first. A NetworkErrorException then picks the backend-connection
        // screen, and every other failure shows TechnicalIssue.
        super.handleFailure(failure)
        var isNetworkError = failure is NetworkErrorException
        if (isNetworkError) {
            view?.showStep(InitializationState.ConnectionErrorBE)
        } else {
            view?.showStep(InitializationState.TechnicalIssue)
        }

        // The two analytics checks are independent. An HTTP error reports its status code, and a
        // network error reports a lost internet connection.
        if(failure is HttpErrorException){
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 1)
                put("error_type", "connection_server")
                put("attempt", firstPhaseAttempt)
                put("server_connection_error", failure.statusCode)
                put("time", formatTimeForSegment())
            })
        }
        if(isNetworkError){
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 1)
                put("error_type", "internet_connection")
                put("attempt", firstPhaseAttempt)
                put("time", formatTimeForSegment())
            })
        }

    }

    // endregion

    // region [ Initialization ]

    private fun initializationFirstAttempt(requestInitialization: RequestInitialization) {
        // Each round re-stamps the sync time just before sending and keeps the request for the
        // battery getter. The three attempt methods differ only in which success handler they
        // call.
        requestInitialization.syncTime = System.currentTimeMillis()
        this.requestInitialization = requestInitialization
        presenterScope.launch {
            when (val result = initializationInteractor.invoke(requestInitialization)) {
                is ApiResult.Success -> {
                    handleInitializationFirstAttempt(result.data)
                }
                is ApiResult.Error -> {
                    handleFailureInitialization(result.failure)
                }
            }
        }
    }

    private fun initializationSecondAttempt(requestInitialization: RequestInitialization) {
        requestInitialization.syncTime = System.currentTimeMillis()
        this.requestInitialization = requestInitialization

        presenterScope.launch {
            when (val result = initializationInteractor.invoke(requestInitialization)) {
                is ApiResult.Success -> {
                    handleInitializationSecondAttempt(result.data)
                }
                is ApiResult.Error -> {
                    handleFailureInitialization(result.failure)
                }
            }
        }
    }

    private fun initializationThirdAttempt(requestInitialization: RequestInitialization) {
        requestInitialization.syncTime = System.currentTimeMillis()
        this.requestInitialization = requestInitialization
        presenterScope.launch {
            when (val result = initializationInteractor.invoke(requestInitialization)) {
                is ApiResult.Success -> {
                    handleInitializationThirdAttempt(result.data)
                }
                is ApiResult.Error -> {
                    handleFailureInitialization(result.failure)
                }
            }
        }
    }

    private fun handleInitializationFirstAttempt(initializationPassed: InitializationPassed) {
        // A passing first round only advances the counter and schedules the next timed round. The
        // response body is not stored.
        attempt++
        startInitializationSecondPart()
    }

    private fun handleInitializationSecondAttempt(initializationPassed: InitializationPassed) {
        attempt++
        startInitializationSecondPart()
    }

    private fun handleInitializationThirdAttempt(initializationPassed: InitializationPassed) {
        // Keeps the final result so the success screen can show the backend averages.
        cuffInitializationPassed = initializationPassed

        // For codes 14 and 15, if the onboarding manager asks for it, the calibration step is
        // marked complete first. On an error, only the base failure handler runs and no result
        // screen is shown.
        if ((initializationPassed.coachingCode == 14 || initializationPassed.coachingCode == 15) &&
            onboardingStepManager.shouldSendCompleteAfterInitialization()) {
            presenterScope.launch {
                when (val result = completeCalibrationStepInteractor.invoke(Any())) {
                    is ApiResult.Success -> {
                        proceedWithInitializationSuccess(initializationPassed)
                    }
                    is ApiResult.Error -> {
                        handleFailure(result.failure)
                    }
                }
            }
        } else {
            proceedWithInitializationLogic(initializationPassed)
        }
    }

    private fun handleFailureInitialization(failure: Failure) {
        // Same routing as handleFailureCheckQi, but the analytics are tagged phase 2 and carry the
        // second-phase round number.
        super.handleFailure(failure)
        var isNetworkError = failure is NetworkErrorException
        if (isNetworkError) {
            view?.showStep(InitializationState.ConnectionErrorBE)
        } else {
            view?.showStep(InitializationState.TechnicalIssue)
        }

        if(failure is HttpErrorException){
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 2)
                put("error_type", "connection_server")
                put("attempt", attempt)
                put("server_connection_error", failure.statusCode)
                put("time", formatTimeForSegment())
            })
        }
        if(isNetworkError){
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 2)
                put("error_type", "internet_connection")
                put("attempt", attempt)
                put("time", formatTimeForSegment())
            })
        }

    }


    private fun proceedWithInitializationLogic(initializationPassed: InitializationPassed) {
        when {
            // coachingCode 14 → complete initialization
            initializationPassed.coachingCode == 14 -> {
                initializationFinishedSuccessfully = true
                view?.showStep(InitializationState.Success)
                // LocalDate.now().toDate().time is the start of today in local time, in
                // milliseconds, not the current instant.
                sessionSharedPreference.updateInitialization(LocalDate.now().toDate().time, false)
                fetchAndPersistFirstMeasurement()
            }
            initializationPassed.coachingCode == 15 -> {
                initializationFinishedSuccessfully = true
                sessionSharedPreference.updateInitialization(LocalDate.now().toDate().time, true)
                view?.showStep(InitializationState.CompleteWithReinitMessage)
                fetchAndPersistFirstMeasurement()
            }

            // coachingCode 16 → incomplete
            initializationPassed.coachingCode == 16 -> {
                initializationFinishedSuccessfully = true
                view?.showStep(InitializationState.Incomplete1)
            }

            // coachingCode 11 → incomplete
            initializationPassed.coachingCode == 11 -> {
                initializationFinishedSuccessfully = true
                view?.showStep(InitializationState.Incomplete3)
            }

            // coachingCode 10 → same as 17/18/19
            initializationPassed.coachingCode == 10 -> {
                view?.showStep(InitializationState.Incomplete2)
            }

            // coachingCode 17/18/19 → incomplete
            initializationPassed.coachingCode == 17
            || initializationPassed.coachingCode == 18
            || initializationPassed.coachingCode == 19 -> {
                view?.showStep(InitializationState.Incomplete2)
            }

            else -> {
                view?.showStep(InitializationState.TechnicalIssue)
            }
        }

        //TODO Verify this analytics
        if (initializationPassed.coachingCode != 14 && initializationPassed.coachingCode != 15) {
            // Every code except 14 and 15, including the incomplete ones, is reported as an
            // algorithm coaching-code error in phase 2.
            ElmetroApplication.instance.analytics.track("Initialization Error", buildJsonObject {
                put("initialization_phase", 2)
                put("error_type", "algo_coaching_code")
                put("attempt", attempt)
                put("coaching_code", initializationPassed.coachingCode)
                put("time", formatTimeForSegment())
            })
        }
    }


    private fun proceedWithInitializationSuccess(initializationPassed: InitializationPassed) {
        // While user is still in onboarding (steps 1-3), always show success
        val isInOnboardingPhase = onboardingStepManager.getCurrentStep() < OnboardingStep.STEP4.stepNumber
        val effectiveCoachingCode = if (isInOnboardingPhase) 14 else initializationPassed.coachingCode

        when (effectiveCoachingCode) {
            14 -> {
                initializationFinishedSuccessfully = true
                view?.showStep(InitializationState.Success)
                sessionSharedPreference.updateInitialization(LocalDate.now().toDate().time, false)
                fetchAndPersistFirstMeasurement()
            }
            15 -> {
                initializationFinishedSuccessfully = true
                sessionSharedPreference.updateInitialization(LocalDate.now().toDate().time, true)
                view?.showStep(InitializationState.CompleteWithReinitMessage)
                fetchAndPersistFirstMeasurement()
            }
        }

    }

    // endregion

    // region [ Token Refresh and Subscription ]

    fun refreshTokenWithDelay() {
        // The loading indicator appears at once. The delay runs in a new main-dispatcher scope,
        // not in presenterScope.
        view?.showSubscriptionLoading()
        CoroutineScope(Dispatchers.Main).launch {
            // Wait 5 seconds before refreshing the token
            delay(5_000)
            refreshToken()
        }
    }

    private fun refreshToken() {
        val session = sessionSharedPreference.session
        // Builds the refresh request from the stored refresh token. A request is made only when a
        // token is present.
        val requestRefreshToken = session?.refreshToken?.let { RequestRefreshToken(it) }

        if (requestRefreshToken != null) {
            presenterScope.launch {
                // Either outcome ends on the home screen. Only success stores new tokens and
                // flags.
                when (val result = refreshTokenInteractor.invoke(requestRefreshToken)) {
                    is ApiResult.Success -> {
                        handleRefreshToken(result.data)
                    }
                    is ApiResult.Error -> {
                        view?.hideSubscriptionLoading()
                        view?.openHomeScreen()
                    }
                }
            }
        }

    }


    private fun handleRefreshToken(responseLogin: ResponseLogin) {
        // Tokens are saved before the feature flags are updated from the same response, and then
        // the view navigates home.
        sessionSharedPreference.updateAccessAndRefreshToken(
            responseLogin.accessToken,
            responseLogin.refreshToken
        )

        //Setting the feature flags
        FeatureFlagManager.updateFlags(responseLogin.featureFlags, responseLogin.isNewOneAppUser)

        view?.hideSubscriptionLoading()
        view?.openHomeScreen()

    }


    fun checkHiloCoreSubscription() {
        // When this flag is on, the store check is skipped entirely.
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            view?.openHomeScreen()
        } else {
            // Uses only the cached customer info.
            RevenueCatSubscription.fetchCustomerInfo(object : ReceiveCustomerInfoCallback {

                override fun onReceived(customerInfo: CustomerInfo) {
                    // The user is sent to the subscription screen only when the named entitlement
                    // is missing from the active set. An error while reading goes home, like an
                    // entitlement that is present.
                    val entitlement =
                        customerInfo.entitlements.active["hilo_membership_track"]
                    if (entitlement == null) {
                        view?.startSubscriptionActivity()
                    } else {
                        view?.openHomeScreen()
                    }
                }

                override fun onError(error: PurchasesError) {
                    view?.openHomeScreen()
                }
            }, CacheFetchPolicy.CACHE_ONLY)
        }
    }

    // endregion

    // region [ Motivation Goal And Permissions ]

    fun checkMotivationGoalStatus() {
        // Result stored in isMotivationGoalSent.
        presenterScope.launch {
            // Runs asynchronously, so goToDashboard reads false if it is called before this
            // finishes.
            when (val result = isMotivationSentInteractor.invoke("")) {
                is ApiResult.Success -> {
                    handleMotivationGoalResponse(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleMotivationGoalResponse(isSent: Boolean) {
        // Overwrites the flag with each response. On error the previous value is kept.
        isMotivationGoalSent = isSent
    }

    fun checkPermissionsAndOpenScreen() {
        // All three conditions must hold (internet, Bluetooth enabled and every BLE permission
        // granted) to open device setup. Any missing one opens the permission screen.
        val hasInternetConnection = context.hasInternetConnection()
        val bleEON = isBLEon()
        val mandatoryPermission = checkAllBlePermissions(context)
        if (hasInternetConnection && bleEON && mandatoryPermission) {
            view?.openInitializationDevicesScreen()
        } else
            view?.openPermissionScreen()
    }

    // endregion

    // region [ Extra Methods ]

    fun isInOnboardingPhase(): Boolean {
        // Uses the same step comparison as proceedWithInitializationSuccess. Steps before STEP4
        // count as onboarding.
        return onboardingStepManager.getCurrentStep() < OnboardingStep.STEP4.stepNumber
    }

    // endregion

}
