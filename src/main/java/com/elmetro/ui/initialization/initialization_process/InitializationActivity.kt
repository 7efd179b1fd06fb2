/*
 * Runs the measurement screen of an initialization flow as the passive view of
 * InitializationPresenter, showing one sub-screen at a time for the state the presenter reports
 * through showStep. showStep stores the state, picks the background and full-screen mode, and
 * hands off to a show method, each of which makes exactly one root view visible through
 * showScreenForState. The stored state then decides what the shared try-again buttons and finish
 * do, so it must be set before either runs. Lifecycle callbacks forward to the presenter, register
 * for cuff connection events on the EventBus, and own an ExoPlayer that plays a tutorial video on
 * one error screen. Success, onboarding, paywall and notification-permission paths end by sending
 * the user to the dashboard, home or another activity.
 */
package com.elmetro.ui.initialization.initialization_process

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import com.elmetro.ElmetroApplication
import com.elmetro.R
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.databinding.ActivityInitializationBinding
import com.elmetro.domain.model.ebus.EventCuffTurnConnectionError
import com.elmetro.domain.permissions.PermissionStatus
import com.elmetro.domain.permissions.PermissionsManager
import com.elmetro.domain.permissions.runtimePermissions.RuntimePermission
import com.elmetro.permissions.flow.PermissionFlowConfiguration
import com.elmetro.permissions.flow.actions.permissionDenied
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlow
import com.elmetro.permissions.runtimePermissions.flow.legacy.RuntimePermissionFlowContext
import com.elmetro.permissions.runtimePermissions.flow.legacy.actions.customOpenSettingsDialog
import com.elmetro.resources.R as ResourcesR
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.custom_component.calibrationcounter.SetupCompleteBottomSheet
import com.elmetro.ui.home.onDemandCuffMeasurement.ResultAccuracyFragment
import com.elmetro.ui.initialization.device.InitializationDeviceActivity
import com.elmetro.ui.initialization.permission.PermissionActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.getRecordingRepeatAnimation
import com.elmetro.ui.util.getRecordingStartAnimation
import com.elmetro.ui.util.openClassificationScreen
import com.elmetro.ui.util.openFirstMeasurementDoneActivity
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.greenrobot.eventbus.EventBus
import androidx.appcompat.app.AlertDialog

/**
 * Hilt injects the presenter and permissions manager before onCreate runs, and onCreate attaches
 * this activity to the presenter as its view. The class implements PaywallResultHandler, so
 * purchase results from the paywall launcher come back to onActivityResult.
 */
@AndroidEntryPoint
class InitializationActivity : Hilt_InitializationActivity(), InitializationView, PaywallResultHandler {

    lateinit var notificationDialog: AlertDialog

    /**
     * This is the runtime permissions manager chosen by the "runtime_manager" qualifier, and
     * RuntimePermissionFlow uses it when asking for the notification permission.
     */
    @Inject
    @Named("runtime_manager")
    lateinit var permissionsManager: PermissionsManager

    private lateinit var binding: ActivityInitializationBinding

    /**
     * This holds the last state passed to showStep. It is lateinit, so finish and
     * onTryAgainButtonClick throw if they read it before the first showStep call.
     */
    private lateinit var state: InitializationState

    @Inject
    lateinit var presenter: InitializationPresenter

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * The player is created in onCreate and released and nulled in onDestroy. The play button uses
     * a safe call on it, so a tap after release does nothing.
     */
    private var player: ExoPlayer? = null

    /**
     * The flow runs in lifecycleScope, so it is cancelled when the activity is destroyed. The
     * denied and open-settings actions defined below each end at the dashboard, and a Granted
     * result goes there too. Any other returned status does nothing here.
     */
    private fun checkNotificationsPermission() {
        lifecycleScope.launch {
            val permissionFlow = RuntimePermissionFlow(this@InitializationActivity, permissionsManager)

            // The configuration is built only to attach the denied and settings actions to the
            // flow. The expression then reads its initialContext back, and that context is what
            // start receives.
            val permissionsFlowContext = PermissionFlowConfiguration(permissionFlow).apply {
                // The string key is passed as it stands to the flow context. It is not used
                // anywhere else in this class.
                initialContext = RuntimePermissionFlowContext(RuntimePermission.PostNotifications, "NOTIFICATION_REQUEST_DATE")
                define {
                    // The lambda calls goToDashboard first and then returns null as the action's
                    // result.
                    permissionDenied { presenter.goToDashboard(); null }
                    customOpenSettingsDialog { presenter.goToDashboard() }
                }
            }.initialContext

            when (permissionFlow.start(permissionsFlowContext)) {
                PermissionStatus.Granted -> presenter.goToDashboard()
                else -> {}
            }
        }
    }

