/*
 * Shows a card with the current average systolic and diastolic reading, a gauge and level label
 * for it, a trend message, last week's reading, and a tooltip that fades in and out. setValues
 * fills every part from one call and treats null and 0 alike as no reading.
 */
package com.elmetro.ui.custom_component.averagebp.bpcard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.databinding.ViewAverageBpGaugeCardBinding
import com.elmetro.domain.model.TrendStatus
import com.elmetro.translations.R

class AverageBPGaugeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewAverageBpGaugeCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The empty-data message is returned when any of the four readings is null or 0. Otherwise the
     * text is chosen from trendStatus, and UNKNOWN gives an empty string.
     */
    private fun calculateTrendMessage(
        currentSys: Int?,
        currentDia: Int?,
        lastWeekSys: Int?,
        lastWeekDia: Int?,
        trendStatus: TrendStatus
    ): String? {
        return when {
            //setting empty message
            currentSys == null || lastWeekSys == null || currentSys == 0 || lastWeekSys == 0 || currentDia == null || lastWeekDia == null || currentDia == 0 || lastWeekDia == 0 -> context.getString(
                R.string.Average_BP_empty
            )

            //setting the status messages(worsen,improved,flat)
            else -> when (trendStatus) {
                TrendStatus.WORSENED -> {
                    context.getString(R.string.Average_BP_worsened)
                }

                TrendStatus.IMPROVED -> {
                    context.getString(R.string.Average_BP_improved)
                }

                TrendStatus.FLAT -> {
                    context.getString(R.string.Average_BP_flat)
                }

                TrendStatus.UNKNOWN -> {
                    ""
                }
            }
        }
    }

    /**
     * The listener is passed straight to the tooltip's close control, and null is passed through
     * as well.
     */
    fun setOnCloseTooltipClickListener(listener: (() -> Unit)?) {
        binding.tooltipAvgBP.setOnCloseClickListener(listener)
    }

    fun setValues(
        sys: Int?,
        dia: Int?,
        sysLastWeek: Int?,
        diaLastWeek: Int?,
        trendStatus: TrendStatus
    ) {
        //Setting Systolic and Diastolic values to the TextView
        binding.tvSysValue.text = if (sys== null || sys == 0) "-" else sys.toString()
        binding.tvDiaValue.text = if (dia== null ||dia == 0) "-" else dia.toString()

        //Setting the values to the gauge and the BPLevelTextView
        if (sys == null || sys == 0 || dia == null || dia == 0) {
            // The gauge and level label get zeros flagged as no reading when either current value
            // is missing. So sys 120 with dia null shows 120 as text but an empty gauge.
            binding.bpGaugeImage.setValues(0, 0, noReading = true)
            binding.bpLevelText.setValues(0,0, noReading = true)
        } else {
            binding.bpGaugeImage.setValues(sys = sys, dia = dia)
            binding.bpLevelText.setValues(sys = sys, dia = dia)
        }


        //getting the trend message
        val trendMessage =
            calculateTrendMessage(sys, dia, sysLastWeek, diaLastWeek, trendStatus)

        // An empty message, as from UNKNOWN, hides the line. If last week is missing, the
        // empty-data text is shown instead.
        if (trendMessage.isNullOrEmpty()) {
            binding.tvMotivationalMessage.visibility = View.GONE
        } else {
            binding.tvMotivationalMessage.visibility = View.VISIBLE
            binding.tvMotivationalMessage.text = trendMessage
        }

        // The last-week row and its dot separator appear only when both last-week values are
        // non-zero. For example, 118 and 76 show as 118/76. When the row is hidden, its old text
        // stays but is not visible.
        if (sysLastWeek == null || sysLastWeek == 0 || diaLastWeek == null ||diaLastWeek== 0) {
            binding.lllastWeek.visibility = View.GONE
            binding.dotSeparator.visibility = View.GONE
        } else {
            binding.lllastWeek.visibility = View.VISIBLE
            binding.dotSeparator.visibility = View.VISIBLE
            val textValue = "$sysLastWeek/$diaLastWeek"
            binding.tvTrendMessage.text = textValue
        }
    }

    /**
     * Both directions fade over 300 ms.
     */
    fun showToolTip(show: Boolean) {
        val tooltipView = binding.tooltipAvgBP

        if (show) {
            // Alpha is reset to 0 before the view is made visible, so the fade always starts from
            // transparent. Clearing the listener matters because the animator keeps the hide
            // listener, which would otherwise set the view GONE at the end of this fade-in.
            tooltipView.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(null)
            }
        } else {
            tooltipView.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    // Setting GONE only after the fade ends keeps the tooltip's space in the
                    // layout until it is fully transparent.
                    override fun onAnimationEnd(animation: Animator) {
                        tooltipView.visibility = View.GONE
                    }
                })
        }
    }
}
