/*
 * Renders a card that summarises systolic and diastolic blood-pressure averages for one chart
 * period, with min–max ranges, heart rate, the measurement count and a date label. The caller
 * hands over a ChartDetailsViewDescriptor through setUpCard, or calls refreshUI after changing
 * is24HPeriod, and setUI then redraws every part of the card from that descriptor in a fixed
 * order. The descriptor's state chooses the scheme: a primary look with date navigation, or an
 * inverse SELECTED look with an optional learn-more button. Its period type chooses how the date
 * text is formatted. Period navigation and clicks are passed on to the embedded date navigation
 * view and to listeners the caller registers.
 */
package com.elmetro.ui.custom_component.chardetailscard

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.chart.ChartUtil
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.ChartDetailsCardState
import com.elmetro.chart.model.ChartDetailsViewDescriptor
import com.elmetro.databinding.ChartDetailsCardViewBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.isCurrentYear
import com.elmetro.featureflags.AKTFeatureFlag
import com.elmetro.featureflags.FeatureFlagManager
import com.elmetro.resources.R
import com.elmetro.ui.util.formatWeekOrSixMonthRange
import com.elmetro.ui.util.marketDatePattern
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import org.joda.time.DateTime

/**
 * Custom FrameLayout whose children all come from the inflated binding; every public setter either
 * stores caller state or forwards to btnDateNavigation, and all descriptor-driven drawing goes
 * through setUI.
 */
class ChartDetailsCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Must be assigned through setUpCard before any descriptor-driven drawing; setUI checks
     * isInitialized so that refreshUI called earlier does nothing instead of throwing.
     */
    lateinit var chartDetailsViewDescriptor: ChartDetailsViewDescriptor
    lateinit var onDateButtonClickListener: OnDateButtonClickListener
    private val binding = ChartDetailsCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only when a DAY card in SELECTED state formats its start and end times, so set it
     * before setUpCard or call refreshUI afterwards.
     */
    var is24HPeriod = false
    var chartDetailsCardListener: ChartDetailsCardListener? = null

    /**
     * Colours are resolved once at construction, so a later theme change in the same context does
     * not reach these cached values.
     */
    private val colorTextPrimary = context.getColor(R.color.color_text_primary)
    private val colorTextTertiary = context.getColor(R.color.color_text_tertiary)
    private val colorTextPrimaryInverse = context.getColor(R.color.color_text_primary_inverse)
    private val colorTextTertiaryInverse = context.getColor(R.color.color_text_tertiary_inverse)
    private val emptyDataHolderPrimaryColor = context.getColor(R.color.color_text_quartenary)
    private val emptyDataHolderInverseColor = context.getColor(R.color.color_text_quartenary_inverse)
    /**
     * Legend drawables come in day and week/month variants, each with an inverse version for
     * SELECTED and a primary version for the other states; setSysDiaIcons picks among them.
     */
    private val sysDayInverse = com.elmetro.R.drawable.ic_chart_legend_sys_day_inverse
    private val diaDayInverse = com.elmetro.R.drawable.ic_chart_legend_dia_day_inverse
    private val sysDayPrimary = com.elmetro.R.drawable.ic_chart_legend_sys_day_primary
    private val diaDayPrimary = com.elmetro.R.drawable.ic_chart_legend_dia_day_primary
    private val sysWMInverse = com.elmetro.R.drawable.ic_chart_legend_sys_wm_inverse
    private val diaWMInverse = com.elmetro.R.drawable.ic_chart_legend_dia_wm_inverse
    private val sysWMPrimary = com.elmetro.R.drawable.ic_chart_legend_sys_wm_primary
    private val diaWMPrimary = com.elmetro.R.drawable.ic_chart_legend_dia_wm_primary

    /**
     * A fake entry or a count of zero shows the empty layout; otherwise the measurement layout is
     * shown. The inaccurate-average icon can appear only on a SELECTED card, so normal and loading
     * cards always hide it.
     */
    private fun checkDataAccuracyAndShowProperView() {
        with(binding) {
            if (chartDetailsViewDescriptor.isFakeEntry ||
                    chartDetailsViewDescriptor.numberOfMeasurements == 0) {
                showNoDataView()
            } else {
                showMeasurementView()
            }
            if (chartDetailsViewDescriptor.state == ChartDetailsCardState.SELECTED) {
                ivInaccurateAvg.visibility =
                        if (chartDetailsViewDescriptor.isInaccurateMeasurement) View.VISIBLE else View.GONE
            } else {
                ivInaccurateAvg.visibility = View.GONE
            }
        }
    }

    // Counts of 1000 or more are shown in thousands, rounded up to one decimal (e.g. "1.3k").
    private fun formatNumberOfMeasurements(): String {
        if (chartDetailsViewDescriptor.numberOfMeasurements >= 1000) {
            val number = chartDetailsViewDescriptor.numberOfMeasurements
            // Dividing by 1000.0 keeps the fraction, e.g. 1201 gives "1.201", which rounds up to
            // 1.3; exactly 1000 gives 1.0 and so "1.0k".
            val division = (number / 1000.0).toString()
            val bigDecimal = BigDecimal(division).setScale(1, RoundingMode.UP)
            return bigDecimal.toString() + "k"
        }
        return chartDetailsViewDescriptor.numberOfMeasurements.toString()
    }

    /**
     * SELECTED shows a start–end time span in the 12-hour or 24-hour pattern; NORMAL and LOADING
     * show only the start day, adding the year when it is not the current one.
     */
    private fun formatTimeForDay(): String {
        var time = ""
        with(chartDetailsViewDescriptor) {
            when (state) {
                ChartDetailsCardState.SELECTED -> {
                    val dateTimeFormat = if (is24HPeriod) DTF_DAY_SELECTED_24H else DTF_DAY_SELECTED_12H
                    val start = startTime?.let { AKTDateTimeUtil.formatChartDetailsTime(it, dateTimeFormat) }
                    val end = endTime?.let { AKTDateTimeUtil.formatChartDetailsTime(it, dateTimeFormat) }
                    // Lowercasing turns the am/pm marker from the "h:mma" pattern to lower case,
                    // e.g. "9:00am - 10:00am"; the 24-hour pattern is not affected.
                    time = (start?.lowercase(Locale.ROOT) + " - " + end).lowercase(Locale.ROOT)
                }
                ChartDetailsCardState.NORMAL, ChartDetailsCardState.LOADING -> {
                    val dateTimeFormatDayNotSelected =
                            if (startTime?.let { !it.isCurrentYear } == true) DTF_DAY_NOT_SELECTED_YEAR else DTF_DAY_NOT_SELECTED
                    time = startTime?.let { AKTDateTimeUtil.formatChartDetailsTime(it, dateTimeFormatDayNotSelected) }
                            .toString()
                }
            }
        }
        return time
    }

    private fun formatTimeForMonthWithCheckIfCurrentMonth(): String {
        // When the period ends today and the card is not selected, a fixed "last 30 days average"
        // label replaces the date range; every other case shares the range formatting in
        // formatTimeForWeek.
        if (chartDetailsViewDescriptor.endTime?.toLocalDate() == DateTime.now().toLocalDate()) {
            if (chartDetailsViewDescriptor.state != ChartDetailsCardState.SELECTED) {
                return this@ChartDetailsCard.context.getString(com.elmetro.translations.R.string.chartCard_last_30_days_average)
            }
        }
        return formatTimeForWeek()
    }

    /**
     * Shared by WEEK and MONTH cards. SELECTED shows only the start day; other states show a
     * range, and an empty string when either end is missing.
     */
    private fun formatTimeForWeek(): String {
        with(chartDetailsViewDescriptor) {
            when (state) {
                ChartDetailsCardState.SELECTED -> {
                    val date = startTime?.let {
                        AKTDateTimeUtil.formatChartDetailsTime(
                                it,
                                if (!it.isCurrentYear) DTF_WEEK_SELECTED_YEAR else DTF_WEEK_SELECTED
                        )
                    }
                    return date.toString()
                }
                ChartDetailsCardState.NORMAL, ChartDetailsCardState.LOADING -> {
                    val start = startTime
                    val end = endTime
                    return if (start != null && end != null) {
                        // Weeks use the shared week range helper. For other periods, the start
                        // omits its month when both ends fall in the same month, e.g. 3 Mar to 28
                        // Mar gives "3 - 28 Mar", but 25 Feb to 24 Mar gives "25 Feb - 24 Mar" in
                        // the day-first pattern.
                        if (periodType == ElmetroPeriod.WEEK) {
                            formatWeekOrSixMonthRange(context, start, end)
                        } else if (start.year == end.year && end.isCurrentYear) {
                            startTime?.let {
                                AKTDateTimeUtil.formatChartDetailsTime(
                                        it,
                                        if (start.monthOfYear() != end.monthOfYear())
                                            DTF_DAY_MONTH else DTF_DAY_ONE
                                )
                            }.toString() + " - " + AKTDateTimeUtil.formatChartDetailsTime(end,
                                    DTF_DAY_MONTH)
                        } else {
                            // Reached when the two ends fall in different years or the end is not
                            // in the current year, so the year is written only after the end date.
                            startTime?.let {
                                AKTDateTimeUtil.formatChartDetailsTime(it,
                                        if (start.monthOfYear() !=
                                                end.monthOfYear()
                                        ) DTF_DAY_MONTH else DTF_DAY_ONE)
                            }.toString() + " - " + AKTDateTimeUtil.formatChartDetailsTime(end,
                                    DTF_DAY_MONTH_YEAR)
                        }
                    } else ""
                }
            }
        }
    }

    /**
     * Same rule as the month check but with the 7-day label: a non-selected card whose period ends
     * today reads "last 7 days average" instead of a date range.
     */
    private fun formatTimeForWeekWithCheckIfCurrentWeek(): String {
        if (chartDetailsViewDescriptor.endTime?.toLocalDate() == DateTime.now().toLocalDate()) {
            if (chartDetailsViewDescriptor.state != ChartDetailsCardState.SELECTED) {
                return this@ChartDetailsCard.context.getString(com.elmetro.translations.R.string.chartCard_last_7_days_average)
            }
        }
        return formatTimeForWeek()
    }

    /**
     * GONE removes the navigation button from layout, while hideLearnMoreButton uses INVISIBLE so
     * that the learn-more slot keeps its space.
     */
    private fun hideDateNavigationButton() {
        binding.btnDateNavigation.visibility = View.GONE
    }

    private fun hideLearnMoreButton() {
        binding.btnLearnMore.visibility = View.INVISIBLE
    }

    /**
     * Reads the navigation view's own enabled flag; setDateButtonEnabled toggles only the
     * next-period control through the view's methods.
     */
    fun isDateButtonEnabled(): Boolean {
        return binding.btnDateNavigation.isEnabled
    }

    fun isPreviousPeriodDisabled(): Boolean {
        return binding.btnDateNavigation.isPreviousPeriodDisabled()
    }

    fun isPreviousPeriodLocked(): Boolean {
        return binding.btnDateNavigation.isPreviousPeriodLocked()
    }

    fun lockPreviousPeriodButton() {
        binding.btnDateNavigation.lockPreviousPeriodButton()
    }

    /**
     * SELECTED cards use the inverse scheme; NORMAL and LOADING share the primary one.
     */
    private fun setColorScheme() {
        when (chartDetailsViewDescriptor.state) {
            ChartDetailsCardState.SELECTED -> setUiInverse()
            ChartDetailsCardState.NORMAL, ChartDetailsCardState.LOADING -> setUiPrimary()
        }
    }

    /**
     * Passes the already formatted count, such as "1.3k", so the averages text and the count are
     * written together.
     */
    private fun setCommonUI() {
        setMinAndMax(formatNumberOfMeasurements())
    }

    private fun setDayUI() {
        binding.tvDate.text = formatTimeForDay()
    }

    /**
     * Mirrors setPrimaryColorSchema view by view with the inverse colours, so any view added to
     * one scheme must be added to the other or it keeps the previous colour.
     */
    private fun setInverseColorSchema() {
        binding.chartCardRootView.setBackgroundResource(com.elmetro.R.drawable.bck_chart_detalis_inverse)
        binding.tvDate.setTextColor(colorTextPrimaryInverse)
        binding.tvAvgOfMeasurements.setTextColor(colorTextTertiaryInverse)
        binding.tvSysAvgValue.setTextColor(colorTextPrimaryInverse)
        binding.tvSysLabel.setTextColor(colorTextPrimaryInverse)
        binding.tvSysValueMinAndMax.setTextColor(colorTextTertiaryInverse)
        binding.tvDiaAvgValue.setTextColor(colorTextPrimaryInverse)
        binding.tvDiaLabel.setTextColor(colorTextPrimaryInverse)
        binding.tvDiaValueMinAndMax.setTextColor(colorTextTertiaryInverse)
        binding.ivSysDiaDivider.setColorFilter(context.getColor(R.color.color_border_strong_inverse),
                PorterDuff.Mode.SRC_IN)
        binding.ivSysDiaDividerEmpty.setColorFilter(context.getColor(R.color.color_border_strong_inverse),
                PorterDuff.Mode.SRC_IN)
        binding.tvEmptySysLabel.setTextColor(colorTextPrimaryInverse)
        binding.tvSysNoDataValue.setTextColor(colorTextTertiaryInverse)
        binding.tvEmptyDiaLabel.setTextColor(colorTextPrimaryInverse)
        binding.tvDiaNoData.setTextColor(colorTextTertiaryInverse)
        binding.vEmptySysAvg.setBackgroundColor(emptyDataHolderInverseColor)
        binding.vEmptyDiaAvg.setBackgroundColor(emptyDataHolderInverseColor)
    }

    /**
     * Averages are written as they are. Both range rows show "min-max" only when all four bounds
     * are positive, e.g. sys 110 and 140 give "110-140"; a zero in any bound makes both rows show
     * the no-data text.
     */
    private fun setMinAndMax(numberOfMeasurements: String) {
        with(binding) {
            with(chartDetailsViewDescriptor) {
                tvSysAvgValue.text = sysAvg.toString()
                tvDiaAvgValue.text = diaAvg.toString()
                tvAvgOfMeasurements.text = context.getString(com.elmetro.translations.R.string.chartCard_average_of_measurements,
                        numberOfMeasurements)
                if (sysMin > 0 &&
                        sysMax > 0 &&
                        diaMin > 0 &&
                        diaMax > 0) {
                    tvSysValueMinAndMax.text = "$sysMin-$sysMax"
                    tvDiaValueMinAndMax.text = "$diaMin-$diaMax"
                } else {
                    tvSysValueMinAndMax.text = context.getString(com.elmetro.translations.R.string.Common_no_data)
                    tvDiaValueMinAndMax.text = context.getString(com.elmetro.translations.R.string.Common_no_data)
                }
            }
        }
    }

    private fun setMonthUI() {
        binding.tvDate.text = formatTimeForMonthWithCheckIfCurrentMonth()
    }

    private fun setPrimaryColorSchema() {
        binding.chartCardRootView.setBackgroundResource(com.elmetro.R.drawable.bck_chart_detalis_primary)
        binding.tvDate.setTextColor(colorTextPrimary)
        binding.tvAvgOfMeasurements.setTextColor(colorTextTertiary)
        binding.tvSysAvgValue.setTextColor(colorTextPrimary)
        binding.tvSysLabel.setTextColor(colorTextPrimary)
        binding.tvSysValueMinAndMax.setTextColor(colorTextTertiary)
        binding.tvDiaAvgValue.setTextColor(colorTextPrimary)
        binding.tvDiaLabel.setTextColor(colorTextPrimary)
        binding.tvDiaValueMinAndMax.setTextColor(colorTextTertiary)
        binding.ivSysDiaDivider.setColorFilter(context.getColor(R.color.color_border_strong),
                PorterDuff.Mode.SRC_IN)
        binding.ivSysDiaDividerEmpty.setColorFilter(context.getColor(R.color.color_border_strong),
                PorterDuff.Mode.SRC_IN)
        binding.tvEmptySysLabel.setTextColor(colorTextPrimary)
        binding.tvSysNoDataValue.setTextColor(colorTextTertiary)
        binding.tvEmptyDiaLabel.setTextColor(colorTextPrimary)
        binding.tvDiaNoData.setTextColor(colorTextTertiary)
        binding.vEmptySysAvg.setBackgroundColor(emptyDataHolderPrimaryColor)
        binding.vEmptyDiaAvg.setBackgroundColor(emptyDataHolderPrimaryColor)
    }

    /**
     * The drawable depends on the period (DAY or not) and the state (SELECTED or not), and both
     * the empty and the data icons get the same image so switching layouts keeps the legend
     * consistent.
     */
    private fun setSysDiaIcons() {
        with(binding) {
            val isDay = chartDetailsViewDescriptor.periodType == ElmetroPeriod.DAY
            when (chartDetailsViewDescriptor.state) {
                ChartDetailsCardState.SELECTED -> {
                    ivSysAvgIconEmpty.setImageResource(if (isDay) sysDayInverse else sysWMInverse)
                    ivDiaAvgIconEmpty.setImageResource(if (isDay) diaDayInverse else diaWMInverse)
                    ivSysAvgIconData.setImageResource(if (isDay) sysDayInverse else sysWMInverse)
                    ivDiaAvgIconData.setImageResource(if (isDay) diaDayInverse else diaWMInverse)
                }
                else -> {
                    ivSysAvgIconEmpty.setImageResource(if (isDay) sysDayPrimary else sysWMPrimary)
                    ivDiaAvgIconEmpty.setImageResource(if (isDay) diaDayPrimary else diaWMPrimary)
                    ivSysAvgIconData.setImageResource(if (isDay) sysDayPrimary else sysWMPrimary)
                    ivDiaAvgIconData.setImageResource(if (isDay) diaDayPrimary else diaWMPrimary)
                }
            }
            with(chartDetailsViewDescriptor) {
                val getColorCase = chartDetailsViewDescriptor.isFakeEntry
            }
            // The tint comes from the averages classified with the EU scheme, and the fake-entry
            // flag is passed along; the same colour is applied with SRC_IN to all four legend
            // icons.
            val bpCircleColor = ChartUtil.getBPCircleColor(
                    chartDetailsViewDescriptor.sysAvg,
                    chartDetailsViewDescriptor.diaAvg,
                    BPChartClassification.EU,
                    chartDetailsViewDescriptor.isFakeEntry, context)
            with(binding) {
                ivSysAvgIconEmpty.setColorFilter(bpCircleColor, PorterDuff.Mode.SRC_IN)
                ivDiaAvgIconEmpty.setColorFilter(bpCircleColor, PorterDuff.Mode.SRC_IN)
                ivSysAvgIconData.setColorFilter(bpCircleColor, PorterDuff.Mode.SRC_IN)
                ivDiaAvgIconData.setColorFilter(bpCircleColor, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Order matters: the colour scheme runs after the data/empty choice, and the date text is
     * written last. Periods other than DAY, WEEK and MONTH leave tvDate with its previous text.
     */
    private fun setUI() {
        if (this::chartDetailsViewDescriptor.isInitialized) {
            setSysDiaIcons()
            checkDataAccuracyAndShowProperView()
            setCommonUI()
            setColorScheme()
            when (chartDetailsViewDescriptor.periodType) {
                ElmetroPeriod.DAY -> setDayUI()
                ElmetroPeriod.WEEK -> setWeekUI()
                ElmetroPeriod.MONTH -> setMonthUI()
                else -> {
                }
            }
        }
    }

    /**
     * SELECTED look: inverse colours, no date navigation, the unit label hidden but keeping its
     * space, and the learn-more button subject to its own checks.
     */
    private fun setUiInverse() {
        setInverseColorSchema()
        hideDateNavigationButton()
        showLearnMoreButton()
        binding.tvMmHg.visibility = View.INVISIBLE
    }

    /**
     * Undoes every change setUiInverse makes, so a card moving back from SELECTED gets its
     * navigation, unit label and primary colours again.
     */
    private fun setUiPrimary() {
        setPrimaryColorSchema()
        showDateNavigationButton()
        hideLearnMoreButton()
        binding.tvMmHg.visibility = View.VISIBLE
    }

    private fun setWeekUI() {
        binding.tvDate.text = formatTimeForWeekWithCheckIfCurrentWeek()
    }

    private fun showDateNavigationButton() {
        binding.btnDateNavigation.visibility = View.VISIBLE
    }

    /**
     * Visible only for a SELECTED card with zero measurements while the INITIALIZATION feature
     * flag is on; any other combination hides it again.
     */
    private fun showLearnMoreButton() {
        with(chartDetailsViewDescriptor) {
            if (state == ChartDetailsCardState.SELECTED &&
                    numberOfMeasurements == 0 &&
                    FeatureFlagManager.isFeatureEnabled(AKTFeatureFlag.INITIALIZATION)) {
                binding.btnLearnMore.visibility = View.VISIBLE
            } else {
                hideLearnMoreButton()
            }
        }
    }

    /**
     * Heart rate above zero is shown with the bpm format; zero or less shows the bpm no-data text.
     */
    private fun showMeasurementView() {
        with(binding) {
            clEmptyMeasurements.visibility = View.INVISIBLE
            clMeasurements.visibility = View.VISIBLE
            clBpm.visibility = View.VISIBLE
            if (chartDetailsViewDescriptor.hr > 0) tvBpm.text = context.getString(
                    com.elmetro.translations.R.string.heartRate_bpm_measurement,
                    chartDetailsViewDescriptor.hr
            )
            else tvBpm.text = context.getString(com.elmetro.translations.R.string.heartRate_bpm_measurement_no_data)
        }
    }

    /**
     * Leaves clBpm as it was and only resets its text, whereas showMeasurementView also makes
     * clBpm visible.
     */
    private fun showNoDataView() {
        with(binding) {
            clMeasurements.visibility = View.GONE
            clEmptyMeasurements.visibility = View.VISIBLE
            tvBpm.text = context.getString(
                    com.elmetro.translations.R.string.heartRate_bpm_measurement_no_data)
        }
    }

    fun disablePreviousPeriodButton() {
        binding.btnDateNavigation.disablePreviousPeriod()
    }

    fun enablePreviousPeriodButton() {
        binding.btnDateNavigation.enablePreviousPeriod()
    }

    /**
     * Returns what the card shows at that moment, so it reflects the last setUI pass rather than
     * the descriptor directly.
     */
    fun getDateText(): String {
        return binding.tvDate.text.toString()
    }

    /**
     * Built from the displayed average texts; a systolic text of "0" gives the label followed by "
     * -/-", otherwise e.g. "label 120/80".
     */
    fun getNumberOfAverageMeasurementsText(): String {
        if (TextUtils.equals(binding.tvSysAvgValue.text.toString(), "0")) {
            return this@ChartDetailsCard.context.getString(com.elmetro.translations.R.string.Common_avg_bp_measuarement) + " -/-"
        }
        val avgMeasurements = this@ChartDetailsCard.context.getString(com.elmetro.translations.R.string.Common_avg_bp_measuarement)
        val avgMeasurementSys = binding.tvSysAvgValue.text
        val avgMeasurementDia = binding.tvDiaAvgValue.text
        return "$avgMeasurements $avgMeasurementSys/$avgMeasurementDia"
    }

    fun unLockPreviousPeriodButton() {
        binding.btnDateNavigation.unlockPreviousPeriodButton()
    }

    fun refreshUI() {
        setUI()
    }

    /**
     * Shares btnLearnMore with setLearnMoreListener; whichever of the two is called last supplies
     * the click handler.
     */
    fun setChartDetailsListener(listener: ChartDetailsCardListener) {
        chartDetailsCardListener = listener
        binding.btnLearnMore.setOnClickListener {
            listener.onLearnMoreClick()
        }
    }

    fun setLearnMoreListener(listener: View.OnClickListener) {
        binding.btnLearnMore.setOnClickListener(listener)
    }

    /**
     * The listener is kept on the card and passed on to the navigation view, which handles the
     * actual button clicks.
     */
    fun setDateButtonClickListener(onDateButtonClickListener: OnDateButtonClickListener) {
        this.onDateButtonClickListener = onDateButtonClickListener
        binding.btnDateNavigation.setDateButtonClickListener(this.onDateButtonClickListener)
    }

    /**
     * Controls only the next-period side of the navigation; the previous-period side has its own
     * enable, disable, lock and unlock methods.
     */
    fun setDateButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnDateNavigation.enableNextPeriod()
        } else {
            binding.btnDateNavigation.disableNextPeriod()
        }
    }

    /**
     * Main entry point: stores the descriptor and redraws the whole card straight away.
     */
    fun setUpCard(viewDescriptor: ChartDetailsViewDescriptor) {
        chartDetailsViewDescriptor = viewDescriptor
        setUI()
    }

    /**
     * Fixed patterns are constants; the others are getters that call marketDatePattern on every
     * access with a day-first and a month-first variant, so nothing is cached between uses.
     */
    companion object {

        const val DTF_DAY_SELECTED_12H = "h:mma"
        const val DTF_DAY_ONE = "d"
        const val DTF_DAY_SELECTED_24H = "HH:mm"

        val DTF_DAY_NOT_SELECTED: String
            get() = marketDatePattern("E, d MMM", "E, MMM d")

        val DTF_DAY_NOT_SELECTED_YEAR: String
            get() = marketDatePattern("E, d MMM YYYY", "E, MMM d YYYY")

        val DTF_WEEK_SELECTED: String
            get() = marketDatePattern("E, d MMM", "E, MMM d")

        val DTF_WEEK_SELECTED_YEAR: String
            get() = marketDatePattern("E, d MMM YYYY", "E, MMM d YYYY")

        val DTF_DAY_MONTH: String
            get() = marketDatePattern("d MMM", "MMM d")

        val DTF_DAY_MONTH_YEAR: String
            get() = marketDatePattern("d MMM YYYY", "MMM d YYYY")
    }
}