    /**
     * Presenter-driven closes go through the overridden finish, so the state-based finishAffinity
     * and the measurement stop still apply.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * After the normal finish, the success state and the three connection-error states also call
     * finishAffinity. That clears the activities below this one in the task, so going back does
     * not return into the flow. Every finish stops measurements and plays the slide-out
     * transition.
     */
    override fun finish() {
        super.finish()

        when (this.state) {
            InitializationState.Success,
            InitializationState.ConnectionErrorBE,
            InitializationState.ConnectionErrorPod,
            InitializationState.ConnectionErrorCuff -> {
                finishAffinity()
            }
            else -> {}
        }

        presenter.stopMeasurements()

        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    /**
     * The spinner animation is cancelled before the overlay is hidden, so the animation does not
     * keep running on a view that has gone.
     */
    override fun hideSubscriptionLoading() {
        binding.viewSubscriptionLoading.ltSubscriptionSpinner.cancelAnimation()
        binding.viewSubscriptionLoading.root.visibility = View.GONE
    }

    /**
     * A purchase or a restore refreshes the token through the presenter after a delay. A cancel or
     * an error opens the home screen without the override transition.
     */
    override fun onActivityResult(paywallResult: PaywallResult) {
        when (paywallResult) {
            is PaywallResult.Purchased -> {
                presenter.refreshTokenWithDelay()
            }
            is PaywallResult.Restored -> {
                presenter.refreshTokenWithDelay()
            }
            is PaywallResult.Cancelled,
            is PaywallResult.Error -> {
                openHomeScreen(this, overrideTransition = false)
            }
        }
    }

    fun setupCloseButton() {
        binding.layoutInitializationTitle.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * The binding is inflated before setContentView and before any listener or player setup,
     * because all of them reach views through it. setView runs before checkMotivationGoalStatus so
     * the presenter already has its view if that call answers right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitializationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)

        presenter.setView(this, this)
        presenter.checkMotivationGoalStatus()

        // The launcher is created here, so it exists before startSubscriptionActivity can be
        // called, and it reports back to this activity's onActivityResult.
        paywallActivityLauncher = PaywallActivityLauncher(this, this)

        initializeClickActions()
        setupErrorButtons()
        setupPlayerForCodeZeroError()
        setupPlayButtonForCodeZeroError()
    }

