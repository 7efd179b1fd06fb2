/*
 * Runs a pager of educational pages built for the motivation goal stored in session preferences.
 * When it finishes, it either returns to the caller or, if started from onboarding, moves on to a
 * subscription check. The presenter drives that check and calls back through the EducationalView
 * methods, which show loading, launch the RevenueCat paywall or open the home screen. Paywall
 * outcomes return through onActivityResult. Cancelling, or dismissing the error dialog, goes
 * straight home, while a purchase or restore asks the presenter to refresh the token.
 */
package com.elmetro.ui.education

import android.os.Bundle
import android.view.MenuItem
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityEducationalBinding
import com.elmetro.domain.enums.MotivationGoal
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import javax.inject.Inject

@AndroidEntryPoint
class EducationalActivity : BaseActivity(), EducationalView, PaywallResultHandler {

    @Inject
    lateinit var presenter: EducationalPresenter

    @Inject
    lateinit var sessionSharedPreference: SessionSharedPreference

    private lateinit var binding: ActivityEducationalBinding

    private var subscriptionErrorDialog: AlertDialog? = null
    private lateinit var paywallActivityLauncher: PaywallActivityLauncher

    /**
     * Read from the "is_from_onboarding" extra. A missing extra counts as true, so the activity
     * then follows the onboarding path.
     */
    private var startedFromOnboarding: Boolean = true
    private lateinit var motivationGoal: MotivationGoal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEducationalBinding.inflate(layoutInflater)

        startedFromOnboarding = intent.getBooleanExtra("is_from_onboarding", true)

        presenter.setView(this, this)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        // The goal must be loaded before initializeUI, because the adapter built there reads the
        // lateinit motivationGoal.
        getMotivationGoalFrom()
        initializeUI()
        // The launcher must exist before the presenter calls startSubscriptionActivity, which uses
        // it without any check.
        initializePaywallActivityLauncher()
    }

    private fun getMotivationGoalFrom() {
        val goal = sessionSharedPreference.getMotivationGoal()
        motivationGoal = try {
            // valueOf throws IllegalArgumentException for any stored name that matches no
            // MotivationGoal constant, so unknown values fall back to OTHER.
            MotivationGoal.valueOf(goal)
        } catch (e: IllegalArgumentException) {
            MotivationGoal.OTHER
        }

    }

    private fun initializePaywallActivityLauncher() {
        paywallActivityLauncher = PaywallActivityLauncher(this, this)
    }

    private fun initializeUI() {
        binding.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.show()
            changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))
            btnNext.setOnClickListener {
                // The adapter is set by setupOnboardingItemsAdapter below, before any tap can
                // happen, so the !! holds. For example, with three pages, a tap on item 0 or 1
                // advances the pager and a tap on item 2 ends it.
                if (viewPager.currentItem < viewPager.adapter!!.itemCount - 1) {
                    viewPager.setCurrentItem(viewPager.currentItem + 1)
                } else {
                    // On the last page the onboarding path asks showNextScreen to check the
                    // subscription before going home.
                    if (startedFromOnboarding) {
                        showNextScreen(true)
                    } else {
                        finish()
                    }
                }
            }
            setupOnboardingItemsAdapter()
        }

    }

    private fun setupOnboardingItemsAdapter() {
        val adapter = EducationalAdapter(
            motivationGoal = motivationGoal
        )
        binding.viewPager.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    @Suppress("MaxLineLength")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow steps back one page and leaves the activity only from the
            // first page.
            if (binding.viewPager.currentItem == 0) {
                finish()
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passing true hands off to the presenter's subscription check. Passing false skips that
     * check, updates the segment and opens the home screen. Outside onboarding, both cases just
     * close the activity.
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

    private fun showSubscriptionErrorDialog(error: PurchasesError) {
        // The dialog is kept in a field so its positive button can dismiss it and then continue
        // home without a second subscription check.
        subscriptionErrorDialog = showSubscriptionErrorDialog(
            context = this,
            positiveButtonListener = {
                subscriptionErrorDialog?.dismiss()
                showNextScreen(checkSubscription = false)
            },
            error = error
        )
    }

    override fun showSubscriptionLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun hideSubscriptionLoading() {
        binding.flLoading.updateVisibility(false)
    }

    override fun onActivityResult(result: PaywallResult) {
        when (result) {
            is PaywallResult.Cancelled -> showNextScreen(false)
            is PaywallResult.Error -> {
                // A paywall error is reported to analytics with the RevenueCat error code and
                // description. The dialog then lets the user continue to the home screen.
                val analytics = ElmetroApplication.instance.analytics
                val event = buildJsonObject {
                    put("trigger", "onPurchaseFailure")
                    put("screen", "EducationalActivity - onActivityResult")
                    put("errorCode", result.error.code.code)
                    put("errorMessage", result.error.code.description)
                }
                analytics.track("RevenueCat Paywall Error", event)
                showSubscriptionErrorDialog(result.error)
            }

            is PaywallResult.Purchased, is PaywallResult.Restored -> {
                // This branch does not navigate. The activity only asks the presenter for a
                // delayed token refresh and leaves what follows to it.
                presenter.refreshTokenWithDelay()
            }
        }
    }

    override fun startSubscriptionActivity() {
        paywallActivityLauncher.launch(null as Offering?, ElmetroFontProvider(), true)
    }
}
