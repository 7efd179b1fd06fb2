/*
 * Shows the user's subscription state and sends them to subscribe, redeem a promo code, cancel, or
 * manage a subscription in Google Play. The injected presenter drives the screen through the
 * ManageSubscriptionView callbacks. onResume asks it to check the state, and it answers by calling
 * the show, hide and set-info methods here. Of the three main panels (active, non-renewing, none),
 * each show method hides the other two, and trial and granted panels can be shown beside them.
 * Click listeners are wired once in onCreate, after the presenter has the view, and a purchase or
 * restore in the subscription dialog makes the presenter recheck the state and refresh a token.
 */
package com.elmetro.ui.subsription.manage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.databinding.ActivityManageSubscriptionBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.subsription.ElmetroSubscriptionDialog
import com.elmetro.ui.util.openSubscriptionCancellationInfoScreen
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.PurchasesError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog

/**
 * Hilt injects the presenter during super.onCreate, so the presenter must not be used earlier in
 * the lifecycle.
 */
@AndroidEntryPoint
class ManageSubscriptionActivity : Hilt_ManageSubscriptionActivity(), ManageSubscriptionView {

    /**
     * Assigned in onCreate, so any view callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityManageSubscriptionBinding

    @Inject
    lateinit var presenter: ManageSubscriptionPresenter
    /**
     * Kept so the purchase and restore callbacks can dismiss the dialog they belong to, and
     * replaced on each tap of the subscribe button.
     */
    private var subscriptionDialog: ElmetroSubscriptionDialog? = null
    /**
     * Kept so the dialog's own button callback can reach and dismiss it.
     */
    private var subscriptionErrorDialog: AlertDialog? = null

    val onUnlockClickListener = View.OnClickListener {
        subscriptionDialog = ElmetroSubscriptionDialog().apply {
            // Auto-dismiss is off, so the activity's callbacks below close the dialog themselves
            // before the state refresh.
            shouldDismissOnPurchaseCompleted = false
            // Purchase and restore take the same steps: close the dialog, recheck the state so the
            // panels switch, then schedule a delayed token refresh.
            onPurchaseCompletedCallback = { _, _ ->
                subscriptionDialog?.dismiss()
                presenter.checkSubscriptionState()
                presenter.refreshTokenWithDelay()
            }
            onRestoreCompletedCallback = {
                subscriptionDialog?.dismiss()
                presenter.checkSubscriptionState()
                presenter.refreshTokenWithDelay()
            }
            onDismissCallback = {
            }
        }
        subscriptionDialog?.show(supportFragmentManager, "ElmetroSubscriptionDialog")
    }

    private fun initializeActiveSubscription() {
        binding.btnUnsubscribe.setOnClickListener {
            // The presenter's name and expiration date are read when the button is clicked, not
            // when the listener is wired, so values loaded after onCreate are used.
            openSubscriptionCancellationInfoScreen(this, presenter.subscriptionName, presenter.expirationDate)
        }
        binding.btnUnsubscribe.underlineText()
    }

    private fun initializeNoRenewSubscription() {
        binding.btnManageMySubscription.setOnClickListener { openSubscriptionPlayStore() }
    }

