/*
 * Shows a card that asks the user to confirm either their wake-up time or their bed time, and
 * passes thumbs up or thumbs down taps to a listener. setUpCard stores a MetricsViewDescriptor and
 * redraws the card. The descriptor's sleepConfirmationStep picks which question appears. The
 * feature flag, missing sleep times or a NOT_DEFINED or FINISHED step hide the whole card instead.
 * The listener must be set before setUpCard, because click handlers are attached only if one is
 * already present at that moment.
 */
package com.elmetro.ui.custom_component.sleepingcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.CardSleepingTimeConfirmationViewBinding
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.setPartOfTextBold
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.translations.R

class SleepingTimeConfirmationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var binding: CardSleepingTimeConfirmationViewBinding
    private var onSleepingTimeConfirmationCardListener: SleepingTimeConfirmationCardListener? = null
    /**
     * Holds a default descriptor until setUpCard replaces it, and every redraw reads from this
     * field.
     */
    private var metricsViewDescriptor = MetricsViewDescriptor()

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = CardSleepingTimeConfirmationViewBinding.inflate(layoutInflater, this, true)
    }

    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }

    private fun hideSleepConfirmationView() {
        binding.clSleepConfirmation.visibility = GONE
        // Hides the card view itself as well, so a hidden card takes no space in its parent
        // layout.
        visibility = GONE
    }

    private fun setUI() {
        setupSleepConfirmation()
        // This check runs once per setUpCard call. A listener set afterwards gets no click
        // handlers until setUpCard runs again. The handlers are attached even when the card has
        // just been hidden.
        if (onSleepingTimeConfirmationCardListener != null) {
            with(binding) {
                imgThumbDown.setOnClickListener {
                    onSleepingTimeConfirmationCardListener?.onThumbDown()
                }
                imgThumbUp.setOnClickListener {
                    onSleepingTimeConfirmationCardListener?.onThumbUp()
                }
            }
        }
    }

    private fun setupSleepConfirmation() {
        // The flag check and the missing sleep times take priority over the step, so either one
        // hides the card whatever step the descriptor holds.
        if (!FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.CONFIRM_SLEEP) ||
            metricsViewDescriptor.isSleepTimesMissing
        ) {
            hideSleepConfirmationView()
            return
        }
        with(metricsViewDescriptor) {
            when (sleepConfirmationStep) {
                AKTSleepConfirmationStep.NOT_DEFINED, AKTSleepConfirmationStep.FINISHED -> {
                    hideSleepConfirmationView()
                }

                AKTSleepConfirmationStep.WAKE_UP_TIME_STEP -> {
                    // The formatted wake time fills the string's placeholder. It is then passed
                    // again so that the same substring is shown in bold inside the message.
                    val message = resources.getString(
                        R.string.SleepingSchedule_wakeUpTimeQuestion,
                        wakeTimeFormated
                    )
                    binding.tvSleepScheduleConfirmationMessageAvg.setPartOfTextBold(
                        message,
                        wakeTimeFormated
                    )

                    showSleepConfirmationView()
                }

                AKTSleepConfirmationStep.BED_TIME_STEP -> {
                    // Same as the wake-up step, using the bed-time question string and the
                    // formatted bed time as the bold part.
                    val message = resources.getString(
                        R.string.SleepingSchedule_SleepTimeQuestion,
                        bedTimeFormated
                    )
                    binding.tvSleepScheduleConfirmationMessageAvg.setPartOfTextBold(
                        message,
                        bedTimeFormated
                    )

                    showSleepConfirmationView()
                }
            }
        }
    }

    private fun showSleepConfirmationView() {
        binding.clSleepConfirmation.visibility = VISIBLE
        visibility = VISIBLE
    }

    fun setSleepingTimeConfirmationListener(
        onSleepingTimeConfirmationCardListener: SleepingTimeConfirmationCardListener
    ) {
        this.onSleepingTimeConfirmationCardListener = onSleepingTimeConfirmationCardListener
    }
}
