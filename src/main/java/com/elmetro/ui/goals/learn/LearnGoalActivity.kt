/*
 * Shows the learn-goal onboarding step, with a lesson button and a skip link, and hands the skip
 * decision to the presenter, which may ask this activity to open a RevenueCat paywall. Intent
 * extras say whether the screen came from onboarding and which earlier goals were picked, and
 * these set the page counter and where the user goes next. Skip calls showNextScreen with its
 * default check, and the paywall's result comes back through onActivityResult. Each result there
 * ends in showNextScreen(false): directly, through the error dialog, or after the presenter's
 * delayed token refresh.
 */
package com.elmetro.ui.goals.learn

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityLearnGoalBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openEducationalScreen
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

@AndroidEntryPoint
class LearnGoalActivity : BaseActivity(), LearnGoalView, PaywallResultHandler {

    @Inject
    lateinit var presenter: LearnGoalPresenter
    /**
     * Defaults to true and is replaced from the intent; when false, showNextScreen only finishes
     * this activity.
     */
    private var startedFromOnboarding = true
    private lateinit var binding: ActivityLearnGoalBinding
    private var isSyncScheduleChecked = false
    private var isLMedicationChecked = false

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher
    /**
     * Kept so that the dialog's own button callback can dismiss it before moving on.
     */
    private var subscriptionErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        // A missing extra counts as coming from onboarding, while the two goal flags default to
        // unselected.
        startedFromOnboarding = intent.getBooleanExtra("is_from_onboarding", true)
        isSyncScheduleChecked = intent.getBooleanExtra("is_sync_schedule_selected", false)
        isLMedicationChecked = intent.getBooleanExtra("is_medication_selected", false)

        // The presenter must hold its view before any click can reach it, so this runs before the
        // listeners are set.
        presenter.setView(this, this)
        initializeUI()
        initializePaywallActivityLauncher()
    }

    /**
     * Each branch moves the user on. An error shows a dialog whose button continues without a new
     * check, and a cancel continues at once. A purchase or restore waits for the presenter's
     * delayed token refresh, which then calls showNextScreen(false).
     */
    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Error -> {
                ElmetroApplication.instance.analytics.track(
                    "RevenueCat Paywall Error",
                    buildJsonObject {
                        put("trigger", "onPurchaseFailure")
                        put("screen", "LearnGoalActivity - onActivityResult")
                        put("errorCode", result.error.code.code)
                        put("errorMessage", result.error.code.description)
                    }
                )
                showSubscriptionErrorDialog(result.error)
            }

            is PaywallResult.Cancelled -> {
                showNextScreen(false)
            }

            is PaywallResult.Purchased, is PaywallResult.Restored -> {
                presenter.refreshTokenWithDelay()
            }
        }
    }

    /**
     * The returned dialog is stored so the callback can dismiss it, and checkSubscription is false
     * so the user is not sent back into the paywall.
     */
    private fun showSubscriptionErrorDialog(error: PurchasesError) {
        subscriptionErrorDialog =
            showSubscriptionErrorDialog(
                this,
                {
                    subscriptionErrorDialog?.dismiss()
                    showNextScreen(checkSubscription = false)
                },
                error
            )
    }

    override fun showSubscriptionLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun hideSubscriptionLoading() {
        binding.flLoading.updateVisibility(false)
    }

    /**
     * The dismiss button lets the user close the paywall, and onActivityResult handles that as a
     * cancellation.
     */
    override fun startSubscriptionActivity() {
        paywallActivityLauncher.launch(
            offering = null,
            fontProvider = ElmetroFontProvider(),
            shouldDisplayDismissButton = true
        )
    }

    /**
     * Built in onCreate so the lateinit field is set before startSubscriptionActivity can call
     * launch on it.
     */
    private fun initializePaywallActivityLauncher() {
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun initializeUI() {
        setPageCounting()
        disableOnBack()
        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))
        binding.btnTakeLesson.setOnClickListener {
            openEducationalScreen(this, startedFromOnboarding)
        }

        // With no argument, checkSubscription is true, so from onboarding this goes through the
        // presenter's subscription check.
        binding.btnSkip.setOnClickListener {
            showNextScreen()
        }
        val mainString = getString(com.elmetro.translations.R.string.Onboarding_Goals_common_title)
        val secondString = getString(com.elmetro.translations.R.string.Onboarding_Goals_common_title_altfont)
        binding.title.text = applyFontToPart(
            baseContext,
            mainString,
            secondString,
            R.font.ivy_light_italic
        )
        binding.btnSkip.underlineText()
    }

    /**
     * Both counters start at 1 for this goal and grow together, one for each earlier goal picked:
     * with both extras true the label reads 3/3, and with neither it reads 1/1.
     */
    private fun setPageCounting() {
        var goalCounter = 1
        var goalsSelectedCounter = 1
        if (isSyncScheduleChecked) {
            goalCounter++
            goalsSelectedCounter++
        }
        if (isLMedicationChecked) {
            goalCounter++
            goalsSelectedCounter++
        }
        binding.tvGoalsCounter.text = "$goalsSelectedCounter/$goalCounter"
    }

    /**
     * Outside onboarding, both paths just close the screen. With the check, navigation waits on
     * the presenter, which calls back here with false. Without it, the user is marked in Segment
     * as having finished onboarding before the home screen opens.
     */
    override fun showNextScreen(checkSubscription: Boolean) {
        if (startedFromOnboarding) {
            if (checkSubscription) {
                presenter.checkSubscriptionState()
            } else {
                presenter.updateSegment()
                openHomeScreen(this, null)
            }

        } else {
            finish()
        }
    }
}
