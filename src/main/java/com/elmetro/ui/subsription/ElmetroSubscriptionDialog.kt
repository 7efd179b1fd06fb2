/*
 * Shows a RevenueCat paywall in a bottom sheet and passes each PaywallListener event on to an
 * optional callback field set by the caller. The caller sets those fields and flags, then shows
 * the fragment, and onViewCreated attaches this listener to the paywall view or footer. Purchase
 * and restore errors are sent to analytics, shown in an alert built from the error, and then close
 * the sheet. Completed purchases and restores close it only when shouldDismissOnPurchaseCompleted
 * is true.
 */
package com.elmetro.ui.subsription

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elmetro.ElmetroApplication
import com.elmetro.databinding.DialogElmetroSubscriptionBinding
import com.elmetro.ui.util.showSubscriptionErrorDialog
import com.elmetro.ui.util.updateVisibility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.appcompat.app.AlertDialog

class ElmetroSubscriptionDialog : BottomSheetDialogFragment(), PaywallListener, DialogInterface.OnDismissListener {

    companion object {
        const val TAG = "ElmetroSubscriptionDialog"
    }

    private var _binding: DialogElmetroSubscriptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Kept in a field so that the alert's own button listener can close the same alert.
     */
    private var subscriptionErrorDialog: AlertDialog? = null

    /**
     * Also decides whether a completed restore closes the sheet, not only a completed purchase.
     */
    var shouldDismissOnPurchaseCompleted: Boolean = true
    /**
     * When true, onDismiss reports the dismissal only if the progress bar is GONE.
     */
    var checkForProgressBarVisibility: Boolean = true
    /**
     * Each callback is optional, and the matching listener event does nothing extra while it is
     * null.
     */
    var onPurchaseCancelledCallback: (() -> Unit)? = null
    var onPurchaseStartedCallback: ((Package) -> Unit)? = null
    var onPurchaseCompletedCallback: ((CustomerInfo, StoreTransaction) -> Unit)? = null
    var onRestoreStartedCallback: (() -> Unit)? = null
    var onRestoreCompletedCallback: ((CustomerInfo) -> Unit)? = null
    var onPurchaseErrorCallback: ((PurchasesError) -> Unit)? = null
    var onRestoreErrorCallback: ((PurchasesError) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Fixed to false, so the sheet uses AppBottomSheetDialogTheme, cannot be cancelled, and shows
     * the paywall footer.
     */
    private val isHiloCore: Boolean
        get() = false

    override fun getTheme(): Int {
        return if (isHiloCore) {
            com.elmetro.R.style.AppBottomSheetDialogTheme3
        } else {
            com.elmetro.R.style.AppBottomSheetDialogTheme
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCancelable(isHiloCore)
            if(isHiloCore) {
                dialog.setOnShowListener {
                    val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    sheet?.let { view ->
                        val behavior = BottomSheetBehavior.from(view)
                        // The sheet takes 80% of the screen height, so a 2000 px tall screen gives
                        // a 1600 px sheet.
                        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()

                        view.layoutParams.height = height
                        view.requestLayout()

                        // The peek height matches the full height, and the sheet is expanded,
                        // skips the collapsed state and cannot be dragged, so it cannot be swiped
                        // halfway or closed.
                        behavior.apply {
                            peekHeight = height
                            state = BottomSheetBehavior.STATE_EXPANDED
                            skipCollapsed = true
                            isDraggable = false
                        }

                        view.setBackgroundResource(com.elmetro.R.drawable.bck_bottom_dialog_rounded)
                        view.clipToOutline = true
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching it to the container, because the dialog places
        // the root view itself.
        _binding = DialogElmetroSubscriptionBinding.inflate(inflater, container, false)

        binding.root.setBackgroundResource(com.elmetro.R.drawable.bck_bottom_dialog_rounded)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isHiloCore) {
            binding.paywallView.apply {
                visibility = View.VISIBLE
                setDismissHandler {
                    safeDismiss()
                }
                setPaywallListener(this@ElmetroSubscriptionDialog)
            }
        } else {
            binding.paywallFooter.apply {
                visibility = View.VISIBLE
                setPaywallListener(this@ElmetroSubscriptionDialog)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here so the fragment does not hold on to views after they are
        // destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If the progress bar is visible or invisible, the dismissal passes without calling
        // onDismissCallback.
        if (checkForProgressBarVisibility) {
            // Only notify once the progress bar is gone
            val isProgressBarGone = binding.progressBar.visibility == View.GONE
            if (isProgressBarGone) {
                onDismissCallback?.invoke()
            }
        } else {
            onDismissCallback?.invoke()
        }
    }

    override fun onPurchaseCancelled() {
        onPurchaseCancelledCallback?.invoke()
        safeDismiss()
    }

    /**
     * The caller's callback runs first, so it sees the purchase while the sheet is still showing.
     */
    override fun onPurchaseCompleted(customerInfo: CustomerInfo, storeTransaction: StoreTransaction) {
        onPurchaseCompletedCallback?.invoke(customerInfo, storeTransaction)

        if (shouldDismissOnPurchaseCompleted) {
            dismiss()
        }
    }

    override fun onPurchaseError(error: PurchasesError) {
        // The error code and description are tracked under a shared event name, with "trigger"
        // telling purchase and restore failures apart.
        ElmetroApplication.instance.analytics.track("RevenueCat Paywall Error", buildJsonObject {
            put("trigger", "onPurchaseFailure")
            put("screen", "ElmetroSubscriptionDialog - onPurchaseError")
            put("errorCode", error.code.code)
            put("errorMessage", error.code.description)
        })
        onPurchaseErrorCallback?.invoke(error)
        // The alert is shown before safeDismiss because showErrorDialog needs the fragment still
        // added, with an activity and a view.
        showErrorDialog(error)
        safeDismiss()
    }

    override fun onPurchaseStarted(rcPackage: Package) {
        onPurchaseStartedCallback?.invoke(rcPackage)
    }

    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        onRestoreCompletedCallback?.invoke(customerInfo)
        if (shouldDismissOnPurchaseCompleted) {
            safeDismiss()
        }
    }

    override fun onRestoreError(error: PurchasesError) {
        ElmetroApplication.instance.analytics.track("RevenueCat Paywall Error", buildJsonObject {
            put("trigger", "onRestoreFailure")
            put("screen", "ElmetroSubscriptionDialog - onRestoreError")
            put("errorCode", error.code.code)
            put("errorMessage", error.code.description)
        })
        onRestoreErrorCallback?.invoke(error)
        showErrorDialog(error)
        safeDismiss()
    }

    override fun onRestoreStarted() {
        onRestoreStartedCallback?.invoke()
    }

    /**
     * Shows the overlay and progress bar; while the bar is not GONE, dismissals do not notify
     * onDismissCallback.
     */
    fun showLoading() {
        binding.blackOverlay.updateVisibility(true)
        binding.progressBar.updateVisibility(true)
    }

    private fun showErrorDialog(error: PurchasesError) {
        // If the fragment is detached or has no view, no alert is shown and the error reaches the
        // user only through the callback.
        if(isAdded && activity != null && view != null) {
            activity?.let {
                subscriptionErrorDialog = showSubscriptionErrorDialog(it,
                    positiveButtonListener = View.OnClickListener { subscriptionErrorDialog?.dismiss() },
                    error = error)
            }
        }
    }

    /**
     * Does nothing once the fragment is detached, and dismissAllowingStateLoss avoids the
     * exception thrown when dismissing after the state is saved.
     */
    private fun safeDismiss() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
