/*
 * Shows two blood-pressure averages side by side, picked by the period in a MetricsViewDescriptor.
 * The host calls setUpCard, which stores the descriptor and runs setUI. For DAY the two slots get
 * the day and night averages. For WEEK and MONTH they get the weekday and weekend averages, and
 * the icons and labels are switched to match. Any other period leaves the view as it was. The
 * binding is inflated in init, so it exists before any setUpCard call.
 */
package com.elmetro.ui.custom_component.periodAverageBPView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.elmetro.R
import com.elmetro.databinding.PeriodAverageBpViewBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.view.MetricsViewDescriptor

class PeriodAverageBPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var binding: PeriodAverageBpViewBinding
    /**
     * This default is only a placeholder; setUI reads it only after setUpCard has replaced it.
     */
    private var metricsViewDescriptor = MetricsViewDescriptor()

    init {
        initView()
    }

    /**
     * Returns "sys/dia" only when both values are positive. For example, 120 and 0 gives "-/-", so
     * a missing value on either side hides the whole pair.
     */
    private fun formatAverage(sysAvg: Int, diaAvg: Int): String {
        return if (sysAvg > 0 && diaAvg > 0) {
            "$sysAvg/$diaAvg"
        } else {
            "-/-"
        }
    }

    private fun initView() {

        binding = PeriodAverageBpViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setUI() {
        // This only filters to DAY, WEEK and MONTH; setUpAvgValuesForPeriod branches on the period
        // again.
        when (metricsViewDescriptor.periodType) {
            ElmetroPeriod.DAY -> setUpAvgValuesForPeriod()
            ElmetroPeriod.WEEK -> setUpAvgValuesForPeriod()
            ElmetroPeriod.MONTH -> setUpAvgValuesForPeriod()
            else -> {
                // Do nothing for other periods
            }
        }
    }

    private fun setUpAvgValuesForPeriod() {
        when (metricsViewDescriptor.periodType) {
            ElmetroPeriod.DAY -> {
                setupDayAverages()
            }

            ElmetroPeriod.WEEK, ElmetroPeriod.MONTH -> {
                setupWeekOrMonthAverages()
            }

            else -> {
                // Nothing to set for other periods
            }
        }

        // Check period and set labels and icons accordingly
        if (metricsViewDescriptor.periodType == ElmetroPeriod.MONTH ||
            metricsViewDescriptor.periodType == ElmetroPeriod.WEEK
        ) {
            // Only WEEK and MONTH set icons and labels; DAY leaves whatever icons and labels the
            // view already shows.
            setupWeekOrMonthLabelsAndIcons()
        }
    }

    private fun setupDayAverages() {
        val day = formatAverage(metricsViewDescriptor.avgSysDay, metricsViewDescriptor.avgDiaDay)
        val night = formatAverage(metricsViewDescriptor.nightSysAvg, metricsViewDescriptor.nightDiaAvg)

        binding.tvLeftAvgValue.text = day
        binding.tvRightPeriodAvgValue.text = night
    }

    private fun setupWeekOrMonthAverages() {
        // Null average objects or null fields fall back to 0, which formatAverage turns into
        // "-/-".
        val weekDays = formatAverage(
            metricsViewDescriptor.responseWeekDaysAverages?.sys?.toInt() ?: 0,
            metricsViewDescriptor.responseWeekDaysAverages?.dia?.toInt() ?: 0,
        )
        val weekEnd = formatAverage(
            metricsViewDescriptor.responseWeekEndsAverages?.sys?.toInt() ?: 0,
            metricsViewDescriptor.responseWeekEndsAverages?.dia?.toInt() ?: 0,
        )
        binding.tvLeftAvgValue.text = weekDays
        binding.tvRightPeriodAvgValue.text = weekEnd
    }

    private fun setupWeekOrMonthLabelsAndIcons() {
        binding.ivLeftPeriod.setImageResource(R.drawable.ic_week_days_avg)
        binding.ivRightPeriod.setImageResource(R.drawable.ic_weekend_avg)
        binding.tvLeftPeriodAvgLabel.text = resources.getString(com.elmetro.translations.R.string.Common_week)
        binding.tvRightPeriodAvgLabel.text = resources.getString(com.elmetro.translations.R.string.Common_Weekend)
    }

    /**
     * Can be called again with a new descriptor; each call rewrites both value texts for that
     * descriptor's period.
     */
    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }
}
