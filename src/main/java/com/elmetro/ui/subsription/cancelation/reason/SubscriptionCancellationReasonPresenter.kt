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
import unnamed.dk5
import unnamed.s90

/**
 * Single-choice reason form: after any handler runs, at most one option holds true. The
 * unsubscribe button state follows from whether one does.
 */
class SubscriptionCancellationReasonPresenter @Inject constructor() : BasePresenter() {
    /**
     * Each option's value is read with e(). Every update below is skipped while e() gives null, so
     * such an option is neither toggled nor cleared.
     */
    private val optionNotUsedEnoughChecked: s90<Boolean> = s90.d()
    private val optionConcernsChecked: s90<Boolean> = s90.d()
    private val optionNotUsingAnymoreChecked: s90<Boolean> = s90.d()
    private val optionTooExpensiveChecked: s90<Boolean> = s90.d()
    private val optionSubscribedByAccidentChecked: s90<Boolean> = s90.d()
    private val optionOtherChecked: s90<Boolean> = s90.d()
    private val buttonEnabled: s90<Boolean> = s90.d()

    private lateinit var view: SubscriptionCancellationReasonView

    /**
     * Both must be set through setSubscriptionInfo before onUnsubscribeClick sends an event,
     * because reading an unset lateinit throws.
     */
    private lateinit var subscriptionName: String
    private lateinit var expirationDate: String

