/*
 * Renders progress through the onboarding calibration steps as an image, an overlay progress text
 * and either an action button or a next-calibration message. The current step and its StepStatus
 * are kept in fields. setStep stores both and then redraws the image, overlay and message, because
 * the image and overlay choices read the stored status. Construction reads the step and justCircle
 * attributes, shows the button, applies justCircle and renders the initial step, in that order.
 */
package com.elmetro.ui.custom_component.calibrationcounter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elmetro.R
import com.elmetro.calibrationonboarding.OnboardingStep
import com.elmetro.calibrationonboarding.isStep
import com.elmetro.databinding.ViewCalibarionCounterBinding
import com.elmetro.domain.model.calibrationonboarding.StepStatus

class CalibrationCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCalibarionCounterBinding =
        ViewCalibarionCounterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds an OnboardingStep stepNumber; setStep maps any other value to STEP1.
     */
    private var currentStep: Int = OnboardingStep.STEP1.stepNumber
    private var status: StepStatus = StepStatus.INPROGRESS
    /**
     * When true, the title, action button and next-calibration message are hidden.
     */
    private var justCircle: Boolean = false

    init {
        orientation = VERTICAL

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CalibrationCounterView).apply {
                try {
                    currentStep = getInt(R.styleable.CalibrationCounterView_step, OnboardingStep.STEP1.stepNumber)
                    justCircle = getBoolean(R.styleable.CalibrationCounterView_justCircle, false)
                } finally {
                    recycle()
                }
            }
        }

        // Runs before applyJustCircle, so justCircle can hide the button this call has just made
        // visible.
        setButtonEnabled(true)
        applyJustCircle()
        setStep(currentStep)
    }

    private fun applyJustCircle() {
        if (justCircle) {
            binding.titleTextView.visibility = View.GONE
            binding.actionButton.visibility = View.GONE
            binding.tvNextCalibrationMessage.visibility = View.GONE
        } else {
            binding.titleTextView.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    /**
     * STEP4 always shows the STEP3 image. An unfinished step shows the image for the number one
     * lower, floored at 1, and a finished step shows its own image. An effective number that
     * matches no step falls back to the STEP1 image.
     */
    private fun imageResFor(step: Int): Int {
        val effectiveStep = when {
            step.isStep(OnboardingStep.STEP4) -> OnboardingStep.STEP3.stepNumber
            status != StepStatus.FINISHED -> maxOf(1, step - 1)
            else -> step
        }
        return when (effectiveStep) {
            OnboardingStep.STEP1.stepNumber -> com.elmetro.resources.R.drawable.img_calibration_step_1
            OnboardingStep.STEP2.stepNumber -> com.elmetro.resources.R.drawable.img_calibration_step_2
            OnboardingStep.STEP3.stepNumber -> com.elmetro.resources.R.drawable.img_calibration_step_3
            else -> com.elmetro.resources.R.drawable.img_calibration_step_1
        }
    }

    private fun nextCalibrationMessageResFor(step: Int): Int = when {
        step.isStep(OnboardingStep.STEP1) -> com.elmetro.translations.R.string.Onboarding_Step1_tomorrow
        else -> com.elmetro.translations.R.string.Onboarding_Calibration_tomorrow
    }

    /**
     * The overlay counts completed steps out of 4. STEP4 gives 4 only when finished and 3
     * otherwise. STEP3 and STEP2 give their own count when finished and one less when in progress.
     * Any other status on STEP2 or STEP3 returns an empty overlay without formatting the string.
     */
    private fun overlayFor(step: Int): CharSequence {
        val overlayNumber = when {
            step == OnboardingStep.STEP4.stepNumber && status == StepStatus.FINISHED -> 4
            step == OnboardingStep.STEP4.stepNumber -> 3
            step == OnboardingStep.STEP3.stepNumber && status == StepStatus.FINISHED -> 3
            step == OnboardingStep.STEP3.stepNumber && status == StepStatus.INPROGRESS -> 2
            step == OnboardingStep.STEP2.stepNumber && status == StepStatus.FINISHED -> 2
            step == OnboardingStep.STEP2.stepNumber && status == StepStatus.INPROGRESS -> 1
            // STEP1 shows its own stepNumber whatever the status.
            step == OnboardingStep.STEP1.stepNumber -> step
            else -> return ""
        }
        return context.getString(
            com.elmetro.translations.R.string.Calibration_Gauge_progress,
            overlayNumber,
            4
        )
    }

    private fun updateUiForStep() {
        binding.overlayTextView.text = overlayFor(currentStep)
        binding.stepImageView.setImageResource(imageResFor(currentStep))
        binding.tvNextCalibrationMessage.setText(nextCalibrationMessageResFor(currentStep))
    }

    /**
     * Button and message are mutually exclusive. This does not check justCircle, so calling it on
     * a justCircle view makes one of them visible again.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        binding.apply {
            if (isEnabled) {
                actionButton.visibility = View.VISIBLE
                tvNextCalibrationMessage.visibility = View.GONE
            } else {
                actionButton.visibility = View.GONE
                tvNextCalibrationMessage.visibility = View.VISIBLE
            }
        }
    }

    fun setOnActionClickListener(listener: OnClickListener?) {
        binding.actionButton.setOnClickListener(listener)
    }

    /**
     * status defaults to the stored one, so a caller can move to a new step without changing it.
     * The field is assigned before updateUiForStep because the overlay and image depend on it.
     */
    fun setStep(step: Int, status: StepStatus = this.status) {
        currentStep = when {
            step == OnboardingStep.STEP1.stepNumber -> step
            step == OnboardingStep.STEP2.stepNumber -> step
            step == OnboardingStep.STEP3.stepNumber -> step
            step == OnboardingStep.STEP4.stepNumber -> step
            else -> OnboardingStep.STEP1.stepNumber
        }
        this.status = status
        updateUiForStep()
    }
}
