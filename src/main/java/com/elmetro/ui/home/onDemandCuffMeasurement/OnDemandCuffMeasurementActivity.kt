/*
 * Runs an on-demand blood pressure reading with a cuff on one screen that switches between a
 * countdown, an in-progress view, a result view and four error views. The injected presenter
 * performs the measurement and calls back through the OnDemandCuffMeasurementView methods, which
 * change which of these views is visible and set the background and insets. onResume starts a
 * countdown whose finish asks the presenter to measure, and onPause cancels both. Three flags
 * record whether an error or a result is on screen and whether the user chose to cancel. They
 * decide whether resuming restarts the process and which cancel event goes to analytics.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.elmetro.ElmetroApplication
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.databinding.ActivityOnDemandCuffMeasurementBinding
import com.elmetro.translations.R
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.formatTimeForSegment
import com.elmetro.ui.util.openClassificationScreen
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.showDialog
import com.elmetro.ui.util.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class OnDemandCuffMeasurementActivity : Hilt_OnDemandCuffMeasurementActivity(), OnDemandCuffMeasurementView {
    /**
     * The running countdown, kept so onPause can cancel it before onFinish starts a measurement
     * while the screen is away.
     */
    private var timer: CountDownTimer? = null
    private lateinit var binding: ActivityOnDemandCuffMeasurementBinding

    /**
     * Set while an error view is shown and cleared by startProcess. While it is set, onResume does
     * not restart the countdown, onPause logs no app_exit cancel, and back goes home.
     */
    private var errorScreenShown = false
    /**
     * Set once a result is displayed and never cleared in this class.
     */
    private var successScreenShown = false
    /**
     * Marks a cancel confirmed through the back dialog.
     */
    private var volontary = false
    /**
     * Last cancel dialog shown, kept so that a result or error arriving while it is open can close
     * it.
     */
    private var cancelDialog: AlertDialog? = null

    @Inject
    lateinit var presenter: OnDemandMeasurementPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate performs the Hilt field injection, so presenter can only be used after
        // this call.
        super.onCreate(savedInstanceState)
        binding = ActivityOnDemandCuffMeasurementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter gets its view here, before onResume can reach startProcess, which writes
        // presenter state.
        presenter.setView(this, this)
        initializeViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels the countdown and any measurement in progress. A later
        // onResume starts again from a fresh countdown.
        timer?.cancel()
        presenter.stopMeasurement()

        // Only an unfinished, interrupted reading counts as canceled by app exit. Errors and
        // results are past that point, and a voluntary cancel was already logged with its own
        // trigger.
        if (!errorScreenShown && !presenter.success && !volontary) {
            ElmetroApplication.instance.analytics.track(
                "Cuff Measurement Canceled",
                buildJsonObject {
                    put("trigger", "app_exit")
                    put("time", formatTimeForSegment())
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to an error view or a finished result keeps that screen instead of starting a
        // new countdown.
        if (!errorScreenShown && !presenter.success) {
            ElmetroApplication.instance.analytics.track("Cuff Measurement Started", buildJsonObject {
                put("time", formatTimeForSegment())
            })
            startProcess()
        }
    }

    override fun onBackPressed() {
        // Both the single-reading and the multiple-readings success set successScreenShown, so
        // back from a result goes home without the cancel dialog.
        if (successScreenShown) {
            openHomeScreen(this)
            return
        }
        if (!errorScreenShown) {
            // The returned dialog is stored in cancelDialog. The countdown and the measurement
            // keep running while it is open.
            cancelDialog = com.elmetro.ui.util.showDialog(
                title = getString(R.string.onDemandMeasuring_cancel_reading_title),
                text = getString(R.string.onDemandMeasuring_cancel_reading_explanation),
                positiveButton = getString(R.string.onDemandMeasuring_confirm_cancel_button),
                negativeButton = getString(R.string.onDemandMeasuring_keep_measuring_button),
                context = this,
                positiveButtonListener = { _: DialogInterface?, _: Int ->
                    ElmetroApplication.instance.analytics.track("Cuff Measurement Canceled", buildJsonObject {
                        put("trigger", "voluntary_cancel")
                        put("time", formatTimeForSegment())
                    })
                    volontary = true
                    finish()
                },
                negativeButtonListener = null
            )
        } else {
            openHomeScreen(this)
        }
        // Back from an error view both goes home through the else branch above and logs a cancel
        // with trigger error.
        if (errorScreenShown) {
            ElmetroApplication.instance.analytics.track("Cuff Measurement Canceled", buildJsonObject {
                put("trigger", "error")
                put("time", formatTimeForSegment())
            })
        }
    }

    override fun showCounter(counter: Int) {
        binding.llCounterScreen.updateVisibility(true)
        binding.rlProgress.updateVisibility(false)
        binding.layoutOnDemandSuccess.root.updateVisibility(false)
        // Each tick shows the current value and replays the animation below, which scales the
        // number from nothing to full size around its center in 200 ms.
        binding.tvOnDemandCountDown.text = counter.toString()
        // Create the scale animation
        val animation = ScaleAnimation(
            0f, 1f, // Start and end values for the X axis scaling
            0f, 1f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 0.5f // Pivot point of Y scaling
        )
        animation.apply {
            duration = 200
        }
        binding.tvOnDemandCountDown.startAnimation(animation)
        setVioletBackground()
        handleFullScreen(
            binding.root,
            handleTopPadding = false,
            handleBottomPadding = false
        )
    }

    override fun showCuffConnectionError() {
        // The connection error also ends the reconnect button's loading state, so the user can tap
        // reconnect again after a failed attempt.
        showErrorScreen(binding.errorCuffConnection.root) { showConnectButton() }
    }

    override fun showCuffPositioningError() {
        showErrorScreen(binding.errorCuffPositioning.root)
    }

    override fun showCuffMovementError() {
        showErrorScreen(binding.errorCuffMovement.root)
    }

    override fun showTechnicalError() {
        showErrorScreen(binding.errorTechnicalIssue.root)
    }

    /**
     * Unlike showReading1InProgress, this does not change the visibility of rlProgress. It updates
     * the inflate text, and the fixed value "1" is formatted into that text together with attempt.
     */
    override fun showReadingInProgress(attempt: Int) {
        binding.tvInflateStart.visibility = View.VISIBLE
        binding.tvInflateStart.text = getString(
            R.string.onDemandMeasuring_reading_n_in_progress,
            attempt.toString(),
            "1"
        )
        binding.llCounterScreen.updateVisibility(false)
        binding.lottieOnDemandCuffMeasurement.updateVisibility(true)
        binding.layoutOnDemandSuccess.root.updateVisibility(false)
        setVioletBackground()
        handleFullScreen(
            binding.rlProgress,
            handleTopPadding = false,
            handleBottomPadding = true
        )
    }

    override fun showSuccessSingleReading(sys: Int, dia: Int, hr: Int) {
        successScreenShown = true
        displaySuccess(sys, dia, hr)
    }

    /**
     * Shows the same display as a single reading. Only the presenter's choice of callback differs.
     */
    override fun showSuccessMultipleReadings(sys: Int, dia: Int, hr: Int) {
        successScreenShown = true
        displaySuccess(sys, dia, hr)
    }

    override fun showReading1InProgress() {
        binding.rlProgress.updateVisibility(true)
        binding.llCounterScreen.updateVisibility(false)
        binding.lottieOnDemandCuffMeasurement.updateVisibility(true)
        binding.layoutOnDemandSuccess.root.updateVisibility(false)
        setVioletBackground()
        handleFullScreen(binding.rlProgress, handleTopPadding = false, handleBottomPadding = true)
    }

    override fun showConnectButton() {
        // Ends the loading state that hideConnectButton started when reconnect was tapped.
        binding.errorCuffConnection.btnReconnect.hideLoader()
    }

    private fun displaySuccess(sys: Int, dia: Int, hr: Int) {
        // Hides every other view first and closes any open cancel dialog, so a reading that has
        // already finished cannot be canceled.
        hideALlScreens()
        cancelDialog?.cancel()
        binding.layoutOnDemandSuccess.root.updateVisibility(true)
        binding.layoutOnDemandSuccess.measurementView.apply {
            setSys(sys)
            setDia(dia)
            setHr(hr)
        }

        // Classifies the reading under the EU chart. The returned pair supplies the first two
        // arguments of the header text.
        val res = ChartUtil.getTextualResult(sys, dia, BPChartClassification.EU, baseContext)
        binding.layoutOnDemandSuccess.header.setText(res.first, res.second, baseContext)
        setVioletBackground()
        handleFullScreen(
            binding.root,
            handleTopPadding = false,
            handleBottomPadding = false
        )
    }

    override fun startProcess() {
        // Clearing the flag first makes onPause and back treat the retry as a reading in progress
        // again.
        errorScreenShown = false
        hideALlScreens()
        // Each restart counts attempts from zero, whether it comes from onResume or from a
        // try-again button.
        presenter.attempt = 0
        var counter = COUNT_DOWN_TIMER_START
        // Runs for 10 seconds in 1-second ticks. The object captures counter, starting from
        // COUNT_DOWN_TIMER_START, and decrements it after each display. A new timer is created on
        // every call.
        timer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showCounter(counter)
                counter--
            }

            override fun onFinish() {
                // The measurement starts only when the countdown completes. A cancel in onPause
                // prevents this call.
                presenter.startMeasurement()
            }
        }
        timer?.start()
    }

    /**
     * Covers the counter, progress, result and all four error views. Callers then make exactly one
     * of them visible.
     */
    private fun hideALlScreens() {
        binding.llCounterScreen.updateVisibility(false)
        binding.rlProgress.updateVisibility(false)
        binding.layoutOnDemandSuccess.root.updateVisibility(false)
        binding.errorCuffConnection.root.updateVisibility(false)
        binding.errorCuffPositioning.root.updateVisibility(false)
        binding.errorCuffMovement.root.updateVisibility(false)
        binding.errorTechnicalIssue.root.updateVisibility(false)
    }

    private fun hideConnectButton() {
        // Puts the reconnect button into its loading state while presenter.reconnectCuff runs.
        // showConnectButton ends that state when the connection error is shown again.
        binding.errorCuffConnection.btnReconnect.showLoader()
    }

    private fun initializeViews() {
        onBackArrowClick()
        onDoneClick()
        onTryAgainTechnicalIssue()
        onNeedHelpClick()
        onReconnectClick()
        onTryAgainMovementClick()
        onTryAgainPositioningClick()
        // Builds the in-progress text with the part matching the altfont string set in the light
        // italic font.
        val inProgressFullText = getString(R.string.Measurement_Camera_in_progress)
        val inProgressToChangeFont = getString(R.string.Measurement_Camera_in_progress_altfont)
        val textToDisplayInProgress =
            applyFontToPart(
                baseContext,
                inProgressFullText,
                inProgressToChangeFont,
                com.elmetro.resources.R.font.ivy_light_italic
            )
        binding.tvInProgress.text = textToDisplayInProgress

        // The error close icons go through onBackPressed. With errorScreenShown set, they go home
        // and log the error cancel.
        binding.errorCuffPositioning.ivCancelPositioning.setOnClickListener { onBackPressed() }
        binding.errorCuffConnection.ivCancelCuffConnection.setOnClickListener { onBackPressed() }
        binding.errorCuffMovement.ivCancelTechnicalMovement.setOnClickListener { onBackPressed() }
        with(binding.layoutOnDemandSuccess.whatDoesResultMean) {
            setText(getString(R.string.Result_camera_chartlink))
            setOnClickListener {
                openClassificationScreen(this@OnDemandCuffMeasurementActivity)
            }
        }

        with(binding.layoutOnDemandSuccess.calibrationCardInfo) {
            setTitle(getString(R.string.Hilo_accuracy_link))
            setBody(getString(R.string.Camera_result_accuracy_txt))
            showArrow()
            setOnArrowClickListener {
                // Shown through supportFragmentManager under a fixed tag.
                ResultAccuracyFragment().show(supportFragmentManager, "ResultAccuracyFragment")
            }
        }

        binding.layoutOnDemandSuccess.header.setHeaderTextColor(com.elmetro.resources.R.color.color_global_many)
    }

    private fun onBackArrowClick() {
        // The cancel text and the technical-issue close icon lead to the same dialog or home logic
        // as the system back.
        binding.tvOnDemandCancel.setOnClickListener { onBackPressed() }
        binding.errorTechnicalIssue.ivCancelTechnicalIssue.setOnClickListener { onBackPressed() }
    }

    private fun onDoneClick() {
        binding.layoutOnDemandSuccess.btnContinue.setOnClickListener {
            openHomeScreen(this@OnDemandCuffMeasurementActivity)
        }
    }

    private fun onNeedHelpClick() {
        binding.errorTechnicalIssue.btnNeedHelpError.setOnClickListener {
            // Opens the help address from the string resource in an app that handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.onDemandTechIssue_url_help))))
        }
    }

    private fun onReconnectClick() {
        binding.errorCuffConnection.btnReconnect.setOnClickListener {
            hideConnectButton()
            presenter.reconnectCuff()
        }
    }

    private fun onTryAgainMovementClick() {
        binding.errorCuffMovement.btnTryAgainMovement.setOnClickListener {
            // The try-again buttons skip onResume and restart the countdown directly, which also
            // clears errorScreenShown.
            startProcess()
        }
    }

    private fun onTryAgainPositioningClick() {
        binding.errorCuffPositioning.tvTryAgainPositioning.setOnClickListener {
            startProcess()
        }
    }

    private fun onTryAgainTechnicalIssue() {
        binding.errorTechnicalIssue.btnTryAgainTechnicalIssue.setOnClickListener {
            startProcess()
        }
    }

    private fun setVioletBackground() {
        binding.root.setBackgroundColor(getColor(com.elmetro.resources.R.color.color_global_mist))
    }

    private fun setWhiteBackground() {
        binding.root.setBackgroundColor(getColor(com.elmetro.resources.R.color.color_background_base_primary))
    }

    private fun showErrorScreen(view: View, extraAction: (() -> Unit)? = null) {
        // Closes any open cancel dialog and sets errorScreenShown before hiding views, so the back
        // and lifecycle handlers see the error state.
        cancelDialog?.cancel()
        errorScreenShown = true
        hideALlScreens()
        view.updateVisibility(true)
        // Runs after the error view is made visible, so the action applies to the screen just
        // shown.
        extraAction?.invoke()
        // Error views use a white background, while the counter, progress and result views use the
        // violet one.
        setWhiteBackground()
        handleFullScreen(
            binding.root,
            handleTopPadding = false,
            handleBottomPadding = true
        )
    }
}
