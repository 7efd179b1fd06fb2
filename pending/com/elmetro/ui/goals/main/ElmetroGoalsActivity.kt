/*
 * Runs the onboarding goals screen, where the user toggles three goals (measurements, medications,
 * learn more) and then continues. Clicks go straight to the injected presenter, and the
 * presenter's three Boolean observables redraw the checkbox images. The presenter then calls back
 * through the view methods to show loading, open a goal setup screen, go home, or launch the
 * RevenueCat paywall. Paywall outcomes come back through onActivityResult, and Rx subscriptions
 * live in a CompositeDisposable that is disposed together with the presenter in onDestroy.
 */
package com.elmetro.ui.goals.main

import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.View
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityElmetroGoalsBinding
import com.elmetro.resources.R
import com.elmetro.R as AppR
import com.elmetro.translations.R as StringsR
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.openLearnGoalScreen
import com.elmetro.ui.util.openMedicationGoalScreen
import com.elmetro.ui.util.openSyncReminderScreen
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@AndroidEntryPoint
class ElmetroGoalsActivity : BaseActivity(), ElmetroGoalsView, PaywallResultHandler {

    private lateinit var binding: ActivityElmetroGoalsBinding
    /**
     * Held so the dialog's button handler can dismiss it, and replaced each time a new error
     * dialog is shown.
     */
    private var subscriptionErrorDialog : AlertDialog? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Forwarded unchanged to whichever goal screen opens next.
     */
    private var startedFromOnboarding = true
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    @Inject
    lateinit var presenter: ElmetroGoalsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityElmetroGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, false, true)

        // A missing extra counts as coming from onboarding.
        startedFromOnboarding =
            intent.getBooleanExtra("is_from_onboarding", true)

        // The presenter gets its view before initializeUI subscribes to its observables, so it can
        // already reach the view once those subscriptions start.
        presenter.setView(this, this)
        initializeUI()

        // Created during onCreate because the launcher registers an activity-result callback, and
        // Android requires that registration before the activity starts.
        initializePaywallActivityLauncher()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops checkbox updates from reaching the binding once the activity is gone.
        compositeDisposable.dispose()
        presenter.onDestroy()
    }

    private fun initializePaywallActivityLauncher() {
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    private fun initializeUI() {
        this.disableOnBack()

        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))

        binding.btnContinue.setOnClickListener { onContinueClick() }
        binding.cbMeasurements.setOnClickListener { onMeasurementsClick() }
        binding.cbMedications.setOnClickListener { onMedicationsClick() }
        binding.cbLearnMore.setOnClickListener { onLearnMoreClick() }

        // The presenter owns the checked state. Clicks only notify it, and the images change only
        // when these observables emit.
        compositeDisposable.add(presenter.measurementsObservable().subscribe { setMeasurementsCheckbox(it) })
        compositeDisposable.add(presenter.medicationsObservable().subscribe { setMedicationsCheckbox(it) })
        compositeDisposable.add(presenter.learnMoreObservable().subscribe { setLearnMoreCheckbox(it) })

        // The title text comes from applyFontToPart, using the title string, the alt-font string
        // and the ivy_light_italic font.
        binding.title.text = applyFontToPart(
            baseContext,
            getString(StringsR.string.Onboarding_Goals_title),
            getString(StringsR.string.Onboarding_Goals_title_altfont),
            R.font.ivy_light_italic
        )
    }

    /**
     * A true value shows the selected square icon and false shows the unselected one. The other
     * two checkbox setters follow the same pattern.
     */
    private fun setMeasurementsCheckbox(checked : Boolean) {
        if (checked) {
            binding.cbMeasurements.setImageResource(AppR.drawable.ic_checkbox_square_selected)
        } else {
            binding.cbMeasurements.setImageResource(AppR.drawable.ic_checkbox_square_unselected)
        }
    }

    private fun setMedicationsCheckbox(checked : Boolean) {
        if (checked) {
            binding.cbMedications.setImageResource(AppR.drawable.ic_checkbox_square_selected)
        } else {
            binding.cbMedications.setImageResource(AppR.drawable.ic_checkbox_square_unselected)
        }
    }

    private fun setLearnMoreCheckbox(checked : Boolean) {
        if (checked) {
            binding.cbLearnMore.setImageResource(AppR.drawable.ic_checkbox_square_selected)
        } else {
            binding.cbLearnMore.setImageResource(AppR.drawable.ic_checkbox_square_unselected)
        }
    }

    private fun onContinueClick() {
        presenter.onContinueClick()
    }

    private fun onMeasurementsClick() {
        presenter.onMeasurementsChecked()
    }

    private fun onMedicationsClick() {
        presenter.onMedicationsChecked()
    }

    private fun onLearnMoreClick() {
        presenter.onLearnMoreChecked()
    }

    override fun hideSubscriptionLoading() {
        binding.flLoading.updateVisibility(false)
    }

    override fun showSubscriptionLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun openHomeScreen() {
        // The presenter updates the segment before navigation leaves this screen.
        presenter.updateSegment()
        openHomeScreen(this, null, false)
    }

    override fun startSubscriptionActivity() {
        // With a null offering, RevenueCat picks the offering itself. Because a dismiss button is
        // shown, the user can close the paywall, which comes back as PaywallResult.Cancelled.
        paywallActivityLauncher.launch(
            offering = null,
            fontProvider = ElmetroFontProvider(),
            shouldDisplayDismissButton = true
        )
    }

    override fun openSyncReminderScreen(
        isMedicationsChecked: Boolean,
        isLearnMoreChecked: Boolean
    ) {
        openSyncReminderScreen(this,
            isMedicationsChecked,
            isLearnMoreChecked,
            startedFromOnboarding
        )
        // Finishes this screen after handing the other goals' flags forward, so it does not remain
        // under the next goal screen.
        finish()
    }

    override fun openMedicationSetupScreen(isSyncScheduledChecked: Boolean, isLearnMoreChecked: Boolean) {
        openMedicationGoalScreen(this,
            isSyncScheduledChecked,
            isLearnMoreChecked,
            startedFromOnboarding
        )
        finish()
    }

    override fun openLearnMoreScreen(isSyncScheduledChecked: Boolean, isMedicationChecked: Boolean) {
        openLearnGoalScreen(this,
            isSyncScheduledChecked,
            isMedicationChecked,
            startedFromOnboarding
        )
        finish()
    }

    /**
     * Handles the error dialog's button: it closes the dialog and goes home, which has the same
     * end result as cancelling the paywall.
     */
    private fun onSubscriptionErrorDialogClick(view: View) {
        subscriptionErrorDialog?.dismiss()
        openHomeScreen(this, null, false)
    }

    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Cancelled -> {
                openHomeScreen(this, null, false)
            }

            is PaywallResult.Error -> {
                // Logs the numeric RevenueCat error code and its description before the dialog is
                // shown.
                ElmetroApplication.instance.analytics.track(
                    "RevenueCat Paywall Error",
                    buildJsonObject {
                        put("trigger", "onPurchaseFailure")
                        put("screen", "ElmetroGoalsActivity - onActivityResult")
                        put("errorCode", result.error.code.code)
                        put("errorMessage", result.error.code.description)
                    }
                )
                showSubscriptionErrorDialog(result.error)
            }

            is PaywallResult.Purchased, is PaywallResult.Restored -> {
                // Nothing navigates here. After a purchase or restore, the presenter refreshes the
                // token with a delay and decides what happens next.
                presenter.refreshTokenWithDelay()
            }
        }
    }

    private fun showSubscriptionErrorDialog(error: PurchasesError) {
        // Keeps the returned dialog so that onSubscriptionErrorDialogClick can dismiss it.
        subscriptionErrorDialog =
            showSubscriptionErrorDialog(this, ::onSubscriptionErrorDialogClick, error)
    }
}
