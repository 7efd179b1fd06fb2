/*
 * Shows the averaged systolic and diastolic values, a level bar for them, the number of readings
 * and a last-week comparison in one vertical card. Callers pass everything through setValues,
 * which treats zero and null alike as missing and hands nonzero pairs on to AvgBpLineView for the
 * level bar.
 */
package com.elmetro.ui.custom_component.bpAvgCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elmetro.databinding.ViewAverageBpCardBinding
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.bpAvgCard.bpLine.AvgBpLineView

class AverageBPCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout.
     */
    private val binding: ViewAverageBpCardBinding =
        ViewAverageBpCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun setValues(
        sys: Int?,
        dia: Int?,
        sysLastWeek: Int?,
        diaLastWeek: Int?,
        numberOfReadings: Int?
    ) {
        // Update SYS/DIA UI
        binding.tvSysValue.text = if (sys != null && sys != 0) sys.toString() else "-"
        // A zero value shows "-" just like null, so 0 is never displayed as a reading.
        binding.tvDiaValue.text = if (dia != null && dia != 0) dia.toString() else "-"

        // Update average BP line view
        if (sys != null && sys != 0 && dia != null && dia != 0) {
            // The bar is shown only when both values are usable, because AvgBpLineView.setValues
            // takes non-null Ints. GONE also removes its space from the card.
            binding.avgBpLineView.visibility = View.VISIBLE
            binding.avgBpLineView.setValues(sys, dia, context)
        } else {
            binding.avgBpLineView.visibility = View.GONE
        }

        // Update readings text
        binding.tvReadings.text = "(${context.getString(R.string.Common_number_of_measurements, numberOfReadings ?: 0)})"

        // Update trend message
        val message = if (sysLastWeek != null && sysLastWeek != 0 && diaLastWeek != null && diaLastWeek != 0) {
            "${context.getString(R.string.Common_lastWeek)} $sysLastWeek/$diaLastWeek"
        } else {
            // If either last-week value is null or zero, this fallback text replaces the
            // comparison.
            context.getString(R.string.Common_moreReadingsNeeded)
        }
        binding.trendCardView.setMessage(message)
    }
}
