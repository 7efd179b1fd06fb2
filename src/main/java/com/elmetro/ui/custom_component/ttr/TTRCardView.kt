/*
 * Renders a compact time-in-range card with the headline percentage, a TTRLineView bar of the
 * range data, a motivational message that depends on the trend, and last week's percentage.
 * setUpCard stores all inputs, and setUI then pushes them to the views in a fixed sequence;
 * nothing is drawn from the fields before that call. The motivational text is hidden whenever its
 * computed message is empty.
 */
package com.elmetro.ui.custom_component.ttr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.elmetro.databinding.ViewTtrCardBinding
import com.elmetro.domain.model.TTRRange
import com.elmetro.domain.model.TrendStatus
import com.elmetro.translations.R

class TTRCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var ttr: TTRRange? = null
    private val binding: ViewTtrCardBinding =
        ViewTtrCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The value -1 means there is no current percentage; it shows a dash and forces the
     * empty-trend message.
     */
    private var normalBPPercentage: Int = -1
    /**
     * A null value hides the last-week block and forces the empty-trend message; unlike in
     * InsightsTTRCard, 0 is shown as "0%".
     */
    private var previousBPPercentage: Int? = -1
    private var trendStatus: TrendStatus = TrendStatus.UNKNOWN

    private fun calculateMotivationalMessage(): String {
        // Missing current or previous data takes precedence over trendStatus, so IMPROVED with a
        // -1 percentage still yields the empty-trend text; UNKNOWN returns an empty string, which
        // setMotivationalMessage turns into a hidden view.
        return if (normalBPPercentage == -1) {
            context.getString(R.string.TTR_Trend_empty)
        } else if (previousBPPercentage == null) {
            context.getString(R.string.TTR_Trend_empty)
        } else {
            when (trendStatus) {
                TrendStatus.IMPROVED -> context.getString(R.string.TTR_Trend_improved)
                TrendStatus.WORSENED -> context.getString(R.string.TTR_Trend_worsened)
                TrendStatus.FLAT -> context.getString(R.string.TTR_Trend_flat)
                TrendStatus.UNKNOWN -> ""
            }
        }
    }


    private fun setMotivationalMessage() {
        val message = calculateMotivationalMessage()
        if (message.isEmpty()) {
            binding.tvTtrMotivationalMessage.visibility = GONE
            return
        }
        binding.tvTtrMotivationalMessage.visibility = VISIBLE
        binding.tvTtrMotivationalMessage.setText(message)
    }

    private fun setPercentage(percentage: Int) {
        if (percentage == -1) {
            binding.tvTtrPercentageValue.text = "-"
            return
        }
        binding.tvTtrPercentageValue.text = percentage.toString()
    }

    private fun setTTRLineView() {
        binding.ttrLineView.setTTRRange(ttr)
    }

    private fun setTrendCard() {
        // The dot separator is toggled together with the last-week block; for example, a previous
        // value of 38.6 truncates to 38 and shows "38%".
        if (previousBPPercentage == null) {
            binding.llTtrLastWeek.visibility = GONE
            binding.ttrDotSeparator.visibility = GONE
            return
        }
        binding.llTtrLastWeek.visibility = VISIBLE
        binding.ttrDotSeparator.visibility = VISIBLE
        binding.tvTtrTrendMessage.text = previousBPPercentage.toString() + "%"

    }

    private fun setUI() {
        setPercentage(normalBPPercentage)
        setTTRLineView()
        setMotivationalMessage()
        setTrendCard()
    }

    fun setLockedButton() {
        // GONE removes the hidden icon from the layout, so only one of the two icons takes up
        // space at a time.
        binding.ivTtrUnlockButton.visibility = GONE
        binding.ivTtrLockButton.visibility = VISIBLE
    }

    fun setOnLockButtonClickListener(listener: OnClickListener) {
        binding.ivTtrLockButton.setOnClickListener(listener)
    }

    fun setOnUnlockButtonClickListener(listener: OnClickListener) {
        binding.ivTtrUnlockButton.setOnClickListener(listener)
    }

    fun setUnLockedButton() {
        binding.ivTtrUnlockButton.visibility = VISIBLE
        binding.ivTtrLockButton.visibility = GONE
    }

    fun setUpCard(
        ttr: TTRRange?,
        normalBPPercentage: Int,
        previousNormalBPPercentage: Double?,
        trendStatus: TrendStatus
    ) {
        this.ttr = ttr
        this.normalBPPercentage = normalBPPercentage
        this.previousBPPercentage = previousNormalBPPercentage?.toInt()
        this.trendStatus = trendStatus
        setUI()
    }


}
