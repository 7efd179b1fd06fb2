package com.elmetro.ui.custom_component.hiloCore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.ViewAvgBpAndTtrHiloCoreCardBinding
import com.elmetro.domain.model.TrendStatus
import com.elmetro.translations.R
import com.elmetro.ui.util.updateVisibility

/**
 * Hilo Core card that combines the weekly average blood pressure with the time in target, its
 * last-week value and trend message.
 */
class AvgBpAndTtrHiloCoreCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAvgBpAndTtrHiloCoreCardBinding =
        ViewAvgBpAndTtrHiloCoreCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Missing data (-1 current or null previous) takes priority over trendStatus, as in
     * TTRCardView. UNKNOWN yields an empty string, which hides the message view.
     */
    private fun calculateMotivationalMessage(
        ttrPercentage: Int,
        previousTtrPercentage: Int?,
        trendStatus: TrendStatus
    ): String {
        if (ttrPercentage == -1 || previousTtrPercentage == null) {
            return context.getString(R.string.TTR_Trend_empty)
        }
        return when (trendStatus) {
            TrendStatus.IMPROVED -> context.getString(R.string.TTR_Trend_improved)
            TrendStatus.WORSENED -> context.getString(R.string.TTR_Trend_worsened)
            TrendStatus.FLAT -> context.getString(R.string.TTR_Trend_flat)
            TrendStatus.UNKNOWN -> ""
        }
    }

    fun setUpCard(
        sys: Int?,
        dia: Int?,
        ttrPercentage: Int,
        previousTtrPercentage: Int?,
        trendStatus: TrendStatus
    ) {
        // A zero counts as a missing reading, just like null, as in AverageBPGaugeCardView.
        val hasReadings = sys != null && sys != 0 && dia != null && dia != 0
        binding.tvSysValue.text = if (sys == null || sys == 0) "-" else sys.toString()
        binding.tvDiaValue.text = if (dia == null || dia == 0) "-" else dia.toString()
        binding.llContent.updateVisibility(hasReadings)
        binding.tvNoReadings.updateVisibility(!hasReadings)

        // -1 marks "no data" and shows a dash.
        binding.tvTtrPercentage.text = if (ttrPercentage == -1) "-" else "$ttrPercentage%"
        binding.progressBarTtr.setTtrPercentage(ttrPercentage)

        // The last-week row is shown only with a previous value, for example "62%".
        binding.llLastWeek.updateVisibility(previousTtrPercentage != null)
        if (previousTtrPercentage != null) {
            binding.tvLastWeekValue.text = "$previousTtrPercentage%"
        }

        val message = calculateMotivationalMessage(ttrPercentage, previousTtrPercentage, trendStatus)
        binding.tvMotivationalMessage.updateVisibility(message.isNotEmpty())
        binding.tvMotivationalMessage.text = message
    }

    /**
     * When omitted, the TTR content is hidden and the reveal panel is shown in its place.
     */
    fun setTtrContentOmittedState(isOmitted: Boolean) {
        binding.llTtrContent.updateVisibility(!isOmitted)
        binding.tvRevealPanel.updateVisibility(isOmitted)
    }

    fun setAvgBpTooltipVisible(isVisible: Boolean) {
        binding.tooltipAvgBp.updateVisibility(isVisible)
    }

    fun setTtrTooltipVisible(isVisible: Boolean) {
        binding.tooltipTtrHiloCore.updateVisibility(isVisible)
    }

    fun setUpTooltipDismissListeners(
        onAvgBpTooltipClose: () -> Unit,
        onTtrTooltipClose: () -> Unit
    ) {
        binding.tooltipAvgBp.setOnCloseClickListener(onAvgBpTooltipClose)
        binding.tooltipTtrHiloCore.setOnCloseClickListener(onTtrTooltipClose)
    }

    fun setOnSeeYourTrendsClickListener(listener: OnClickListener) {
        binding.llSeeYourTrends.setOnClickListener(listener)
    }
}
