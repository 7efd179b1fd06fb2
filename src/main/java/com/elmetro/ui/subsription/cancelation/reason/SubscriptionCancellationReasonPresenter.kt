/*
 * Drives a screen where the user picks one reason for cancelling a subscription before leaving for
 * Google Play. Six boolean BehaviorSubjects hold the checkbox states, and a seventh holds whether
 * the unsubscribe button is enabled; the view only reads them through the hidden observables. Each
 * option handler toggles its own subject, clears the other five and then recomputes the button, so
 * at most one reason is ever true. A click on unsubscribe maps the checked reason to an
 * UnsubscribeReason, sends an "Unsubscribe" analytics event and asks the view to open the
 * subscription screen. setView and setSubscriptionInfo must both run before that click, because
 * the lateinit fields they set are read there.
 */
package com.elmetro.ui.subsription.cancelation.reason

import android.content.Context
import com.elmetro.ElmetroApplication
import com.elmetro.domain.enums.UnsubscribeReason
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatTimeForSegment
import javax.inject.Inject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SubscriptionCancellationReasonPresenter @Inject constructor() : BasePresenter() {
    /**
     * Each option starts unchecked, and so does the unsubscribe button.
     */
    private val optionNotUsedEnoughChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val optionConcernsChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val optionNotUsingAnymoreChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val optionTooExpensiveChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val optionSubscribedByAccidentChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val optionOtherChecked: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Holds the result of validateButton; nothing else writes it, so it only changes after an
     * option handler runs.
     */
    private val buttonEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Assigned only in setView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SubscriptionCancellationReasonView

    /**
     * Both values come from setSubscriptionInfo and are read only when building the analytics
     * event.
     */
    private lateinit var subscriptionName: String
    private lateinit var expirationDate: String

    fun setSubscriptionInfo(subscriptionName: String, expirationDate: String) {
        this.subscriptionName = subscriptionName
        this.expirationDate = expirationDate
    }

    /**
     * Calls super first so the base presenter keeps its own view and context state, then keeps a
     * typed copy for this screen.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the passed view does not implement
        // SubscriptionCancellationReasonView.
        this.view = view as SubscriptionCancellationReasonView
    }

    // The unsubscribe button is enabled as soon as any reason is selected.
    private fun validateButton() {
        // The Rx value getter is nullable, so each subject counts only when it is non-null and
        // true; for example, with only Other true the result is true, and with all six false it is
        // false.
        val shouldButtonBeEnabled = optionNotUsedEnoughChecked.value != null && optionNotUsedEnoughChecked.value!! ||
                optionConcernsChecked.value != null && optionConcernsChecked.value!! ||
                optionNotUsingAnymoreChecked.value != null && optionNotUsingAnymoreChecked.value!! ||
                optionTooExpensiveChecked.value != null && optionTooExpensiveChecked.value!! ||
                optionSubscribedByAccidentChecked.value != null && optionSubscribedByAccidentChecked.value!! ||
                optionOtherChecked.value != null && optionOtherChecked.value!!
        // Emits even when the result is unchanged, so button observers can receive the same value
        // twice in a row.
        if (buttonEnabled.value != null) {
            buttonEnabled.onNext(shouldButtonBeEnabled)
        }
    }

    /**
     * Tapping a checked option unchecks it: if Concerns is true, it becomes false, the others stay
     * false and the button turns off.
     */
    fun onOptionConcernsChecked() {
        // The toggle reads this subject's own value before the others are cleared.
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(!optionConcernsChecked.value!!)
        }
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(false)
        }
        // Must run last, because it reads the values the lines above just set.
        validateButton()
    }

    /**
     * Same single-choice pattern as the other handlers: toggle this option, clear the rest, then
     * recompute the button.
     */
    fun onOptionNotUsedEnoughChecked() {
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(!optionNotUsedEnoughChecked.value!!)
        }
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    /**
     * Toggles Not using anymore and clears the other five options.
     */
    fun onOptionNotUsingAnymoreChecked() {
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(!optionNotUsingAnymoreChecked.value!!)
        }
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    /**
     * Toggles Other and clears the other five options.
     */
    fun onOptionOtherChecked() {
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(!optionOtherChecked.value!!)
        }
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        validateButton()
    }

    /**
     * Toggles Subscribed by accident and clears the other five options.
     */
    fun onOptionSubscribedByAccidentChecked() {
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(!optionSubscribedByAccidentChecked.value!!)
        }
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    /**
     * Toggles Too expensive and clears the other five options.
     */
    fun onOptionTooExpensiveChecked() {
        if (optionTooExpensiveChecked.value != null) {
            optionTooExpensiveChecked.onNext(!optionTooExpensiveChecked.value!!)
        }
        if (optionNotUsedEnoughChecked.value != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.value != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.value != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.value != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.value != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    fun onUnsubscribeClick() {
        // A null value counts as unchecked.
        val isOptionNotUsedEnoughChecked = optionNotUsedEnoughChecked.value ?: false
        val isOptionConcernsChecked = optionConcernsChecked.value ?: false
        val isOptionNotUsingAnymoreChecked = optionNotUsingAnymoreChecked.value ?: false
        val isOptionTooExpensiveChecked = optionTooExpensiveChecked.value ?: false
        val isOptionSubscribedByAccidentChecked = optionSubscribedByAccidentChecked.value ?: false
        val isOptionOtherChecked = optionOtherChecked.value ?: false

        // The first true flag wins in this order; the handlers leave at most one flag true, so the
        // order does not change the result. The else branch also covers the case where nothing is
        // checked.
        val reasonSelected = when {
            isOptionNotUsedEnoughChecked -> UnsubscribeReason.NOT_USED_ENOUGH
            isOptionConcernsChecked -> UnsubscribeReason.CONCERNS
            isOptionNotUsingAnymoreChecked -> UnsubscribeReason.NOT_USING_ANYMORE
            isOptionTooExpensiveChecked -> UnsubscribeReason.TOO_EXPENSIVE
            isOptionSubscribedByAccidentChecked -> UnsubscribeReason.ACCIDENTLY_CHECKED
            else -> UnsubscribeReason.OTHER
        }

        // Without this guard, a click with no option checked would be tracked as OTHER and would
        // still open the store screen.
        if (isOptionNotUsedEnoughChecked || isOptionConcernsChecked || isOptionNotUsingAnymoreChecked ||
            isOptionTooExpensiveChecked || isOptionSubscribedByAccidentChecked || isOptionOtherChecked) {
            // The event is sent before the view leaves for Google Play.
            sendMotivationGoal(reasonSelected)
            view.openGooglePlaySubscriptionScreen()
        }
    }

    private fun sendMotivationGoal(reasonSelected: UnsubscribeReason) {
        val reasonSelectedText = when (reasonSelected) {
            UnsubscribeReason.NOT_USED_ENOUGH -> context.getString(R.string.Subscription_Cancel_reason_1)
            UnsubscribeReason.CONCERNS -> context.getString(R.string.Subscription_Cancel_reason_2)
            UnsubscribeReason.NOT_USING_ANYMORE -> context.getString(R.string.Subscription_Cancel_reason_3)
            UnsubscribeReason.TOO_EXPENSIVE -> context.getString(R.string.Subscription_Cancel_reason_4)
            UnsubscribeReason.ACCIDENTLY_CHECKED -> context.getString(R.string.Subscription_Cancel_reason_5)
            UnsubscribeReason.OTHER -> context.getString(R.string.Subscription_Cancel_reason_other)
        }
        // Joins name and expiration date with one space; for example, "Monthly" and a date string
        // D give "Monthly D".
        val subscriptionType = "$subscriptionName $expirationDate"
        // The reason is sent as the enum constant name, for example TOO_EXPENSIVE, so the event
        // does not depend on the app language.
        ElmetroApplication.instance.analytics.track("Unsubscribe", buildJsonObject {
            put("reason_selected", reasonSelected.name)
            put("subscription_type", subscriptionType)
            put("time", formatTimeForSegment())
        })
    }

    /**
     * hide() gives observers no onNext access, so only this presenter changes the state; a new
     * subscriber gets the current value at once.
     */
    fun unsubscribeButtonObservable(): Observable<Boolean> {
        return buttonEnabled.hide()
    }

    /**
     * Each option observable replays the latest checked state, so the view can restore its
     * checkboxes when it subscribes.
     */
    fun optionNotUsedEnoughObservable(): Observable<Boolean> {
        return optionNotUsedEnoughChecked.hide()
    }

    fun optionConcernsObservable(): Observable<Boolean> {
        return optionConcernsChecked.hide()
    }

    fun optionNotUsingAnymoreObservable(): Observable<Boolean> {
        return optionNotUsingAnymoreChecked.hide()
    }

    fun optionTooExpensiveObservable(): Observable<Boolean> {
        return optionTooExpensiveChecked.hide()
    }

    fun optionSubscribedByAccidentObservable(): Observable<Boolean> {
        return optionSubscribedByAccidentChecked.hide()
    }

    fun optionOtherObservable(): Observable<Boolean> {
        return optionOtherChecked.hide()
    }
}
