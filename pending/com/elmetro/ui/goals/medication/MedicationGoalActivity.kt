/*
 * Runs the medication step of goal setup. It lists the user's treatments, opens the search screen
 * to add one or the edit screen to change one, and either shows the list or a subscription unlock
 * card depending on a feature flag. The presenter owns the treatment list and the selection flags;
 * the activity copies launch extras into the presenter before building the UI, because the step
 * counter and later routing read them. Purchases from the subscription dialog or the paywall
 * launcher lead to presenter.refreshTokenWithDelay. Leaving the screen goes through
 * showNextScreen: the learn-more goal comes first, then home or a subscription check when started
 * from onboarding, otherwise the activity just finishes.
 */
package com.elmetro.ui.goals.medication

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityMedicationGoalBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.subscription.UnlockMedicationCardClickListener
import com.elmetro.ui.medications.adapters.OnTreatmentClickListener
import com.elmetro.ui.medications.adapters.TreatmentsAdapter
import com.elmetro.ui.medications.screens.edit_treatment.MedicationEditTreatmentActivity
import com.elmetro.ui.medications.screens.search.MedicationSearchActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.openLearnGoalScreen
import com.elmetro.ui.util.underlineText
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
class MedicationGoalActivity : BaseActivity(), MedicationGoalView, PaywallResultHandler {
    private lateinit var binding: ActivityMedicationGoalBinding

    @Inject
    lateinit var presenter: MedicationGoalPresenter

    private lateinit var treatmentsAdapter: TreatmentsAdapter

    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * Defaults to true so it matches the default used when reading the extra in onCreate.
     */
    private var startedFromOnboarding: Boolean = true