    private fun initializeNoSubscription() {

        binding.btnPromoCode.underlineText()
        binding.btnSubscribe.setOnClickListener(onUnlockClickListener)

        // First targets the Play Store app by package. If that app is missing, the thrown
        // ActivityNotFoundException falls back to the web redeem page in whatever app handles
        // ACTION_VIEW.
        binding.btnPromoCode.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://redeem")

            //Open it in the Play Store app instead of a browser.
            intent.setPackage("com.android.vending")

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                //if the Google Play was not installed, open url in Browser
                val browseIntent = Intent(Intent.ACTION_VIEW)

                //Destination url with an empty promo code.
                val promoCodeToActivate = ""
                val urlString = "https://play.google.com/redeem?code=$promoCodeToActivate"
                browseIntent.data = Uri.parse(urlString)
                startActivity(browseIntent)
            }
        }
    }

    private fun openSubscriptionPlayStore() {
        // No package is set, so the system picks any app that can view this URL.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
        )
    }

    private fun showErrorDialog(error: PurchasesError) {
        // The lambda runs only when the user presses the dialog button, and by then the field
        // already holds the returned dialog, so the dismiss call reaches it.
        subscriptionErrorDialog = showSubscriptionErrorDialog(this, {_ ->
            subscriptionErrorDialog?.dismiss()
        }, error)
    }

    override fun hideActiveSubscriptionView() {
        binding.llActiveSubscription.updateVisibility(false)
    }

    override fun hideLoading() {
        binding.flLoading.updateVisibility(false)
    }

    override fun hideNoRenewSubscriptionView() {
        binding.llNoRenewSubscription.updateVisibility(false)
    }

    override fun hideNoSubscriptionView() {
        binding.llNoSubscription.updateVisibility(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val appBar = binding.elmetroToolbar.appBar
        val flButtons = binding.flButtons
        val toolbar = binding.elmetroToolbar.toolbar
        setupCollapsingToolbarEdgeToEdge(appBar, toolbar, flButtons)
        // The view is registered before the listeners are wired and before onResume sends the
        // first state check to the presenter.
        presenter.setView(this, this)
        initializeAppBar(
            getString(R.string.Common_Manage_subscription),
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            true,
            View.GONE,
            View.GONE,
            changeAddText = true,
            newAddText = getString(R.string.Common_new)
        )
        // Listeners are attached for all three panels whatever the state, and only visibility
        // decides which one the user can reach.
        initializeNoSubscription()
        initializeActiveSubscription()
        initializeNoRenewSubscription()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, then the presenter gets its own teardown call.
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen instead of using the default up navigation.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the Play Store or the cancellation screen
        // refreshes the panels.
        presenter.checkSubscriptionState()
    }

    override fun setActiveSubscriptionInfo(paymentDate: String) {
        binding.activeSubscriptionCard.setSubscriptionDetails(paymentDate)
    }

    override fun setRenewSubscriptionInfo(expirationDate: String) {
        // The presenter's date is inserted into the translated expiring string.
        val expiringText = getString(R.string.Manage_Subscription_expiring, expirationDate)
        binding.noRenewSubscriptionCard.setSubscriptionExpirationDate(expiringText)
    }

    override fun setSubscriptionButtonsVisibility(elmetroSubscriptionStatus: ElmetroSubscriptionStatus) {
        // The Triple is ordered as (unsubscribe button, subscribe row, manage button). For
        // example, NO_RENEW_SUBSCRIPTION gives (false, false, true), which leaves only the Play
        // Store manage button visible.
        val visibility = when (elmetroSubscriptionStatus) {
            ElmetroSubscriptionStatus.ACTIVE_SUBSCRIPTION -> Triple(true, false, false)
            ElmetroSubscriptionStatus.NO_ACTIVE_SUBSCRIPTION -> Triple(false, true, false)
            ElmetroSubscriptionStatus.NO_RENEW_SUBSCRIPTION -> Triple(false, false, true)
        }
        binding.btnUnsubscribe.updateVisibility(visibility.first)
        binding.llSubscribe.updateVisibility(visibility.second)
        binding.btnManageMySubscription.updateVisibility(visibility.third)
    }

    override fun showActiveSubscriptionView() {
        // This panel is shown, and the no-subscription and non-renewing panels are hidden, so only
        // one main panel stays visible.
        binding.llActiveSubscription.updateVisibility(true)
        hideNoSubscriptionView()
        hideNoRenewSubscriptionView()
        // The benefits block appears only for users that FeatureFlagManager reports as new;
        // everyone else sees it hidden.
        val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()
        if (isNewOneAppUser) {
            binding.subscriptionBenefitsActiveSub.updateVisibility(true)
        } else {
            binding.subscriptionBenefitsActiveSub.updateVisibility(false)
        }
    }

    override fun showG1TrialView(isNewUser: Boolean, message: String) {
        // The panel is only turned on here and no other panel is hidden. isNewUser decides whether
        // the benefits block shows under the trial card.
        binding.llG1Trial.updateVisibility(true)
        binding.g1BenefitsActiveSub.updateVisibility(isNewUser)
        binding.g1TrialCard.setSubscriptionExpirationDate(message)
    }

    override fun showGrantedSubscriptionView(isNewUser: Boolean, message: String) {
        // Same pattern as the trial panel: it shows the granted card with the presenter's message
        // and shows benefits only when isNewUser is true.
        binding.llGranted.updateVisibility(true)
        binding.grantedBenefitsActiveSub.updateVisibility(isNewUser)
        binding.grantedCard.setSubscriptionExpirationDate(message)
    }

    override fun showLoading() {
        binding.flLoading.updateVisibility(true)
    }

    override fun showNoRenewSubscriptionView() {
        // This panel is shown and the other two main panels are hidden, the same exclusive switch
        // that showActiveSubscriptionView makes.
        binding.llNoRenewSubscription.updateVisibility(true)
        hideNoSubscriptionView()
        hideActiveSubscriptionView()
        val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()

        if (isNewOneAppUser) {
            binding.subscriptionBenefitsNoRenewSub.updateVisibility(true)
        } else {
            binding.subscriptionBenefitsNoRenewSub.updateVisibility(false)
        }
    }

    override fun showNoSubscriptionView() {
        binding.llNoSubscription.updateVisibility(true)
        val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()
        // The new-user and old-user benefit lists are toggled as opposites, so exactly one of them
        // is visible.
        if (isNewOneAppUser) {
            binding.llSubscriptionBenefitsNewUser.updateVisibility(true)
            binding.llSubscriptionBenefitsOldUser.updateVisibility(false)
        } else {
            binding.llSubscriptionBenefitsOldUser.updateVisibility(true)
            binding.llSubscriptionBenefitsNewUser.updateVisibility(false)
        }
        // The other two panels are hidden after the flag check, so the no-subscription panel ends
        // up the only main panel shown.
        hideNoRenewSubscriptionView()
        hideActiveSubscriptionView()
    }
}
