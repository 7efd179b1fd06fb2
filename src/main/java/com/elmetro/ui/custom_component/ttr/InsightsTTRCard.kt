/*
 * Renders a time-in-range insights card with a headline percentage, up to four category rows
 * (optimal, normal, elevated, high) and a nested trend card showing last week's figure. Callers
 * pass the data through setUpCard, which stores it in the private fields and then runs setUI to
 * push every value into the inflated binding in one pass. A category row is hidden when its
 * percentage is null or truncates to zero. The lock and unlock icons are toggled apart from the
 * data, and their click listeners go straight to the bound image views.
 */
package com.elmetro.ui.custom_component.ttr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elmetro.chart.model.BPLevel
import com.elmetro.databinding.InsightsTtrCardBinding
import com.elmetro.domain.model.TTRRange
import com.elmetro.translations.R
import androidx.core.content.ContextCompat

class InsightsTTRCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the range data last passed to setUpCard; a null value leaves every category row
     * hidden.
     */
    private var ttr: TTRRange? = null
    private val binding: InsightsTtrCardBinding =
        InsightsTtrCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The value -1 is the sentinel that setPercentage renders as a dash.
     */
    private var normalBPPercentage = -1
    /**
     * Whole-number previous percentage after truncation; null or 0 makes the trend card ask for
     * more readings.
     */
    private var previousBPPercentage: Int? = -1


    private fun setUI() {
        setPercentage(normalBPPercentage)
        // Each category percentage is a Double that toInt truncates, so 12.9 shows as 12, while
        // 0.6 becomes 0 and hides its row.
        setOptimalPercentage(ttr?.OPTIMAL?.percentage?.toInt())
        setNormalPercentage(ttr?.NORMAL?.percentage?.toInt())
        setElevatedPercentage(ttr?.ELEVATED?.percentage?.toInt())
        setHighPercentage(ttr?.HIGH?.percentage?.toInt())
        setTrendCard()
    }

    fun setElevatedPercentage(elevated: Int?) {
        // Only visibility depends on the value; the title, size, text and colour are applied in
        // every case.
        if (elevated == null || elevated == 0)
            binding.categoryView3.visibility = View.GONE
        else
            binding.categoryView3.visibility = View.VISIBLE

        binding.categoryView3.setTitle(
            ContextCompat.getString(
                context,
                R.string.Classification_elevated
            )
        )
        binding.categoryView3.setTitleSize(context.resources.getDimension(com.elmetro.resources.R.dimen.size_font_x_small))
        binding.categoryView3.setPercentage(elevated.toString())
        binding.categoryView3.setIndicatorColor(context.getColor(BPLevel.ELEVATED.getColor()))
    }

    fun setHighPercentage(high: Int?) {
        if (high == null || high == 0)
            binding.categoryView4.visibility = View.GONE
        else
            binding.categoryView4.visibility = View.VISIBLE

        binding.categoryView4.setTitle(ContextCompat.getString(context, R.string.Classification_high))
        binding.categoryView4.setTitleSize(context.resources.getDimension(com.elmetro.resources.R.dimen.size_font_x_small))
        binding.categoryView4.setPercentage(high.toString())
        // The high row takes its colour from BPLevel.STAGE_1, the same level TTRLineView draws for
        // HIGH.
        binding.categoryView4.setIndicatorColor(context.getColor(BPLevel.STAGE_1.getColor()))
    }


    /**
     * INVISIBLE rather than GONE keeps the unlock icon's space in the layout, so swapping the
     * icons does not shift the views next to them.
     */
    fun setLockedButton() {
        binding.ivTtrUnlockButton.visibility = INVISIBLE
        binding.ivTtrLockButton.visibility = VISIBLE
    }

    fun setNormalPercentage(normal: Int?) {
        if (normal == null || normal == 0)
            binding.categoryView2.visibility = View.GONE
        else
            binding.categoryView2.visibility = View.VISIBLE
        binding.categoryView2.setTitle(
            ContextCompat.getString(context, R.string.Classification_normal)
        )
        binding.categoryView2.setTitleSize(context.resources.getDimension(com.elmetro.resources.R.dimen.size_font_x_small))
        binding.categoryView2.setPercentage(normal.toString())
        binding.categoryView2.setIndicatorColor(context.getColor(BPLevel.NORMAL.getColor()))

    }

    fun setOnLockButtonClickListener(listener: OnClickListener) {
        binding.ivTtrLockButton.setOnClickListener(listener)
    }

    fun setOnUnlockButtonClickListener(listener: OnClickListener) {
        binding.ivTtrUnlockButton.setOnClickListener(listener)
    }

    fun setOptimalPercentage(optimal: Int?) {
        if (optimal == null || optimal == 0)
            binding.categoryView1.visibility = View.GONE
        else
            binding.categoryView1.visibility = View.VISIBLE

        binding.categoryView1.setTitle(
            ContextCompat.getString(context, R.string.Classification_optimal)
        )
        binding.categoryView1.setTitleSize(context.resources.getDimension(com.elmetro.resources.R.dimen.size_font_x_small))
        binding.categoryView1.setPercentage(optimal.toString())
        binding.categoryView1.setIndicatorColor(context.getColor(BPLevel.OPTIMAL.getColor()))
    }

    /**
     * The value -1 shows a dash; any other value, including 0 or a negative, is printed as it is,
     * so 72 becomes "72".
     */
    fun setPercentage(percentage: Int) {
        if (percentage == -1) {
            binding.tvTtrPercentageValue.text = "-"
            return
        }
        binding.tvTtrPercentageValue.text = percentage.toString()
    }

    fun setTitle(text: String) {
        binding.tvTtrCardTitle.text = text
    }


    fun setTrendCard() {
        val message: String

        // previousBPPercentage comes from a Double truncated toward zero, so a previous value of
        // 0.4 also lands here as 0.
        if (previousBPPercentage == null || previousBPPercentage == 0) {
            message = ContextCompat.getString(context, R.string.Common_moreReadingsNeeded)
            binding.trendCardView.setMessage(message)
            return
        }

        // For example, a previous value of 45.9 truncates to 45, and the message becomes the
        // localized last-week label followed by " 45%".
        message = ContextCompat.getString(context, R.string.Common_lastWeek) +
                " " +
                previousBPPercentage +
                "%"

        binding.trendCardView.setMessage(message)
    }

    fun setUnLockedButton() {
        binding.ivTtrUnlockButton.visibility = VISIBLE
        binding.ivTtrLockButton.visibility = INVISIBLE
    }

    /**
     * Must be called to fill the card, because setUI is private and runs only from here; each call
     * overwrites values set earlier through the public per-row setters.
     */
    fun setUpCard(ttr: TTRRange?, normalBPPercentage: Int, previousNormalBPPercentage: Double?) {
        this.ttr = ttr
        this.normalBPPercentage = normalBPPercentage
        this.previousBPPercentage = previousNormalBPPercentage?.toInt()
        setUI()
    }

}
