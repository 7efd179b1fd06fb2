/*
 * Provides the previous, next and locked-period buttons for stepping through dates, and forwards
 * each tap to an OnDateButtonClickListener once one is set. Callers toggle the previous and next
 * buttons between enabled and dimmed, and can swap the previous button for a locked button. The
 * query methods read that state back straight from the views.
 */
package com.elmetro.ui.custom_component.chardetailscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.DateNavigationButtonViewBinding

class DateNavigationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val DISABLED_BUTTON_ALPHA = 0.3f
    private val ENABLED_BUTTON_ALPHA = 1.0f

    private val binding = DateNavigationButtonViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    lateinit var onDateButtonClickListener: OnDateButtonClickListener

    init {
        binding.btnPrevious.setOnClickListener {
            // The isInitialized check keeps a tap made before any listener is set from throwing on
            // the lateinit property.
            if (::onDateButtonClickListener.isInitialized) {
                onDateButtonClickListener.onPreviousButtonClick()
            }
        }

        binding.btnNext.setOnClickListener {
            if (::onDateButtonClickListener.isInitialized ) {
                onDateButtonClickListener.onNextButtonClick()
            }
        }

        binding.btnLocked.setOnClickListener {
            if (::onDateButtonClickListener.isInitialized ) {
                onDateButtonClickListener.onLockedPeriodClick()
            }
        }
    }
    /**
     * Same effect as assigning the public property directly.
     */
    fun setDateButtonClickListener(onDateButtonClickListener: OnDateButtonClickListener){
        this.onDateButtonClickListener=onDateButtonClickListener
    }

    /**
     * Dimming is paired with isEnabled false so the button also stops receiving clicks.
     */
    fun disablePreviousPeriod(){
        binding.btnPrevious.alpha = DISABLED_BUTTON_ALPHA
        binding.btnPrevious.isEnabled = false
    }

    fun enablePreviousPeriod(){
        binding.btnPrevious.alpha=ENABLED_BUTTON_ALPHA
        binding.btnPrevious.isEnabled=true
    }

    fun enableNextPeriod(){
        binding.btnNext.alpha = ENABLED_BUTTON_ALPHA
        binding.btnNext.isEnabled = true
    }

    fun disableNextPeriod(){
        binding.btnNext.alpha = DISABLED_BUTTON_ALPHA
        binding.btnNext.isEnabled = false
    }

    /**
     * Swaps visibility only; the hidden previous button keeps its enabled state, which unlocking
     * shows again.
     */
    fun lockPreviousPeriodButton(){
        binding.btnLocked.visibility=View.VISIBLE
        binding.btnPrevious.visibility=View.GONE
    }

    fun unlockPreviousPeriodButton(){
        binding.btnLocked.visibility=View.GONE
        binding.btnPrevious.visibility=View.VISIBLE
    }

    /**
     * Reports the enabled flag even while the lock hides the button.
     */
    fun isPreviousPeriodDisabled() : Boolean{
        return !binding.btnPrevious.isEnabled
    }
    fun isPreviousPeriodLocked():Boolean{
        return binding.btnLocked.visibility==View.VISIBLE
    }
}
