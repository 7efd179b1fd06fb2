/*
 * Shows what cancelling a subscription involves and lets the user either go on to the cancellation
 * reason screen or keep the subscription. onCreate inflates the binding, sets up the collapsing
 * toolbar, reads the subscription name and expiration date from the launching intent, registers
 * with the default EventBus and then builds the UI. onDestroy unregisters from the bus. Whenever
 * an EvenCloseScreenOnUnsubscribe event is posted while the activity is registered, it finishes
 * itself.
 */
package com.elmetro.ui.subsription.cancelation.info

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.elmetro.databinding.ActivitySubscriptionCancellationInfoBinding
import com.elmetro.domain.model.ebus.subscription.EvenCloseScreenOnUnsubscribe
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.openSubscriptionCancellationReasonScreen
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart
import com.elmetro.ui.util.underlineText
import com.elmetro.ui.util.updateVisibility

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscriptionCancellationInfoActivity : BaseActivity() {

    private lateinit var expirationDate: String
    private lateinit var subscriptionName: String

    private lateinit var binding: ActivitySubscriptionCancellationInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionCancellationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCollapsingToolbarEdgeToEdge(
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.flButtons
        )

        // getStringExtra gives null for a missing extra, and Kotlin's nullable toString turns that
        // into the text "null". That text would then appear in the intro message and be passed on
        // to the reason screen.
        expirationDate = intent.getStringExtra("expiration_date").toString()
        subscriptionName = intent.getStringExtra("subscription_name").toString()
        // Registration here is paired with the unregister call in onDestroy, so the bus keeps no
        // reference to this activity after it is destroyed.
        EventBus.getDefault().register(this)

        initializeAppBar(
            title = getString(R.string.Subscription_Cancel_title2),
            tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            appBarDivider = binding.appBarDivider,
            collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
            rlSaveBtn = binding.elmetroToolbar.rlSaveBtn,
            rlAddNoteButtonHeader = binding.elmetroToolbar.rlAddNoteButtonHeader,
            rlAddButton = binding.elmetroToolbar.rlAddButton,
            rlAllNotes = binding.elmetroToolbar.rlAllNotes,
            rlSendBtn = binding.elmetroToolbar.rlSendBtn,
            tvHeaderButton = binding.elmetroToolbar.tvHeaderButton,
            isPrimaryColor = true,
            btnSaveVisibility = View.GONE,
            btnAddNoteVisibility = View.GONE,
            changeAddText = true,
            newAddText = getString(R.string.Common_new),
        )

        initializeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow only closes this screen. Any other item falls through to the
            // base class.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initializeUI() {

        val isNewOneAppUser = FeatureFlagManager.isNewOneAppUser()

        // When the flag is set, only the new-user benefits block is shown. Otherwise both benefit
        // blocks are hidden.
        if (isNewOneAppUser) {
            binding.llSubscriptionBenefitsNewUser.updateVisibility(true)
            binding.llSubscriptionBenefitsOldUser.updateVisibility(false)
        } else {
            binding.llSubscriptionBenefitsOldUser.updateVisibility(false)
            binding.llSubscriptionBenefitsNewUser.updateVisibility(false)
        }

        // The title is the base string, a space and the alternate part. applyFontToPart sets the
        // ivy_light_italic font on the alternate part, and applySizeToPart then applies size 32 to
        // it. Both calls receive the same full string and the same part.
        val textWithFontOld = applySizeToPart(applyFontToPart(baseContext,
            "${getString(R.string.Subscription_Manage_keep_health_connect_base)} ${getString(R.string.Subscription_Manage_keep_health_connect_altfont)}",
            getString(R.string.Subscription_Manage_keep_health_connect_altfont),
            com.elmetro.resources.R.font.ivy_light_italic
        ),
            "${getString(R.string.Subscription_Manage_keep_health_connect_base)} ${getString(R.string.Subscription_Manage_keep_health_connect_altfont)}",
            getString(R.string.Subscription_Manage_keep_health_connect_altfont), 32
        )
        binding.tvOldUserBenefitsTitle.text = textWithFontOld

        // Forwards the name and date read from the intent in onCreate.
        binding.btnUnsubscribe.setOnClickListener {
            openSubscriptionCancellationReasonScreen(
                this,
                subscriptionName,
                expirationDate
            )
        }
        // Keeping the subscription simply closes this screen without any further action.
        binding.btnKeepMySubscription.setOnClickListener {
            finish()
        }

        setCancellationInfoText()
        binding.btnUnsubscribe.underlineText()
    }

    private fun setCancellationInfoText() {
        // The expiration date fills the placeholder in the intro string.
        val cancellationInfoText = getString(R.string.Subscription_Cancel_intro, expirationDate)
        binding.tvCancellationMessage.text = cancellationInfoText
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers the event on the main thread, so finish runs on the UI thread. The event's
     * content is ignored, and a null event also closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvenCloseScreenOnUnsubscribe?) {
        finish()
    }
}
