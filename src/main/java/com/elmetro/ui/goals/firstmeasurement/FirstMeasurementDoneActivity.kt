/*
 * Shows a post-measurement screen where the user ticks motivation options, then sends them either
 * home or to a paywall. Each row click goes to the presenter, which pushes checked states and
 * continue-button enablement back through observables. The presenter in turn calls the
 * FirstMeasurementView methods to show loading, open the paywall or go home. Paywall outcomes come
 * back through onActivityResult.
 */
package com.elmetro.ui.goals.firstmeasurement

import android.os.Bundle
import android.widget.ImageView
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.ActivityFirstMeasurementDoneBinding
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.subsription.ElmetroFontProvider
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openHomeScreen
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.updateVisibility
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.reactivex.disposables.CompositeDisposable
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

@AndroidEntryPoint
class FirstMeasurementDoneActivity : Hilt_FirstMeasurementDoneActivity(), FirstMeasurementView, PaywallResultHandler {
	private lateinit var binding: ActivityFirstMeasurementDoneBinding
	/**
	 * Read from the is_from_onboarding intent extra in onCreate, and true when the extra is
	 * absent.
	 */
	private var startedFromOnboarding = true
	/**
	 * Kept so the dialog's own button callback can dismiss it; null until a paywall error is
	 * shown.
	 */
	private var subscriptionErrorDialog: AlertDialog? = null
	private lateinit var paywallActivityLauncher: PaywallActivityLauncher

	@Inject lateinit var presenter: FirstMeasurementPresenter
	/**
	 * Order matters: the binding must exist before initializeUI touches its views, and the
	 * presenter gets its view before initializeUI subscribes to the presenter's observables.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityFirstMeasurementDoneBinding.inflate(layoutInflater)
		setContentView(binding.root)
		handleFullScreen(binding.root, handleTopPadding = true)
		startedFromOnboarding = intent.getBooleanExtra("is_from_onboarding", true)
		presenter.setView(this, this)
		initializeUI()
		initializePaywallActivityLauncher()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Disposing ends every checkbox and button subscription, so no later emission updates
		// views of a destroyed activity.
		compositeDisposable.dispose()
		presenter.onDestroy()
	}

	private fun initializePaywallActivityLauncher() {
		// Created in onCreate so it exists before startSubscriptionActivity calls launch; calling
		// that earlier would hit an uninitialized lateinit property.
		paywallActivityLauncher = PaywallActivityLauncher(this, this)
	}

	private fun initializeUI() {
		disableOnBack()
		changeStatusBar(baseContext.getColor(R.color.color_background_base_primary))
		binding.btnContinue.setOnClickListener { presenter.onContinueClick() }

		binding.rlCardiacEvent.setOnClickListener { presenter.onCardiacEventChecked() }
		binding.rlKidneyProblem.setOnClickListener { presenter.onKidneyProblemChecked() }
		binding.rlStroke.setOnClickListener { presenter.onNeurologicalProblemChecked() }
		binding.rlCaregiver.setOnClickListener {
			presenter.onCaregiverChecked()
		}
		binding.rlHypertensionHistory.setOnClickListener { presenter.onHistoryOfHypertensionChecked() }
		binding.rlOptimizeHealth.setOnClickListener { presenter.onOptimizeHealthChecked() }
		binding.rlOther.setOnClickListener { presenter.onOtherChecked() }

		// A row click only notifies the presenter; the checkmark image changes when the matching
		// observable emits, so the presenter owns each checked state.
		compositeDisposable.add(presenter.cardiacEventObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbCardiacEvent, isChecked) })
		compositeDisposable.add(presenter.kidneyProblemObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbKidneyProblem, isChecked) })
		compositeDisposable.add(presenter.neurologicalProblemObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbStroke, isChecked) })
		compositeDisposable.add(presenter.caregiverObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbCaregiver, isChecked) })
		compositeDisposable.add(presenter.historyOfHypertensionObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbHypertensionHistory, isChecked) })
		compositeDisposable.add(presenter.optimizeHealthObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbOptimizeHealth, isChecked) })
		compositeDisposable.add(presenter.otherObservable()
			.subscribe { isChecked -> updateCheckboxImage(binding.cbOther, isChecked) })

		// Dim the continue button while it is disabled
		compositeDisposable.add(presenter.continueButtonObservable()
			.subscribe { isEnabled -> binding.btnContinue.alpha = if (isEnabled) 1.0f else 0.5f })

		binding.btnContinue.setOnClickListener { presenter.onContinueClick() }
		val normal = getString(com.elmetro.translations.R.string.Onboarding_Motivation_header)
		val italic = getString(com.elmetro.translations.R.string.Onboarding_Motivation_header_altfont)
		// Passes the full header and its alternate-font text, with the ivy light italic font, to
		// applyFontToPart.
		binding.title.text = applyFontToPart(baseContext, normal, italic, R.font.ivy_light_italic)
	}


	override fun showSubscriptionLoading() {
		binding.flLoading.updateVisibility(true)
	}

	override fun hideSubscriptionLoading() {
		binding.flLoading.updateVisibility(false)
	}


	/**
	 * Error logs analytics and shows a dialog, Cancelled goes straight home, and Purchased or
	 * Restored asks the presenter to refresh the token; any other result does nothing.
	 */
	override fun onActivityResult(result: PaywallResult) {
		if (result is PaywallResult.Error) {
			val analytics = ElmetroApplication.instance.analytics
			val analyticsData = buildJsonObject {
				put("trigger", "onPurchaseFailure")
				put("screen", "FirstMeasurementDoneActivity - onActivityResult")
				put("errorCode", result.error.code.code)
				put("errorMessage", result.error.code.description)
			}
			analytics.track("RevenueCat Paywall Error", analyticsData)
			showSubscriptionErrorDialog(result.error)
		} else if (result is PaywallResult.Cancelled) {
			openHomeScreen(this, null)
		} else if (result is PaywallResult.Purchased || result is PaywallResult.Restored) {
			presenter.refreshTokenWithDelay()
		}
	}

	private fun showSubscriptionErrorDialog(error: PurchasesError) {
		// The callback reads the field when tapped, after this assignment has completed, so it
		// dismisses this same dialog before going home.
		subscriptionErrorDialog = showSubscriptionErrorDialog(this, {
			subscriptionErrorDialog?.dismiss()
			openHomeScreen(this, null)
		}, error)
	}


	override fun openHomeScreen() {
		// The presenter updates the segment before navigation; the cancel and error paths go home
		// without this update.
		presenter.updateSegment()
		openHomeScreen(this, null)
	}

	override fun startSubscriptionActivity() {
		// The result of this launch is delivered to onActivityResult, because this activity was
		// passed as the result handler.
		paywallActivityLauncher.launch(null, ElmetroFontProvider(), true)
	}


	/**
	 * Green selected circle when checked, black unselected circle otherwise.
	 */
	private fun updateCheckboxImage(imageView: ImageView, isChecked: Boolean) {
		if (isChecked) {
			imageView.setImageResource(com.elmetro.R.drawable.ic_check_mark_selected_circle_green)
		} else {
			imageView.setImageResource(com.elmetro.R.drawable.ic_check_mark_unselected_circle_black)
		}
	}

	/**
	 * Initialized when the instance is constructed, before onCreate runs, even though it is
	 * declared last.
	 */
	private val compositeDisposable = CompositeDisposable()
}
