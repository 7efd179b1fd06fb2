/*
 * Shows a two-step saving overlay that starts invisible. startSavingProgress reveals it with a
 * playing spinner and the first message. startSecondStep swaps to the success animation and second
 * message, then calls the listener's onSecondStepFinished 2500 ms later on the main thread.
 * Messages come from XML attributes and can be replaced through the setters, and currentStep
 * decides whether a new message shows at once or is only stored. setSavingActionListener has to be
 * called before that delayed callback fires.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.elmetro.R
import com.elmetro.databinding.SavingInfoModalViewBinding

class SavingInfoModal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = SavingInfoModalViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nullable because getString returns null when the attribute is absent from the layout; init
     * overwrites the empty default.
     */
    private var firstMessage: String? = ""
    private var secondMessage: String? = ""
    /**
     * lateinit: reading it before setSavingActionListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savingStepActionListener: SavingModalActionsListener

    private var currentStep: SavingSteps = SavingSteps.FIRST

    enum class SavingSteps {
        FIRST, SECOND
    }

    interface SavingModalActionsListener {
        fun onFirstStepFinished()
        fun onSecondStepFinished()
    }

    init {
        this.visibility = View.INVISIBLE

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.SavingInfoModal
        )
        firstMessage = typedArray.getString(R.styleable.SavingInfoModal_firstMessage)
        this.secondMessage = typedArray.getString(R.styleable.SavingInfoModal_secondMessage)
        typedArray.recycle()
    }

    /**
     * Hides the overlay and stops both animations; currentStep and the stored messages are left
     * unchanged.
     */
    fun hide() {
        this.visibility = View.INVISIBLE

        binding.ltSpinner.apply {
            cancelAnimation()
        }

        binding.ltSuccess.apply {
            cancelAnimation()
        }
    }

    fun setFirstStepMessage(firstStepMessage: String) {
        this.firstMessage = firstStepMessage
        // Outside the first step the message is only stored, and the next startSavingProgress
        // shows it.
        if (currentStep == SavingSteps.FIRST) {
            binding.tvProgress.text = firstStepMessage
        }
    }

    fun setSavingActionListener(savingListener: SavingModalActionsListener) {
        this.savingStepActionListener = savingListener
    }

    fun setSecondMessage(secondStepMessage: String) {
        this.secondMessage = secondStepMessage
        if (currentStep == SavingSteps.SECOND) {
            binding.tvProgress.text = secondStepMessage
        }
    }

    fun startSavingProgress() {
        this.visibility = View.VISIBLE
        binding.ltSpinner.visibility = View.VISIBLE
        binding.ltSuccess.visibility = View.INVISIBLE
        binding.ltSpinner.playAnimation()
        binding.tvProgress.text = firstMessage
        currentStep = SavingSteps.FIRST
    }

    fun startSecondStep() {
        this.visibility = View.VISIBLE
        binding.ltSpinner.visibility = View.INVISIBLE
        binding.ltSuccess.visibility = View.VISIBLE
        binding.ltSpinner.cancelAnimation()
        binding.ltSuccess.playAnimation()
        binding.tvProgress.text = secondMessage
        currentStep = SavingSteps.SECOND
        // The callback runs 2500 ms after this call whatever the overlay's visibility is then;
        // hide does not remove it.
        Handler(Looper.getMainLooper()).postDelayed({
                savingStepActionListener.onSecondStepFinished()
        }, 2500)
    }
}
