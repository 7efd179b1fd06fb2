/*
 * Shows a warning banner with an icon and a message chosen by a ReinitComponentState. setState
 * records the state and makes the root and icon visible. It then sets the day, week or month
 * message, or hides the whole root for DEFAULT. getState returns the last state passed in.
 */
package com.elmetro.ui.custom_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.elmetro.databinding.ReinitComponentViewBinding
import com.elmetro.translations.R

class ReinitComponentView : RelativeLayout {
    private val binding: ReinitComponentViewBinding
    /**
     * Starts as DEFAULT without hiding anything, so the view shows as laid out until setState is
     * first called.
     */
    private var currentState: ReinitComponentState = ReinitComponentState.DEFAULT

    constructor(context: Context) : super(context) {
        binding = ReinitComponentViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ReinitComponentViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ReinitComponentViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setState(state: ReinitComponentState) {
        this.currentState = state
        // Must run before the branch. After DEFAULT has set the root to GONE, a later
        // DATA_INACCURATE_WEEK call needs this to make it visible again before setting the week
        // text.
        showAllElements()
        when (state) {
            ReinitComponentState.DATA_INACCURATE_DAY -> setDataInaccurateDayState()
            ReinitComponentState.DATA_INACCURATE_WEEK -> setDataInaccurateWeekState()
            ReinitComponentState.DATA_INACCURATE_MONTH -> setDataInaccurateMonthState()
            ReinitComponentState.DEFAULT -> setDefaultState()
        }
    }

    fun getState(): ReinitComponentState {
        return currentState
    }

    private fun showAllElements() {
        binding.root.visibility = VISIBLE
        binding.ivWarning.visibility = VISIBLE
    }

    private fun setDataInaccurateDayState() {
        binding.tvExplanationWarning.setText(R.string.Reinitialization_Data_Inaccurate_Day)
    }

    private fun setDataInaccurateWeekState() {
        binding.tvExplanationWarning.setText(R.string.Reinitialization_Data_Inaccurate_Week)
    }

    private fun setDataInaccurateMonthState() {
        binding.tvExplanationWarning.setText(R.string.Reinitialization_Data_Inaccurate_Month)
    }

    private fun setDefaultState() {
        // The earlier message text stays; only the view is hidden.
        binding.root.visibility = GONE
    }
}