    /**
     * Stays null until the unlock card is tapped; it is kept so callbacks can show its loading
     * state and dismissSubscriptionDialog can close it later.
     */
    private var subscriptionDialog: ElmetroSubscriptionDialog? = null
    private var subscriptionErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicationGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        presenter.setView(this, this)
        // Treated as an onboarding launch when the extra is missing
        startedFromOnboarding = intent.getBooleanExtra("is_from_onboarding", true)
        // These flags must be set before initializeUI, since setPageCounting reads them to build
        // the step counter and showNextScreen reads them to pick the next screen.
        presenter.isSyncScheduleChecked = intent.getBooleanExtra("is_sync_schedule_selected", false)
        presenter.isLearnMoreChecked = intent.getBooleanExtra("is_learn_more_selected", false)
        initializeUI()
        // startSubscriptionActivity calls launch on this lateinit launcher, so it has to be
        // created here before any paywall can be opened.
        initializePaywallActivityLauncher()
        presenter.onCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so treatments added or edited in the search or edit screens appear
        // when the user comes back.
        presenter.getTreatments()
        presenter.checkForTimeFormatUpdate()
    }

    private fun initializePaywallActivityLauncher() {
        this@MedicationGoalActivity.paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    private fun initializeUI() {
        setPageCounting()
        disableOnBack()
        changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))
        binding.rlAddMedication.setOnClickListener {
            // Marks the presenter to refresh data on return; the subscription dialog path sets the
            // opposite value while the dialog is open.
            presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
            openAddTreatmentFlow()
        }
        binding.btnAddMedicationReminder.setOnClickListener {
            presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
            openAddTreatmentFlow()
        }

        binding.btnContinue.setOnClickListener {
            showNextScreen()
        }

        binding.btnSkipMedication.setOnClickListener {
            showNextScreen()
        }

        binding.unlockMedicationCard.setOnUnlockMedicationCardClickListener(object : UnlockMedicationCardClickListener {
            override fun onButtonClick() {
                // The dialog stays open after a purchase or restore and shows its own loading
                // while the presenter refreshes the token; closing it is left to
                // dismissSubscriptionDialog or the error dialog's handler.
                subscriptionDialog =
                    ElmetroSubscriptionDialog().apply {
                        shouldDismissOnPurchaseCompleted = false
                        checkForProgressBarVisibility = false
                        onPurchaseCompletedCallback = { _, _ ->
                            subscriptionDialog?.showLoading()
                            presenter.refreshTokenWithDelay()
                        }
                        onRestoreCompletedCallback = {
                            subscriptionDialog?.showLoading()
                            presenter.refreshTokenWithDelay()
                        }
                        onDismissCallback = {
                            presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_ENABLED
                        }
                    }
                // Refresh-on-resume is disabled while the dialog is showing, and onDismissCallback
                // turns it back on.
                presenter.refreshDataOnResume = Constants.PeriodScreenDataRefresh.DATA_REFRESH_DISABLED
                subscriptionDialog?.show(supportFragmentManager, "ElmetroSubscriptionDialog")
            }
        })

        binding.btnSetupLater.setOnClickListener {
            showNextScreen()
        }

        initializeMedicationsAdapter()

        // Builds the title text with the alternate-font part set in the italic font.
        val custom_title = applyFontToPart(
            baseContext,
            getString(com.elmetro.translations.R.string.Onboarding_Goals_medication_title),
            getString(com.elmetro.translations.R.string.Onboarding_Goals_medication_title_altfont),
            com.elmetro.resources.R.font.ivy_light_italic,
        )

        binding.title.text = custom_title
        binding.btnSkipMedication.underlineText()
        binding.btnSetupLater.underlineText()
    }

    private fun initializeMedicationsAdapter() {
        // The adapter is built over the list presenter.treatmentsList returns now, so
        // notifyTreatmentsAdapter only shows changes made to that same list object.
        treatmentsAdapter = TreatmentsAdapter(presenter.treatmentsList, presenter.is24HourFormat)
        binding.rvMedications.layoutManager = LinearLayoutManager(baseContext)
        treatmentsAdapter.setTreatmentClickListener(
            object : OnTreatmentClickListener {
                override fun onDeleteClick(position: Int) {
                    // No-op
                }

                override fun onMedicamentCardClick(position: Int) {
                    // The position is used as an index into presenter.treatmentsList in
                    // openEditTreatment.
                    openEditTreatment(position)
                }
            },
        )
        binding.rvMedications.adapter = treatmentsAdapter
    }

    override fun notifyTreatmentsAdapter() {
        treatmentsAdapter.notifyDataSetChanged()
    }

    override fun showAddMedication() {
        binding.rlAddMedication.visibility = View.VISIBLE
    }

    override fun hideAddMedication() {
        binding.rlAddMedication.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showSubscriptionLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun hideSubscriptionLoading() {
        binding.flLoading.updateVisibility(false)
    }

    private fun showSubscriptionErrorDialog(error: PurchasesError) {
        subscriptionErrorDialog =
            com.elmetro.ui.util.showSubscriptionErrorDialog(
                this@MedicationGoalActivity,
                {
                    dismissSubscriptionErrorAndContinue(this@MedicationGoalActivity)
                },
                error,
            )
    }

    override fun dismissSubscriptionDialog() {
        subscriptionDialog?.dismissAllowingStateLoss()
    }

    override fun startSubscriptionActivity() {
        paywallActivityLauncher.launch(
            offering = null,
            fontProvider = ElmetroFontProvider(),
            shouldDisplayDismissButton = true,
        )
    }

    /**
     * With the flag on, updateState chooses between the empty layout and the list layout; with it
     * off, the unlock card and skip button replace the list, the add row, the continue button and
     * the spinner.
     */
    override fun showUiBasedOnFlags() {
        if (FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.G1_G2C_SUBSCRIPTION)) {
            updateState(presenter.treatmentsList.isEmpty())
            binding.rlHasSubscriptionButtons.visibility = View.VISIBLE
            binding.unlockMedicationCard.visibility = View.GONE
            binding.btnSkipMedication.visibility = View.GONE
        } else {
            binding.btnSkipMedication.visibility = View.VISIBLE
            binding.rlHasSubscriptionButtons.visibility = View.GONE
            binding.btnSkipMedication.visibility = View.VISIBLE
            binding.unlockMedicationCard.visibility = View.VISIBLE
            binding.btnContinue.visibility = View.GONE
            binding.rvMedications.visibility = View.GONE
            binding.rlAddMedication.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun openAddTreatmentFlow() {
        val intent = Intent(this, MedicationSearchActivity::class.java)
        // Passes the names of existing treatments to the search screen under the key "treatment",
        // the same key the edit screen uses for a single treatment.
        intent.putExtra("treatment", presenter.getTreatmentsNamesList())
        intent.putExtra("isFromMainTreatmentScreen", true)
        startActivity(intent)
    }

    private fun openEditTreatment(position: Int) {
        val intent = Intent(this, MedicationEditTreatmentActivity::class.java)
        intent.putExtra("treatment", presenter.treatmentsList[position])
        startActivity(intent)
    }

    /**
     * Worked example: sync checked and learn more checked gives currentStep 2 and maxSteps 3, so
     * "2/3"; only learn more gives "1/2"; neither gives "1/1".
     */
    private fun setPageCounting() {
        var maxSteps = 1
        var currentStep = 1

        if (presenter.isSyncScheduleChecked) {
            maxSteps++
            currentStep++
        }

        if (presenter.isLearnMoreChecked) {
            maxSteps++
        }

        binding.tvGoalsCounter.text = "$currentStep/$maxSteps"
    }

    override fun onActivityResult(result: PaywallResult) {
        // Purchased and Restored both refresh the token with false, Cancelled continues without a
        // subscription check, and Error logs an analytics event and then shows the error dialog.
        when (result) {
            is PaywallResult.Purchased -> {
                presenter.refreshTokenWithDelay(false)
            }
            is PaywallResult.Cancelled -> {
                showNextScreen(false)
            }
            is PaywallResult.Error -> {
                ElmetroApplication.instance.analytics.track(
                    "RevenueCat Paywall Error",
                    buildJsonObject {
                        put("trigger", "onPurchaseFailure")
                        put("screen", "MedicationGoalActivity - onActivityResult")
                        // Logs the numeric error code with its description, both taken from the
                        // error's code enum.
                        put("errorCode", result.error.code.code)
                        put("errorMessage", result.error.code.description)
                    },
                )
                showSubscriptionErrorDialog(result.error)
            }
            is PaywallResult.Restored ->
                run {
                    presenter.refreshTokenWithDelay(false)
                }
        }
    }

    /**
     * Example: learn more checked always opens the learn goal screen and finishes, whatever the
     * other flags are; otherwise, when started from onboarding with checkSubscription true, the
     * presenter decides, and when not from onboarding the activity simply closes.
     */
    override fun showNextScreen(checkSubscription: Boolean) {
        if (presenter.isLearnMoreChecked) {
            openLearnGoalScreen(this, presenter.isSyncScheduleChecked, true, startedFromOnboarding)
            finish()
            return
        }

        if (startedFromOnboarding) {
            if (checkSubscription) {
                // Returns without navigating, so what happens next is left to the presenter's
                // subscription check.
                presenter.checkSubscriptionState()
                return
            }
            // Updates the segment before the home screen opens. This branch does not call finish,
            // unlike the learn-more and non-onboarding paths.
            presenter.updateSegment()
            openHomeScreen(this)
        } else {
            finish()
        }
    }

    /**
     * The two branches show opposite sets: empty shows the add-reminder and set-up-later buttons,
     * non-empty shows the list, add row and continue button; the spinner is hidden in both.
     */
    override fun updateState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.btnAddMedicationReminder.visibility = View.VISIBLE
            binding.btnSetupLater.visibility = View.VISIBLE
            binding.rlAddMedication.visibility = View.GONE
            binding.btnContinue.visibility = View.GONE
            binding.rvMedications.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            binding.btnContinue.visibility = View.VISIBLE
            binding.rlAddMedication.visibility = View.VISIBLE
            binding.rvMedications.visibility = View.VISIBLE
            binding.btnAddMedicationReminder.visibility = View.GONE
            binding.btnSetupLater.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Passes the new time format on to the adapter, which was built with presenter.is24HourFormat
     * in initializeMedicationsAdapter.
     */
    override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
        treatmentsAdapter.setIs24HourFormat(is24HourFormat)
    }

    companion object {
        /**
         * Closes the subscription dialog and continues with checkSubscription false, so dismissing
         * the error does not lead back into checkSubscriptionState.
         */
        private fun dismissSubscriptionErrorAndContinue(activity: MedicationGoalActivity) {
            activity.subscriptionDialog?.dismiss()
            activity.showNextScreen(false)
        }
    }
}