    fun setSubscriptionInfo(subscriptionName: String, expirationDate: String) {
        this.subscriptionName = subscriptionName
        this.expirationDate = expirationDate
    }

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the view does not implement
        // SubscriptionCancellationReasonView. The view must be set before onUnsubscribeClick
        // reaches it.
        this.view = view as SubscriptionCancellationReasonView
    }

    // The unsubscribe button is enabled as soon as any reason is selected.
    private fun validateButton() {
        // A null option counts as unchecked, because the null test short-circuits before the value
        // is used.
        val shouldButtonBeEnabled = optionNotUsedEnoughChecked.e() != null && optionNotUsedEnoughChecked.e() ||
                optionConcernsChecked.e() != null && optionConcernsChecked.e() ||
                optionNotUsingAnymoreChecked.e() != null && optionNotUsingAnymoreChecked.e() ||
                optionTooExpensiveChecked.e() != null && optionTooExpensiveChecked.e() ||
                optionSubscribedByAccidentChecked.e() != null && optionSubscribedByAccidentChecked.e() ||
                optionOtherChecked.e() != null && optionOtherChecked.e()
        // The button state is pushed only once buttonEnabled already gives a non-null value.
        if (buttonEnabled.e() != null) {
            buttonEnabled.onNext(shouldButtonBeEnabled)
        }
    }

    /**
     * Flips this option and clears the other five. A second tap on the selected reason therefore
     * leaves none selected and the button disabled. The other five handlers follow the same
     * pattern.
     */
    fun onOptionConcernsChecked() {
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(!optionConcernsChecked.e())
        }
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(false)
        }
        // Runs after every option update so the button reflects the final selection.
        validateButton()
    }

    fun onOptionNotUsedEnoughChecked() {
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(!optionNotUsedEnoughChecked.e())
        }
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    fun onOptionNotUsingAnymoreChecked() {
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(!optionNotUsingAnymoreChecked.e())
        }
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    fun onOptionOtherChecked() {
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(!optionOtherChecked.e())
        }
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        validateButton()
    }

    fun onOptionSubscribedByAccidentChecked() {
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(!optionSubscribedByAccidentChecked.e())
        }
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(false)
        }
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    fun onOptionTooExpensiveChecked() {
        if (optionTooExpensiveChecked.e() != null) {
            optionTooExpensiveChecked.onNext(!optionTooExpensiveChecked.e())
        }
        if (optionNotUsedEnoughChecked.e() != null) {
            optionNotUsedEnoughChecked.onNext(false)
        }
        if (optionConcernsChecked.e() != null) {
            optionConcernsChecked.onNext(false)
        }
        if (optionNotUsingAnymoreChecked.e() != null) {
            optionNotUsingAnymoreChecked.onNext(false)
        }
        if (optionSubscribedByAccidentChecked.e() != null) {
            optionSubscribedByAccidentChecked.onNext(false)
        }
        if (optionOtherChecked.e() != null) {
            optionOtherChecked.onNext(false)
        }
        validateButton()
    }

    fun onUnsubscribeClick() {
        // Options whose value is null are read as unchecked.
        val isOptionNotUsedEnoughChecked = optionNotUsedEnoughChecked.e() ?: false
        val isOptionConcernsChecked = optionConcernsChecked.e() ?: false
        val isOptionNotUsingAnymoreChecked = optionNotUsingAnymoreChecked.e() ?: false
        val isOptionTooExpensiveChecked = optionTooExpensiveChecked.e() ?: false
        val isOptionSubscribedByAccidentChecked = optionSubscribedByAccidentChecked.e() ?: false
        val isOptionOtherChecked = optionOtherChecked.e() ?: false

        // Branch order only matters if several options were true, and the handlers keep at most
        // one. With none true this falls through to OTHER, but the check below then sends nothing.
        val reasonSelected = when {
            isOptionNotUsedEnoughChecked -> UnsubscribeReason.NOT_USED_ENOUGH
            isOptionConcernsChecked -> UnsubscribeReason.CONCERNS
            isOptionNotUsingAnymoreChecked -> UnsubscribeReason.NOT_USING_ANYMORE
            isOptionTooExpensiveChecked -> UnsubscribeReason.TOO_EXPENSIVE
            isOptionSubscribedByAccidentChecked -> UnsubscribeReason.ACCIDENTLY_CHECKED
            else -> UnsubscribeReason.OTHER
        }

        // With no reason selected, no event is sent and the screen does not change.
        if (isOptionNotUsedEnoughChecked || isOptionConcernsChecked || isOptionNotUsingAnymoreChecked ||
            isOptionTooExpensiveChecked || isOptionSubscribedByAccidentChecked || isOptionOtherChecked) {
            sendMotivationGoal(reasonSelected)
            // The analytics event is sent before the view navigates away.
            view.openGooglePlaySubscriptionScreen()
        }
    }

    private fun sendMotivationGoal(reasonSelected: UnsubscribeReason) {
        val reasonSelectedText = when (reasonSelected) {
            UnsubscribeReason.NOT_USED_ENOUGH -> getContext().getString(R.string.Subscription_Cancel_reason_1)
            UnsubscribeReason.CONCERNS -> getContext().getString(R.string.Subscription_Cancel_reason_2)
            UnsubscribeReason.NOT_USING_ANYMORE -> getContext().getString(R.string.Subscription_Cancel_reason_3)
            UnsubscribeReason.TOO_EXPENSIVE -> getContext().getString(R.string.Subscription_Cancel_reason_4)
            UnsubscribeReason.ACCIDENTLY_CHECKED -> getContext().getString(R.string.Subscription_Cancel_reason_5)
            UnsubscribeReason.OTHER -> getContext().getString(R.string.Subscription_Cancel_reason_other)
        }
        // For example, name "Monthly" and date text "D" give "Monthly D".
        val subscriptionType = "$subscriptionName $expirationDate"
        ElmetroApplication.instance.analytics.sendEvent("Unsubscribe", buildJsonObject {
            // The enum name is sent, not the localized label, so the value does not vary with the
            // app language.
            put("reason_selected", reasonSelected.name)
            put("subscription_type", subscriptionType)
            put("time", formatTimeForSegment())
        })
    }

    /**
     * These accessors return hide() of the private fields. Only the handlers above push new
     * values.
     */
    fun unsubscribeButtonObservable(): dk5<Boolean> {
        return buttonEnabled.hide()
    }

    fun optionNotUsedEnoughObservable(): dk5<Boolean> {
        return optionNotUsedEnoughChecked.hide()
    }

    fun optionConcernsObservable(): dk5<Boolean> {
        return optionConcernsChecked.hide()
    }

    fun optionNotUsingAnymoreObservable(): dk5<Boolean> {
        return optionNotUsingAnymoreChecked.hide()
    }

    fun optionTooExpensiveObservable(): dk5<Boolean> {
        return optionTooExpensiveChecked.hide()
    }

    fun optionSubscribedByAccidentObservable(): dk5<Boolean> {
        return optionSubscribedByAccidentChecked.hide()
    }

    fun optionOtherObservable(): dk5<Boolean> {
        return optionOtherChecked.hide()
    }
}
