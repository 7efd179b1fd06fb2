/*
 * Fills a donut chart and four labelled values from the ttr breakdown of a MetricsViewDescriptor,
 * one section per range from optimal to inadequate. setUpCard stores the descriptor, and setUI
 * then clears the chart, builds the four sections, labels them and submits them. Each label is in
 * hours for a DAY period and in days for any other. The chart's cap is the sum of the four values.
 * A zero total switches the card to a no-measurements state with dashes and muted text.
 */
package com.elmetro.ui.custom_component.ttrview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.TtrCardViewBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.donutview.DonutSection

class TTRCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var binding: TtrCardViewBinding =
        TtrCardViewBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Default descriptor until setUpCard is called. Both setUI and calculateTTRValueLabel read its
     * periodType and ttr values.
     */
    private var metricsViewDescriptor = MetricsViewDescriptor()

    /**
     * Only a value of exactly 1 takes the singular string (Common_Hour or Common_Day). Any other
     * value, including 0, takes the plural.
     */
    private fun calculateTTRValueLabel(value: Int): String {
        var labelY = ""
        when (metricsViewDescriptor.periodType) {
            ElmetroPeriod.DAY -> {
                if (value == 1) {
                    labelY = "$value ${resources.getString(R.string.Common_Hour)}"
                } else {
                    labelY = "$value ${resources.getString(R.string.Common_Hours)}"
                }
            }

            else -> {
                if (value == 1) {
                    labelY = "$value ${resources.getString(R.string.Common_Day)}"
                } else {
                    labelY = "$value ${resources.getString(R.string.Common_Days)}"
                }
            }
        }
        return labelY
    }

    private fun setUI() {
        val dataSet = mutableListOf<DonutSection>()
        // The chart is cleared here and gets new data only at the end of this method, via
        // submitData.
        binding.donutview.clear()

        val excellent = metricsViewDescriptor.ttr.timeInOptimalRange.toFloat()
        val fit = metricsViewDescriptor.ttr.timeInSatisfactoryRange.toFloat()
        val light = metricsViewDescriptor.ttr.timeInSuboptimalRange.toFloat()
        val fatigue = metricsViewDescriptor.ttr.timeInInadequateRange.toFloat()

        // A value of zero or less is replaced by the sentinel -1f rather than passed as its own
        // amount. For example, timeInOptimalRange 0 gives -1f, while 5 gives 5f.
        val section1 = if (excellent > 0) excellent else -1f
        val section2 = if (fit > 0) fit else -1f
        val section3 = if (light > 0) light else -1f
        val section4 = if (fatigue > 0) fatigue else -1f

        // The labels use the raw Int values, so they show 0, never the -1 sentinel. In the
        // zero-total branch below, they are overwritten with dashes.
        binding.tvExcellentValue.text = calculateTTRValueLabel(metricsViewDescriptor.ttr.timeInOptimalRange)
        binding.tvAdequateValue.text = calculateTTRValueLabel(metricsViewDescriptor.ttr.timeInSatisfactoryRange)
        binding.tvInadequateValue.text = calculateTTRValueLabel(metricsViewDescriptor.ttr.timeInSuboptimalRange)
        binding.tvPoorValue.text = calculateTTRValueLabel(metricsViewDescriptor.ttr.timeInInadequateRange)

        // The centre value repeats the optimal-range figure, using the same singular/plural rule
        // as calculateTTRValueLabel.
        when (metricsViewDescriptor.periodType) {
            ElmetroPeriod.DAY -> {
                binding.tvValueExcellentRange.text = if (excellent.toInt() == 1) {
                    "${excellent.toInt()} ${resources.getString(R.string.Common_Hour)}"
                } else {
                    "${excellent.toInt()} ${resources.getString(R.string.Common_Hours)}"
                }
            }
            else -> {
                binding.tvValueExcellentRange.text = if (excellent.toInt() == 1) {
                    "${excellent.toInt()} ${resources.getString(R.string.Common_Day)}"
                } else {
                    "${excellent.toInt()} ${resources.getString(R.string.Common_Days)}"
                }
            }
        }

        // The sections are built with fixed colors and added in this order: optimal, satisfactory,
        // suboptimal, inadequate.
        val excelent =
            DonutSection(
                name = "sectionExcelent",
                color = Color.parseColor("#017C7E"),
                amount = section1
            )

        val adecuate =
            DonutSection(
                name = "sectionAdequate",
                color = Color.parseColor("#83D421"),
                amount = section2
            )

        val inadecuate =
            DonutSection(
                name = "sectionInadequate",
                color = Color.parseColor("#FF7D04"),
                amount = section3
            )

        val poor =
            DonutSection(
                name = "sectionPoor",
                color = Color.parseColor("#D92008"),
                amount = section4
            )

        dataSet.add(excelent)
        dataSet.add(adecuate)
        dataSet.add(inadecuate)
        dataSet.add(poor)

        // The sum uses the raw Int values. For example, 4 + 6 + 2 + 0 = 12 passes 12f to setCap in
        // the else branch.
        val sumAll =
            metricsViewDescriptor.ttr.timeInOptimalRange + metricsViewDescriptor.ttr.timeInSatisfactoryRange + metricsViewDescriptor.ttr.timeInSuboptimalRange + metricsViewDescriptor.ttr.timeInInadequateRange

        // Any zero total takes this branch, including mixed signs such as 3 and -3. It hides the
        // centre values, shows the no-measurements text, puts "-" in every label in the quaternary
        // color and sets a cap of 24f.
        if (sumAll == 0) {
            binding.llCenterValues.visibility = View.GONE
            binding.tvNoMeasurements.visibility = View.VISIBLE
            binding.tvExcellentValue.text = "-"
            binding.tvAdequateValue.text = "-"
            binding.tvInadequateValue.text = "-"
            binding.tvPoorValue.text = "-"
            binding.tvExcellentValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_quartenary))
            binding.tvAdequateValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_quartenary))
            binding.tvInadequateValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_quartenary))
            binding.tvPoorValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_quartenary))
            binding.donutview.setCap(24.0f)

        } else {
            // Labels return to the primary color here because an earlier zero-total call may have
            // left them muted.
            binding.tvExcellentValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary))
            binding.tvAdequateValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary))
            binding.tvInadequateValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary))
            binding.tvPoorValue.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary))
            binding.llCenterValues.visibility = View.VISIBLE
            binding.tvNoMeasurements.visibility = View.GONE
            // The total is nonzero here. A negative total, possible only if some ttr value is
            // negative, falls back to a cap of 100f.
            if (sumAll > 0) {
                binding.donutview.setCap(sumAll.toFloat())
            } else {
                binding.donutview.setCap(100.0f)
            }
        }
        // A copy of the list is submitted holding all four sections, including any with a -1f
        // amount.
        binding.donutview.submitData(dataSet.toList())
    }

    /**
     * Stores the descriptor and rebuilds the card. Its periodType decides hours versus days for
     * every label.
     */
    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }
}