    /**
     * The player is detached from the view before it is released. Any throwable from those two
     * steps is ignored, so the presenter is still detached and destroyed afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            binding.viewErrorGeneric0.playerView.player = null
            player?.release()
        } catch (e: Throwable) {}

        player = null
        presenter.detachView()
        presenter.onDestroy()
    }

    /**
     * Opens the FAQ link with an ACTION_VIEW intent and then closes this screen through the
     * overridden finish, so the state-based cleanup still runs.
     */
    fun onHelpCenterClick() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(TranslationsR.string.settings_faq_url))))
        finish()
    }

    /**
     * Events arrive on the main thread and only while the activity is registered, between onStart
     * and onStop. The event's content is not read: any cuff connection error switches to the cuff
     * connection error screen.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: EventCuffTurnConnectionError?) {
        showStep(InitializationState.ConnectionErrorCuff)
    }

    /**
     * Measurements stop on every pause. The abort event is sent whenever the presenter's success
     * flag is false, including pauses caused by this screen opening another activity. It records
     * the presenter's phase and the time, with aborted_by fixed to "user".
     */
    override fun onPause() {
        super.onPause()

        presenter.stopMeasurements()

        if (!presenter.initializationFinishedSuccessfully) {
            ElmetroApplication.instance.analytics.track("Initialization Aborted", buildJsonObject {
                put("initialization_phase", presenter.phase)
                put("time", formatTimeForSegment())
                put("aborted_by", "user")
            })
        }
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    /**
     * Registration here pairs with the unregister in onStop, so cuff events only update the screen
     * while it is visible.
     */
    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    /**
     * All try-again buttons share this handler, so the stored state picks the action. Failed
     * recording and the reinit message go to insights or close, connection errors re-check
     * permissions, and every other state, including the listed recording errors, restarts the
     * first part of initialization. For example, a tap in RecError_3 or in Incomplete2 both lead
     * to startInitializationFirstPart.
     */
    fun onTryAgainButtonClick() {
        when (state) {
            InitializationState.RecFailed,
            InitializationState.CompleteWithReinitMessage -> {
                presenter.goToInsightsOrClose()
            }

            InitializationState.ConnectionErrorPod,
            InitializationState.ConnectionErrorCuff,
            InitializationState.ConnectionErrorBE -> {
                presenter.checkPermissionsAndOpenScreen()
            }

            InitializationState.RecErrorSteps_1_0,
            InitializationState.RecErrorSteps_12,
            InitializationState.RecError_2_3,
            InitializationState.RecError_2_4,
            InitializationState.RecError_2,
            InitializationState.RecError_3,
            InitializationState.RecError_4,
            InitializationState.RecError_6,
            InitializationState.RecError_7 -> {
                presenter.startInitializationFirstPart()
            }

            else -> {
                presenter.startInitializationFirstPart()
            }
        }
    }

    fun openClassificationScreen() {
        openClassificationScreen(this)
    }

    /**
     * The cuff battery level from the presenter is passed along to the home screen.
     */
    override fun openHomeScreen() {
        openHomeScreen(this, presenter.getBatteryLevelCuff())
    }

    /**
     * This replaces the activity's intent property with the new intent before starting it. The
     * flags start the device screen in a fresh task, and finishAffinity then closes this screen
     * and the activities below it. The exit transition is applied last.
     */
    override fun openInitializationDevicesScreen() {
        intent = Intent(this, InitializationDeviceActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    override fun openNextScreen() {
        openFirstMeasurementDoneActivity(this, true, true, presenter.getBatteryLevelCuff())
    }

    /**
     * This uses the same task-clearing launch as openInitializationDevicesScreen, but the target
     * is the permission screen.
     */
    override fun openPermissionScreen() {
        intent = Intent(this, PermissionActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    override fun showCounter(value: Int) {
        binding.viewCounter.tvCounter.text = value.toString()
    }

    /**
     * The callback passed in runs when the sheet's continue action fires. Callers mark the sheet
     * as shown right after calling this, not after the user continues.
     */
    override fun showSetupCompleteBottomSheet(onContinueClick: () -> Unit) {
        val bottomSheet = SetupCompleteBottomSheet.newInstance(onContinueClick)
        bottomSheet.show(supportFragmentManager, "setup_complete")
    }

    /**
     * The state is stored before anything else, so try-again and finish act on the screen that is
     * now shown. The first when picks the background and full-screen mode, and the second builds
     * the screen for that state.
     */
    override fun showStep(initState: InitializationState) {
        state = initState

        when (state) {
            // The check-signal and counter states use the violet background, with handleFullScreen
            // applied to the whole layout. The recording states apply it to the recording view
            // instead, with a different last argument.
            InitializationState.RecQualityCheckStartAnimation,
            InitializationState.RecQualityCheckRepeat,
            InitializationState.RecQualityCheckRepeatAnimation,
            InitializationState.RecStartCounting1,
            InitializationState.RecStartCounting2,
            InitializationState.RecStartCounting3 -> {
                setVioletBackground()
                handleFullScreen(binding.root, false, false)
            }

            InitializationState.RecInProgress1,
            InitializationState.RecInProgress2,
            InitializationState.RecInProgress3 -> {
                setVioletBackground()
                handleFullScreen(binding.viewRecording.root, false, true)
            }

            else -> {
                setWhiteBackground()
                handleFullScreen(binding.root, false, true)
            }
        }

        when (state) {
            InitializationState.ConnectionErrorBE -> showConnectionErrorBE()
            InitializationState.ConnectionErrorCuff -> showConnectionErrorCuff()
            InitializationState.ConnectionErrorPod -> showConnectionErrorPod()
            InitializationState.CompleteWithReinitMessage -> showCompleteWithReinitializationMessage()
            InitializationState.Incomplete1 -> showIncomplete1()
            InitializationState.Incomplete2 -> showIncomplete2()
            InitializationState.Incomplete3 -> showIncomplete3()
            InitializationState.OnboardingCalibrationNextSteps -> showOnboardingCalibrationNextSteps()
            InitializationState.OnboardingNotifications -> showOnboardingNotifications()
            InitializationState.RecError_2 -> showRecordingError2()
            InitializationState.RecError_3 -> showRecordingError3()
            InitializationState.RecError_4 -> showRecordingError4()
            InitializationState.RecError_6 -> showRecordingError6()
            InitializationState.RecError_7 -> showRecordingError7()
            InitializationState.RecError_2_3 -> showRecordingError2_3()
            InitializationState.RecError_2_4 -> showRecordingError2_4()
            InitializationState.RecErrorSteps_1_0 -> showRecordingErrorSteps1_0()
            InitializationState.RecErrorSteps_12 -> showRecordingErrorSteps12()
            InitializationState.RecFailed -> showRecordingFailed()
            InitializationState.RecInProgress1 -> showRecordingInProgress1()
            InitializationState.RecInProgress2 -> showRecordingInProgress2()
            InitializationState.RecInProgress3 -> showRecordingInProgress3()
            InitializationState.RecQualityCheckRepeat -> showRecordingRepeat()
            InitializationState.RecQualityCheckRepeatAnimation -> showRecordingRepeatAnimation()
            InitializationState.RecQualityCheckStartAnimation -> showRecordingStartAnimation()
            // All three counting states share one screen, and the state is passed on so the
            // counter can show or hide its info card.
            InitializationState.RecStartCounting1,
            InitializationState.RecStartCounting2,
            InitializationState.RecStartCounting3 -> showRecordingStartCounter(initState)
            InitializationState.Success -> showSuccess()
            InitializationState.TechnicalIssue -> showTechnicalIssue()
            InitializationState.WarningAdjust -> showWarningAdjust()
            InitializationState.WarningDoNotMove -> showWarningDoNotMove()
        }
    }

    override fun showSubscriptionLoading() {
    }

    /**
     * The paywall result comes back through onActivityResult, which refreshes the token or opens
     * home.
     */
    override fun startSubscriptionActivity() {
        paywallActivityLauncher.launch(null, ElmetroFontProvider(), true)
    }

    /**
     * Both cards get the same title and body, and they follow the same arrow rule. Steps 1 to 3
     * show an arrow: step 1 opens the accuracy dialog, while steps 2 and 3 open the classification
     * screen. Step 4 and any step outside onboarding hide the arrow.
     * configureAdditionalInfoForStep later hides the calibration info card, so on the success
     * screen only the accuracy card is visible.
     */
    private fun configureAccuracyCards(title: String, body: String, currentStep: Int) {
        val stepsWithArrow = listOf(
            OnboardingStep.STEP1.stepNumber,
            OnboardingStep.STEP2.stepNumber,
            OnboardingStep.STEP3.stepNumber
        )

        // For example, a currentStep equal to STEP2's number gives true and an arrow that opens
        // classification, while STEP4's number gives false.
        val shouldShowArrow = currentStep in stepsWithArrow
        val accuracyCard = binding.viewInitSuccess.llHiloAccuracyCard
        accuracyCard.setTitle(title)
        accuracyCard.setBody(body)

        if (shouldShowArrow) {
            accuracyCard.showArrow()

            // Special handling for STEP1
            if (currentStep == OnboardingStep.STEP1.stepNumber) {
                accuracyCard.setOnArrowClickListener {
                    val dialog = ResultAccuracyFragment()
                    dialog.show(supportFragmentManager, "ResultAccuracyFragment")
                }
            } else {
                // Other steps use openClassificationScreen
                accuracyCard.setOnArrowClickListener { openClassificationScreen() }
            }
        } else {
            accuracyCard.hideArrow()
        }

        // Configure calibration info card
        val calibrationInfoCard = binding.viewInitSuccess.calibrationCardInfo
        calibrationInfoCard.setTitle(title)
        calibrationInfoCard.setBody(body)

        if (shouldShowArrow) {
            calibrationInfoCard.showArrow()

            // Special handling for STEP1
            if (currentStep == OnboardingStep.STEP1.stepNumber) {
                calibrationInfoCard.setOnArrowClickListener {
                    val dialog = ResultAccuracyFragment()
                    dialog.show(supportFragmentManager, "ResultAccuracyFragment")
                }
            } else {
                // Other steps use openClassificationScreen
                calibrationInfoCard.setOnArrowClickListener { openClassificationScreen() }
            }
        } else {
            calibrationInfoCard.hideArrow()
        }
    }

    /**
     * Step 1 shows the how-to-read section and hides the background wave, and every other step
     * does the reverse. Steps 1 to 3 hide the additional info block. Step 4 and steps outside
     * onboarding show it with the same content: a classification link and a next-calibration line
     * built from a label, a space and the presenter's next initialization date.
     */
    private fun configureAdditionalInfoForStep(currentStep: Int) {
        val isFirstOnboardingStep = currentStep == OnboardingStep.STEP1.stepNumber

        binding.viewInitSuccess.llHowToReadSection.updateVisibility(isFirstOnboardingStep)
        binding.viewInitSuccess.ivBackgroundWave.updateVisibility(!isFirstOnboardingStep)
        binding.viewInitSuccess.llHiloAccuracy.updateVisibility(true)
        binding.viewInitSuccess.calibrationCardInfo.updateVisibility(false)


        when {
            currentStep == OnboardingStep.STEP1.stepNumber ||
                    currentStep == OnboardingStep.STEP2.stepNumber ||
                    currentStep == OnboardingStep.STEP3.stepNumber -> {
                binding.viewInitSuccess.llAdditionalInfo.updateVisibility(false)
            }

            // STEP4: Show additional info
            currentStep == OnboardingStep.STEP4.stepNumber -> {
                binding.viewInitSuccess.llAdditionalInfo.updateVisibility(true)
                binding.viewInitSuccess.whatDoesResultMean.setText(resources.getString(TranslationsR.string.Result_camera_chartlink))
                binding.viewInitSuccess.whatDoesResultMean.setOnClickListener { openClassificationScreen() }
                binding.viewInitSuccess.blurCardView.setText(
                    resources.getString(TranslationsR.string.Initialization_measurementCompleteNextCalibration),
                    resources.getString(TranslationsR.string.Initialization_measurementCompleteNextCalibrationDate) + " " + presenter.getNextInitializationDate()
                )
            }

            // Outside onboarding
            else -> {
                binding.viewInitSuccess.llAdditionalInfo.updateVisibility(true)
                binding.viewInitSuccess.whatDoesResultMean.setText(resources.getString(TranslationsR.string.Result_camera_chartlink))
                binding.viewInitSuccess.whatDoesResultMean.setOnClickListener { openClassificationScreen() }
                binding.viewInitSuccess.blurCardView.setText(
                    resources.getString(TranslationsR.string.Initialization_measurementCompleteNextCalibration),
                    resources.getString(TranslationsR.string.Initialization_measurementCompleteNextCalibrationDate) + " " + presenter.getNextInitializationDate()
                )
            }
        }
    }

    /**
     * The pair is destructured in showSuccess as the title and body for configureAccuracyCards.
     * Step 1 gets the accuracy texts, steps 2 and 3 get the reading and chart-link texts, and any
     * other step gets the recommendation texts.
     */
    private fun getAccuracyCardContent(currentStep: Int): Pair<String, String> {
        return when {
            currentStep == OnboardingStep.STEP1.stepNumber -> {
                Pair(
                    getString(TranslationsR.string.Hilo_accuracy_link),
                    getString(TranslationsR.string.Camera_result_accuracy_txt)
                )
            }
            currentStep == OnboardingStep.STEP2.stepNumber ||
                    currentStep == OnboardingStep.STEP3.stepNumber -> {
                Pair(
                    getString(TranslationsR.string.Calibration_Result_myreading),
                    getString(TranslationsR.string.Result_camera_chartlink)
                )
            }
            // STEP4 and beyond (normal mode)
            else -> {
                Pair(
                    getString(TranslationsR.string.Initialization_measurementCompleteRecommendation),
                    getString(TranslationsR.string.Initialization_measurementCompleteRecommendationFrequency)
                )
            }
        }
    }

    /**
     * The text color is set before the text, for every step. Step 1 uses one font for the whole
     * title, and other steps pass a second string, which the header shows in an alternate font.
     */
    private fun configureHeaderForStep(currentStep: Int) {
        binding.viewInitSuccess.header.setHeaderTextColor(ResourcesR.color.color_global_impact)
        when (currentStep) {
            // STEP1: first result title in a single font
            OnboardingStep.STEP1.stepNumber -> {
                binding.viewInitSuccess.header.setTextSingleFont(resources.getString(TranslationsR.string.Calibration_First_result_title))
            }

            // Other steps: measurement complete title with an alternate font part
            else -> {
                binding.viewInitSuccess.header.setText(
                    resources.getString(TranslationsR.string.Initialization_measurementComplete),
                    resources.getString(TranslationsR.string.Initialization_measurementComplete_altfont),
                    baseContext
                )
            }
        }
    }

    private fun configureMeasurementViewForStep(currentStep: Int) {
        when {
            // When the step number is 1, configure the measurement view for step 1
            currentStep == OnboardingStep.STEP1.stepNumber -> {
                binding.viewInitSuccess.measurementView.configureForStep1()
            }

            // When the step number is exactly 2 or 3, configure the measurement view for steps 2 and 3
            currentStep == OnboardingStep.STEP2.stepNumber ||
                    currentStep == OnboardingStep.STEP3.stepNumber -> {
                binding.viewInitSuccess.measurementView.configureForStep2And3()
            }

            // When the step number is exactly 4, configure the measurement view for step 4
            currentStep == OnboardingStep.STEP4.stepNumber -> {
                binding.viewInitSuccess.measurementView.configureForStep4()
            }

            // Any other step: configure the measurement view for outside onboarding
            else -> {
                binding.viewInitSuccess.measurementView.configureForOutsideOnboarding()
            }
        }
    }

    /**
     * Only the close button is wired here. The error-screen buttons are wired separately in
     * setupErrorButtons.
     */
    private fun initializeClickActions() {
        setupCloseButton()
    }

    /**
     * Opens the initialization FAQ link with an ACTION_VIEW intent. Unlike onHelpCenterClick, it
     * leaves this screen open.
     */
    private fun openFreshDesk() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(TranslationsR.string.initialization_faq_link))
            )
        )
    }

    /**
     * This colors binding.root, while showScreenForState sets clMainRoot's background separately
     * from ScreenState, so both are applied on each step.
     */
    private fun setVioletBackground() {
        binding.root.setBackgroundColor(getColor(ResourcesR.color.color_global_mist))
    }

    private fun setWhiteBackground() {
        binding.root.setBackgroundColor(getColor(ResourcesR.color.color_background_base_primary))
    }

    /**
     * Each try-again button routes through onTryAgainButtonClick, which acts on the stored state,
     * not on the button that was tapped. Each need-help button opens the FAQ and closes the
     * screen. The codes 15 and 16 screens also have their own buttons, which their show methods
     * wire separately.
     */
    private fun setupErrorButtons() {
        val tryAgainButtons = listOf(
            binding.viewErrorGeneric0.btnTryAgainError0,
            binding.viewErrorGeneric2.btnTryAgainError2,
            binding.viewErrorGeneric3.btnTryAgainError3,
            binding.viewErrorGeneric4.btnTryAgainError4,
            binding.viewErrorGeneric5.btnTryAgainError5,
            binding.viewErrorGeneric6.btnTryAgainError6,
            binding.viewErrorGeneric7.btnTryAgainError7,
            binding.viewErrorGeneric10.btnTryAgainError10,
            binding.viewErrorGeneric11.btnTryAgainError11,
            binding.viewErrorGeneric15.btnRepeatCalibrationWarningCode15,
            binding.viewErrorGeneric16.btnRepeatCalibrationWarningCode16,
            binding.viewInitErrorConnectionPod.btnTryAgainErrorInit11,
            binding.viewInitErrorConnectionInternet.btnTryAgainError12,
            binding.viewErrorTechnicalIssue.btnTryAgainTechnicalIssue,
            binding.viewInitErrorConnectionCuff.btnTryAgainError22,
            binding.viewErrorCuffMotion.btnTryAgainCuffMovement
        )

        val needHelpButtons = listOf(
            binding.viewErrorGeneric0.btnNeedHelpError0,
            binding.viewErrorGeneric2.btnNeedHelpError2,
            binding.viewErrorGeneric3.btnNeedHelpError3,
            binding.viewErrorGeneric4.btnNeedHelpError4,
            binding.viewErrorGeneric5.btnNeedHelpError5,
            binding.viewErrorGeneric6.btnNeedHelpError6,
            binding.viewErrorGeneric7.btnNeedHelpError7,
            binding.viewErrorGeneric10.btnNeedHelpError10,
            binding.viewErrorGeneric11.btnNeedHelpError11,
            binding.viewErrorGeneric16.btnNeedHelpError16,
            binding.viewErrorTechnicalIssue.btnNeedHelpTechnicalIssue
        )

        tryAgainButtons.forEach { button ->
            button.setOnClickListener {
                onTryAgainButtonClick()
            }
        }

        needHelpButtons.forEach { button ->
            button.setOnClickListener {
                onHelpCenterClick()
            }
        }
    }


    /**
     * A tap hides the overlay and shows the player. playWhenReady starts the video that was
     * prepared in onCreate, or starts it as soon as it has buffered enough.
     */
    private fun setupPlayButtonForCodeZeroError() {
        binding.viewErrorGeneric0.imgPlay.setOnClickListener {
            binding.viewErrorGeneric0.overlayLayout.visibility = View.GONE
            binding.viewErrorGeneric0.playerView.visibility = View.VISIBLE
            player?.playWhenReady = true
        }
    }

    /**
     * The player is built once per activity and prepared right away, so the tutorial video can
     * buffer before anyone opens the code 0 error screen.
     */
    @OptIn(UnstableApi::class)
    private fun setupPlayerForCodeZeroError() {
        // In order, the arguments are the minimum and maximum buffer, the buffer needed to start
        // playing, and the buffer needed to resume after rebuffering, all in milliseconds.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(2500, 10000, 500, 1000)
            .build()

        // Media loads through the cache data source factory from VideoCache, and the default
        // extractors parse the container.
        val cacheDataSourceFactory = VideoCache.getCacheDataSourceFactory(applicationContext)

        val mediaSourceFactory = DefaultMediaSourceFactory(
            cacheDataSourceFactory, DefaultExtractorsFactory()
        )

        val exoPlayer = ExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        binding.viewErrorGeneric0.playerView.player = exoPlayer
        exoPlayer.setMediaItem(MediaItem.fromUri(getString(TranslationsR.string.tutorials_bracelet_positioning)))
        exoPlayer.prepare()

        // When playback ends, the overlay returns, the player view is hidden, and the position
        // goes back to zero so the next tap replays the video from the start.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    binding.viewErrorGeneric0.overlayLayout.visibility = View.VISIBLE
                    binding.viewErrorGeneric0.playerView.visibility = View.GONE
                    exoPlayer.seekTo(0)
                }
            }
        })
        player = exoPlayer
    }

    /**
     * Shows the code 15 screen with the presenter's success values. The heart rate section appears
     * only when the current step number is greater than STEP4's. The continue button shows the
     * setup-complete sheet once, if the step manager asks for it, and marks it as shown right
     * after opening it. Otherwise it goes straight to the dashboard.
     */
    private fun showCompleteWithReinitializationMessage() {
        showScreenForState(ScreenState(binding.viewErrorGeneric15.root, showToolbar = false, showTitle = false))
        val currentStep = presenter.onboardingStepManager.getCurrentStep()

        binding.viewErrorGeneric15.measurementWarningCode15View.setSys(presenter.getSuccessSys())
        binding.viewErrorGeneric15.measurementWarningCode15View.setDia(presenter.getSuccessDia())
        binding.viewErrorGeneric15.measurementWarningCode15View.setHr(presenter.getSuccessHr())
        binding.viewErrorGeneric15.measurementWarningCode15View.setHrSectionVisible(currentStep > OnboardingStep.STEP4.stepNumber)
            binding.viewErrorGeneric15.btnTryAgainWithin48WarningCode15.setOnClickListener {
                if (presenter.onboardingStepManager.shouldShowCalibrationCompleteStep()) {
                    showSetupCompleteBottomSheet {
                        presenter.goToDashboard()
                    }
                    presenter.onboardingStepManager.markSetupCompleteBottomSheetAsShown()
                } else {
                    presenter.goToDashboard()
                }
            }
    }

    private fun showConnectionErrorBE() {
        showScreenForState(ScreenState(binding.viewInitErrorConnectionInternet.root))
    }

    private fun showConnectionErrorCuff() {
        showScreenForState(ScreenState(binding.viewInitErrorConnectionCuff.root))
    }

    private fun showConnectionErrorPod() {
        showScreenForState(ScreenState(binding.viewInitErrorConnectionPod.root))
    }

    /**
     * Shows the code 16 screen with the same values and the same heart rate rule as the code 15
     * screen, but its own button goes to insights or closes.
     */
    private fun showIncomplete1() {
        showScreenForState(ScreenState(binding.viewErrorGeneric16.root, showToolbar = false, showTitle = false))
        val currentStep = presenter.onboardingStepManager.getCurrentStep()

        binding.viewErrorGeneric16.measurementWarningCode16View.setSys(presenter.getSuccessSys())
        binding.viewErrorGeneric16.measurementWarningCode16View.setDia(presenter.getSuccessDia())
        binding.viewErrorGeneric16.measurementWarningCode16View.setHr(presenter.getSuccessHr())
        binding.viewErrorGeneric16.measurementWarningCode16View.setHrSectionVisible(currentStep > OnboardingStep.STEP4.stepNumber)

        binding.viewErrorGeneric16.btnTryAgainWithin48WarningCode16.setOnClickListener { presenter.goToInsightsOrClose() }
    }

    private fun showIncomplete2() {
        showScreenForState(ScreenState(binding.viewErrorGeneric10.root))
    }

    private fun showIncomplete3() {
        showScreenForState(ScreenState(binding.viewErrorGeneric11.root))
    }

    /**
     * Shows the next steps screen after the onboarding calibration.
     * "Continue" moves on to the notifications request step.
     */
    private fun showOnboardingCalibrationNextSteps() {
        showScreenForState(ScreenState(binding.viewNextSteps.root, showToolbar = false, showTitle = false))

        binding.viewNextSteps.btnContinueNextSteps.setOnClickListener {
            showStep(InitializationState.OnboardingNotifications)
        }
    }

    /**
     * The underline flag is ORed into the existing paint flags so the other text flags stay set.
     * "Remind me" starts the notification permission flow, and skip goes straight to the
     * dashboard.
     */
    private fun showOnboardingNotifications() {
        showScreenForState(ScreenState(binding.viewOnboardingNotifications.root, showToolbar = false, showTitle = false))

        binding.viewOnboardingNotifications.btnRemindMe.setOnClickListener {
            checkNotificationsPermission()
        }
        binding.viewOnboardingNotifications.btnNotificationsSkip.paintFlags = binding.viewOnboardingNotifications.btnNotificationsSkip.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.viewOnboardingNotifications.btnNotificationsSkip.setOnClickListener {
            presenter.goToDashboard()
        }
    }

    private fun showRecordingError2() {
        showScreenForState(ScreenState(binding.viewErrorGeneric2.root))
    }

    /**
     * This reuses the code 11 layout, which showIncomplete3 also shows.
     */
    private fun showRecordingError2_3() {
        showScreenForState(ScreenState(binding.viewErrorGeneric11.root))
    }

    private fun showRecordingError2_4() {
        showScreenForState(ScreenState(binding.viewErrorCuffMotion.root))
    }

    private fun showRecordingError3() {
        showScreenForState(ScreenState(binding.viewErrorGeneric3.root))
    }

    private fun showRecordingError4() {
        showScreenForState(ScreenState(binding.viewErrorGeneric4.root))
    }

    private fun showRecordingError6() {
        showScreenForState(ScreenState(binding.viewErrorGeneric6.root))
    }

    private fun showRecordingError7() {
        showScreenForState(ScreenState(binding.viewErrorGeneric7.root))
    }

    /**
     * This reuses the code 10 layout, which showIncomplete2 also shows.
     */
    private fun showRecordingErrorSteps12() {
        showScreenForState(ScreenState(binding.viewErrorGeneric10.root))
    }

    private fun showRecordingErrorSteps1_0() {
        showScreenForState(ScreenState(binding.viewErrorGeneric0.root))
    }

    /**
     * The button label depends on whether the session has a latest initialization: it reads "go to
     * insights" when one exists and "continue" when it does not. Either way, onTryAgainButtonClick
     * sends RecFailed to goToInsightsOrClose.
     */
    private fun showRecordingFailed() {
        showScreenForState(ScreenState(binding.viewErrorGeneric5.root))
        if (presenter.session?.latestInitialization != null) {
            binding.viewErrorGeneric5.btnTryAgainError5.setText(TranslationsR.string.Common_go_to_insights)
        } else {
            binding.viewErrorGeneric5.btnTryAgainError5.setText(TranslationsR.string.Common_continue)
        }
    }

    /**
     * This is the common part of the three in-progress screens: the toolbar without a title, the
     * violet background, a subtitle with part of the text in the italic font, and the stay-still
     * animation. The numbered variants then set the indicators.
     */
    private fun showRecordingInProgress() {
        showScreenForState(ScreenState(binding.viewRecording.root, showToolbar = true, showTitle = false, backgroundResId = ResourcesR.color.color_global_mist))
        val title = getString(TranslationsR.string.Measurement_Camera_in_progress)
        val altFontPart = getString(TranslationsR.string.Measurement_Camera_in_progress_altfont)

        val coloredString: SpannableStringBuilder = applyFontToPart(baseContext, title, altFontPart, ResourcesR.font.ivy_light_italic)

        binding.viewRecording.tvInitializationSubtitle.setText(coloredString)

        binding.viewRecording.loadingViewRemainStill.playAnimation()
    }

    /**
     * The indicators show stage 1 as current and stages 2 and 3 as not yet reached.
     */
    private fun showRecordingInProgress1() {
        showRecordingInProgress()

        binding.viewRecording.ivProgressIndicator1.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_full)
        )
        binding.viewRecording.ivProgressIndicator2.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_empty)
        )
        binding.viewRecording.ivProgressIndicator3.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_empty)
        )
    }

    /**
     * The indicators show stage 1 as finished, stage 2 as current and stage 3 as empty.
     */
    private fun showRecordingInProgress2() {
        showRecordingInProgress()

        binding.viewRecording.ivProgressIndicator1.setImageDrawable(
            getDrawable(ResourcesR.drawable.ic_progress_indicator_finished)
        )
        binding.viewRecording.ivProgressIndicator2.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_full)
        )
        binding.viewRecording.ivProgressIndicator3.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_empty)
        )
    }

    /**
     * The indicators show stages 1 and 2 as finished and stage 3 as current.
     */
    private fun showRecordingInProgress3() {
        showRecordingInProgress()

        binding.viewRecording.ivProgressIndicator1.setImageDrawable(
            getDrawable(ResourcesR.drawable.ic_progress_indicator_finished)
        )
        binding.viewRecording.ivProgressIndicator2.setImageDrawable(
            getDrawable(ResourcesR.drawable.ic_progress_indicator_finished)
        )
        binding.viewRecording.ivProgressIndicator3.setImageDrawable(
            getDrawable(R.drawable.ic_progress_indicator_full)
        )
    }

    /**
     * This uses the same check-signal screen and subtitle as the animated variants. The progress
     * animation is started and then paused at once, so it does not run, unlike in
     * showRecordingRepeatAnimation.
     */
    private fun showRecordingRepeat() {
        showScreenForState(ScreenState(binding.viewCheckSignal.root, showToolbar = true, showTitle = false, backgroundResId = ResourcesR.color.color_global_mist))

        val title = getString(TranslationsR.string.Initialization_stay_still_base)
        val altFontPart = getString(TranslationsR.string.Initialization_stay_still_altfont)

        val coloredString: SpannableStringBuilder = applyFontToPart(baseContext, title, altFontPart, ResourcesR.font.ivy_light_italic)

        binding.viewCheckSignal.tvInitializationSubtitle.setText(coloredString)

        binding.viewCheckSignal.lottieInitProgress.playAnimation()
        binding.viewCheckSignal.lottieInitProgress.pauseAnimation()
    }

    private fun showRecordingRepeatAnimation() {
        showScreenForState(ScreenState(binding.viewCheckSignal.root, showToolbar = true, showTitle = false, backgroundResId = ResourcesR.color.color_global_mist))

        val title = getString(TranslationsR.string.Initialization_stay_still_base)
        val altFontPart = getString(TranslationsR.string.Initialization_stay_still_altfont)

        val coloredString: SpannableStringBuilder = applyFontToPart(baseContext, title, altFontPart, ResourcesR.font.ivy_light_italic)

        binding.viewCheckSignal.tvInitializationSubtitle.setText(coloredString)

        binding.viewCheckSignal.lottieInitProgress.playAnimation()
    }

    /**
     * The init type depends on whether the stored session has a latest initialization. The start
     * animation is reset to its first frame and played, and the repeat animation is loaded into
     * the progress view for the later check-signal states. After 1000 ms on this thread's looper,
     * the animation is cleared and the presenter starts the first part of initialization.
     */
    private fun showRecordingStartAnimation() {
        val initializationType = if (presenter.sessionSharedPreference.getSession()?.latestInitialization != null) {
            "re-initialization"
        } else {
            "first_initialization"
        }
        ElmetroApplication.instance.analytics.track("Initialization Started", buildJsonObject {
            put("time", formatTimeForSegment())
            put("init_type", initializationType)
        })

        showScreenForState(ScreenState(binding.viewCheckSignal.root, showToolbar = true, showTitle = false, backgroundResId = ResourcesR.color.color_global_mist))

        val title = getString(TranslationsR.string.Initialization_stay_still_base)
        val altFontPart = getString(TranslationsR.string.Initialization_stay_still_altfont)

        val coloredString: SpannableStringBuilder = applyFontToPart(baseContext, title, altFontPart, ResourcesR.font.ivy_light_italic)

        binding.viewCheckSignal.tvInitializationSubtitle.setText(coloredString)

        binding.viewCheckSignal.loadingView.setAnimation(getRecordingStartAnimation(baseContext))
        binding.viewCheckSignal.loadingView.setFrame(binding.viewCheckSignal.loadingView.minFrame.toInt())

        binding.viewCheckSignal.lottieInitProgress.setAnimation(getRecordingRepeatAnimation(baseContext))

        binding.viewCheckSignal.loadingView.playAnimation()
        Handler().postDelayed({
            binding.viewCheckSignal.loadingView.clearAnimation()
            presenter.startInitializationFirstPart()
        }, 1000)
    }

    /**
     * The info card shows for the second and third counting states and is hidden for the first.
     * The counter number itself is set separately through showCounter.
     */
    private fun showRecordingStartCounter(state: InitializationState) {
        showScreenForState(ScreenState(binding.viewCounter.root, showToolbar = true, showTitle = false, backgroundResId = ResourcesR.color.color_global_mist))
        binding.viewCounter.tvInitializationExplanation.text = getString(TranslationsR.string.Initialization_cuffWillStart)
        binding.viewCounter.infoCard.visibility =
            if (state == InitializationState.RecStartCounting2 || state == InitializationState.RecStartCounting3) View.VISIBLE else View.GONE
    }

    /**
     * Every screen root is hidden except the one in the given state, so a newly added sub-screen
     * must be added to this list or it will stay visible over the others. The toolbar, the title
     * text and the background of clMainRoot also come from the state. When showTitle is false, the
     * header text is cleared to an empty string.
     */
    private fun showScreenForState(state: ScreenState) {
        val allScreens = listOf(
            binding.viewCheckSignal.root,
            binding.viewCounter.root,
            binding.viewRecording.root,
            binding.viewErrorAdjustBand.root,
            binding.viewErrorMotionDetected.root,
            binding.viewErrorGeneric0.root,
            binding.viewErrorGeneric2.root,
            binding.viewErrorGeneric3.root,
            binding.viewErrorGeneric4.root,
            binding.viewErrorGeneric5.root,
            binding.viewErrorGeneric6.root,
            binding.viewErrorGeneric7.root,
            binding.viewErrorGeneric10.root,
            binding.viewErrorGeneric11.root,
            binding.viewErrorGeneric15.root,
            binding.viewErrorGeneric16.root,
            binding.viewInitErrorConnectionPod.root,
            binding.viewInitErrorConnectionInternet.root,
            binding.viewInitErrorConnectionCuff.root,
            binding.viewErrorCuffMotion.root,
            binding.viewErrorTechnicalIssue.root,
            binding.viewInitSuccess.root,
            binding.viewNextSteps.root,
            binding.viewOnboardingNotifications.root
        )

        allScreens.forEach { it.visibility = if (it == state.rootView) View.VISIBLE else View.GONE }

        binding.layoutInitializationTitle.layoutInitializationTitle.visibility =
            if (state.showToolbar) View.VISIBLE else View.GONE

        if (state.showTitle) {
            binding.layoutInitializationTitle.tvHeaderTitle.setText(state.titleResId)
        } else {
            binding.layoutInitializationTitle.tvHeaderTitle.setText("")
        }

        binding.clMainRoot.setBackgroundResource(state.backgroundResId)
    }

    /**
     * The header is set first, then the presenter's blood pressure and heart rate values, and
     * after that the step-dependent view, cards and extra info, all for the same currentStep.
     * Continue goes to the onboarding next-steps screen on a first initialization. Otherwise it
     * shows the setup-complete sheet once, if the step manager asks for it, or goes straight to
     * the dashboard.
     */
    private fun showSuccess() {
        showScreenForState(ScreenState(binding.viewInitSuccess.root, showToolbar = false, showTitle = false))
        val currentStep = presenter.onboardingStepManager.getCurrentStep()
        configureHeaderForStep(currentStep)


        binding.viewInitSuccess.measurementView.setSys(presenter.getSuccessSys())
        binding.viewInitSuccess.measurementView.setDia(presenter.getSuccessDia())
        binding.viewInitSuccess.measurementView.setHr(presenter.getSuccessHr())

        configureMeasurementViewForStep(currentStep)
        val (accuracyTitle, accuracyBody) = getAccuracyCardContent(currentStep)
        configureAccuracyCards(accuracyTitle, accuracyBody, currentStep)
        configureAdditionalInfoForStep(currentStep)

        binding.viewInitSuccess.btnContinue.setOnClickListener {
            if (presenter.isFirstInitialization) {
                showStep(InitializationState.OnboardingCalibrationNextSteps)
            } else {
                val shouldShowBottomSheet = presenter.onboardingStepManager.shouldShowCalibrationCompleteStep()
                if (shouldShowBottomSheet) {
                    showSetupCompleteBottomSheet {
                        presenter.goToDashboard()
                    }
                    presenter.onboardingStepManager.markSetupCompleteBottomSheetAsShown()
                } else {
                    presenter.goToDashboard()
                }
            }
        }
    }

    private fun showTechnicalIssue() {
        showScreenForState(ScreenState(binding.viewErrorTechnicalIssue.root))
    }

    /**
     * The adjust-band warning and the motion warning use only the ScreenState defaults. Neither
     * one wires a button in this class.
     */
    private fun showWarningAdjust() {
        showScreenForState(ScreenState(binding.viewErrorAdjustBand.root))
    }

    private fun showWarningDoNotMove() {
        showScreenForState(ScreenState(binding.viewErrorMotionDetected.root))
    }
}
