/*
 * Shows a screen where the user picks why they are cancelling a subscription, then sends them to
 * the store's subscription page. The activity only forwards taps to the injected presenter and
 * redraws from the presenter's observables, so the presenter holds all selection state. Each
 * reason row and its checkbox image are wired to a matching pair: a tap method on the presenter
 * and an observable of that option's Boolean. Subscriptions made in initializeUI are collected so
 * onDestroy can dispose them before the presenter is torn down. Leaving goes either through the
 * toolbar's home item or through the presenter calling openGooglePlaySubscriptionScreen.
 */
package com.elmetro.ui.subsription.cancelation.reason

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.elmetro.R
import com.elmetro.databinding.ActivitySubscriptionCancellationReasonBinding
import com.elmetro.domain.model.ebus.subscription.EvenCloseScreenOnUnsubscribe
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.underlineText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable

/**
 * Hilt injects the presenter before the onCreate body runs, which is why onCreate can call it
 * straight away.
 */
@AndroidEntryPoint
class SubscriptionCancellationReasonActivity : SubscriptionCancellationReasonView,
    Hilt_SubscriptionCancellationReasonActivity() {

    @Inject
    lateinit var presenter: SubscriptionCancellationReasonPresenter
    /**
     * Holds every subscription made in initializeUI, so all of them can be released together in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned in onCreate; reading it before then throws because the property is lateinit.
     */
    private lateinit var binding: ActivitySubscriptionCancellationReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionCancellationReasonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appBar = binding.elmetroToolbar.appBar
        val toolbar = binding.elmetroToolbar.toolbar
        setupCollapsingToolbarEdgeToEdge(
            appBar,
            toolbar,
            binding.flButtons
        )

        // The presenter gets its view before the subscription info and before any observable below
        // is subscribed.
        presenter.setView(this, this)

        // getStringExtra returns null when the extra is absent, and toString turns that null into
        // the text "null" instead of failing.
        val expirationDate = intent.getStringExtra("expiration_date").toString()
        val subscriptionName = intent.getStringExtra("subscription_name").toString()
        presenter.setSubscriptionInfo(subscriptionName, expirationDate)

        val toolbarTitle = getString(com.elmetro.translations.R.string.Subscription_Why_cancel_title)
        val tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle

        // Uses the primary color, hides the save and add-note header buttons, and replaces the add
        // button's text with the shared "new" string.
        initializeAppBar(
            toolbarTitle,
            tvCollapsablePivotTitle,
            appBar,
            toolbar,
            binding.appBarDivider,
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
            newAddText = getString(com.elmetro.translations.R.string.Common_new)
        )

        initializeUI()
    }

    private fun initializeUI() {
        binding.btnUnsubscribe.underlineText()
        binding.btnUnsubscribe.setOnClickListener {
            presenter.onUnsubscribeClick()
        }

        // Taps only notify the presenter; the checkbox image changes only when the matching
        // observable emits.
        binding.rlNotUsedEnough.setOnClickListener { presenter.onOptionNotUsedEnoughChecked() }
        binding.rlConcerns.setOnClickListener { presenter.onOptionConcernsChecked() }
        binding.rlNotUsingAnymore.setOnClickListener { presenter.onOptionNotUsingAnymoreChecked() }
        binding.rlTooExpensive.setOnClickListener { presenter.onOptionTooExpensiveChecked() }
        binding.rlSubscribedByAccident.setOnClickListener { presenter.onOptionSubscribedByAccidentChecked() }
        binding.rlOther.setOnClickListener { presenter.onOptionOtherChecked() }


        compositeDisposable.add(
            presenter.optionNotUsedEnoughObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbNotUsedEnough, it) }
                )
        )

        compositeDisposable.add(
            presenter.optionConcernsObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbConcerns, it) }
                )
        )

        compositeDisposable.add(
            presenter.optionNotUsingAnymoreObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbNotUsingAnymore, it) }
                )
        )

        compositeDisposable.add(
            presenter.optionTooExpensiveObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbTooExpensive, it) }
                )
        )

        compositeDisposable.add(
            presenter.optionSubscribedByAccidentObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbSubscribedByAccident, it) }
                )
        )

        compositeDisposable.add(
            presenter.optionOtherObservable()
                .subscribe(
                    { updateCheckboxImage(binding.cbOther, it) }
                )
        )

        // The unsubscribe button is dimmed while it is not enabled
        compositeDisposable.add(
            presenter.unsubscribeButtonObservable()
                .subscribe(
                    {
                        // This only changes the button's opacity. The click listener stays
                        // attached, so taps while it is dimmed still reach onUnsubscribeClick.
                        if (it) {
                            binding.btnUnsubscribe.setAlpha(1.0f)
                        } else {
                            binding.btnUnsubscribe.setAlpha(0.5f)
                        }
                    }
                )
        )

        binding.btnUnsubscribe.setOnClickListener {
            presenter.onUnsubscribeClick()
        }
    }

    /**
     * Keeps the check and uncheck images for all six reasons in one place. For example, a true
     * value from optionTooExpensiveObservable shows the green selected circle on cbTooExpensive.
     */
    private fun updateCheckboxImage(imageView: ImageView, isChecked: Boolean) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.ic_check_mark_selected_circle_green)
        } else {
            imageView.setImageResource(R.drawable.ic_check_mark_unselected_circle_black)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing before the presenter's own teardown stops late emissions from reaching views
        // that are being destroyed.
        compositeDisposable.dispose()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's home item closes the screen here; any other item goes to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun openGooglePlaySubscriptionScreen() {
        // The event is posted before the store page opens, so screens that listen for it can close
        // themselves. This screen then finishes too, and the user does not come back to the reason
        // list.
        EventBus.getDefault().post(EvenCloseScreenOnUnsubscribe())
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
        finish()
    }
}
