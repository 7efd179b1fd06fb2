/*
 * Fills a metrics card from a MetricsViewDescriptor, choosing its sections by period type.
 * setUpCard stores the descriptor and calls setUI. For a day, setUI fills time in range, heart
 * rate, day and night averages and the sleep schedule prompt. For a week or month, it hides heart
 * rate and the prompt and reuses the two average slots for weekend and weekday values. Sections
 * are switched with show and hide pairs on the shared binding. Only the clicks on time in range
 * are handled here, by posting an EventBus event; the setup and thumb clicks go to listeners that
 * callers pass in.
 */
package com.elmetro.ui.custom_component.metricscard

import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elmetro.databinding.MetricsDetailsCardViewBinding
import com.elmetro.domain.enums.AKTSleepConfirmationStep
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.ebus.EventTimeInTargetRangeExplanation
import com.elmetro.domain.model.view.MetricsViewDescriptor
import com.elmetro.domain.util.setPartOfTextBold
import com.elmetro.resources.R

class MetricsCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private var binding = MetricsDetailsCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var metricsViewDescriptor = MetricsViewDescriptor()

    // The layout's day and night icons and labels, which a day puts back after a week or month.
    private val dayIcon = binding.ivDay.drawable
    private val nightIcon = binding.ivNight.drawable
    private val dayLabel = binding.tvDayAvgLabel.text
    private val nightLabel = binding.tvNightAvgLabel.text

    init {
        binding.btnSetup.setTextSize(resources.getDimension(R.dimen.size_font_small))
    }

    private fun hideHeartRateView() {
        binding.clHrRange.visibility = View.GONE
    }

    private fun hideSleepRangeEmptyView() {
        binding.clSleepRangeEmpty.visibility = View.GONE
    }

    private fun hideTimeInTargetRangeView() {
        binding.clTimeInTargetRange.visibility = View.GONE
    }

    /**
     * Period types other than day, week and month change no section, but they still get the click
     * listener below.
     */
    private fun setUI() {
        when (metricsViewDescriptor.periodType) {
            ElmetroPeriod.DAY -> {
                setupTimeInRangeCard()
                setupHRCard()
                setUpAvgValuesForPeriod()
                setupSleepConfirmation()
            }

            ElmetroPeriod.WEEK, ElmetroPeriod.MONTH -> {
                hideHeartRateView()
                hideSleepConfirmationView()
                setupTimeInRangeCard()
                setUpAvgValuesForPeriod()
            }

            else -> {}
        }
        // Set again on each setUpCard call, replacing the earlier listener.
        binding.clTimeInTargetRange.setOnClickListener {
            EventBus.getDefault().post(EventTimeInTargetRangeExplanation())
        }
    }

    private fun setUpAvgValuesForPeriod() {
        with(metricsViewDescriptor) {
            // With sleep times missing, today shows the empty prompt in place of the range. Any
            // other date shows the range view but skips the branch that writes averages, so the
            // value texts keep what an earlier call set.
            if (isSleepTimesMissing) {
                if (isToday) {
                    showSleepRangeEmptyView()
                    hideSleepRangeView()
                } else {
                    hideSleepRangeEmptyView()
                    showSleepRangeView()
                }
            } else {
                when (periodType) {
                    ElmetroPeriod.DAY -> {
                        // A zero or negative part in either value gives "-/-". For example, a day
                        // average of 120/0 shows "-/-".
                        val dayAvg =
                            if (avgSysDay > 0 && avgDiaDay > 0) {
                                "${avgSysDay}/$avgDiaDay"
                            } else {
                                "-/-"
                            }
                        val nightAvg =
                            if (nightSysAvg > 0 && nightDiaAvg > 0) {
                                "${nightSysAvg}/$nightDiaAvg"
                            } else {
                                "-/-"
                            }

                        binding.apply {
                            tvDayAvgValue.text = dayAvg
                            tvNightAvgValue.text = nightAvg
                        }
                    }

                    ElmetroPeriod.WEEK, ElmetroPeriod.MONTH -> {
                        // Per the labels set below, the weekend value goes in the day slot and the
                        // weekday value goes in the night slot.
                        var weekEnd = "-/-"
                        // Trace: with both averages null, both slots show "-/-". With weekdays at
                        // 131.6/72.2 and weekends null, the night slot shows "131/72", because
                        // toInt truncates, and the day slot keeps "-/-". With both sys values at
                        // 0.0, both slots show "-/-".
                        val responseWeekDayAvg = if (responseWeekDaysAverages != null || responseWeekEndsAverages != null) {
                            if (responseWeekDaysAverages?.sys == 0.0 && responseWeekEndsAverages?.sys == 0.0) {
                                "-/-"
                            } else {
                                val weekDay = if ((responseWeekDaysAverages?.sys ?: 0.0) != 0.0) {
                                    "${responseWeekDaysAverages?.sys?.toInt()}/${responseWeekDaysAverages?.dia?.toInt()}"
                                } else {
                                    "-/-"
                                }

                                if ((responseWeekEndsAverages?.sys ?: 0.0) != 0.0) {
                                    weekEnd = "${responseWeekEndsAverages?.sys?.toInt()}/${responseWeekEndsAverages?.dia?.toInt()}"
                                }
                                weekDay
                            }
                        } else {
                            "-/-"
                        }
                        binding.tvDayAvgValue.text = weekEnd
                        binding.tvNightAvgValue.text = responseWeekDayAvg
                    }

                    else -> {}
                }
                hideSleepRangeEmptyView()
                showSleepRangeView()
            }
            // Runs on both sleep branches, so week and month always get the weekend and weekday
            // icons and labels, and a day gets the layout's day and night ones back.
            when (periodType) {
                ElmetroPeriod.DAY -> {
                    binding.ivDay.setImageDrawable(dayIcon)
                    binding.ivNight.setImageDrawable(nightIcon)
                    binding.tvDayAvgLabel.text = dayLabel
                    binding.tvNightAvgLabel.text = nightLabel
                }

                ElmetroPeriod.WEEK, ElmetroPeriod.MONTH -> {
                    binding.ivDay.setImageResource(com.elmetro.R.drawable.ic_weekend_avg)
                    binding.ivNight.setImageResource(com.elmetro.R.drawable.ic_week_days_avg)
                    binding.tvDayAvgLabel.text = resources.getString(com.elmetro.translations.R.string.Trends_weekEndAverage)
                    binding.tvNightAvgLabel.text = resources.getString(com.elmetro.translations.R.string.Trends_weekDayAverage)
                }

                else -> {}
            }
        }
    }

    private fun setupHRCard() {
        // A null averageMeasurement and an hr of zero or less both get the no-data texts. Only the
        // positive branch calls showHeartRateView; the other branches leave the section's
        // visibility unchanged.
        metricsViewDescriptor.averageMeasurement?.let {
            if (it.hr > 0) {
                val roundHr = it.hr
                binding.tvHRValue.text = resources.getString(
                    com.elmetro.translations.R.string.heartRate_bpm_measurement,
                    roundHr.toInt(),
                )
                // The three checks run in order and a later match overwrites the message. For
                // example, hr 100.5 passes the middle check, since toInt gives 100, and then the
                // high check, so it ends as high. With hr 59.5, toInt gives 59, which fails the
                // middle check, so the message stays low.
                if (it.hr < 60) {
                    binding.tvHRMessage.text = resources.getString(com.elmetro.translations.R.string.heartRate_lower_heart_rate_description)
                }

                if (60 <= roundHr.toInt() && roundHr.toInt() < 101) {
                    binding.tvHRMessage.text = resources.getString(com.elmetro.translations.R.string.heartRate_normal_heart_rate_description)
                }

                if (it.hr > 100) {
                    binding.tvHRMessage.text = resources.getString(com.elmetro.translations.R.string.heartRate_high_heart_rate_description)
                }
                showHeartRateView()
            } else {
                binding.tvHRValue.text = resources.getString(com.elmetro.translations.R.string.heartRate_bpm_measurement_no_data)
                binding.tvHRMessage.text = resources.getString(com.elmetro.translations.R.string.heartRate_avg_resting_heart_rate)
            }
        } ?: run {
            binding.tvHRValue.text = resources.getString(com.elmetro.translations.R.string.heartRate_bpm_measurement_no_data)
            binding.tvHRMessage.text = resources.getString(com.elmetro.translations.R.string.heartRate_avg_resting_heart_rate)
        }
    }

    private fun setupSleepConfirmation() {
        metricsViewDescriptor.apply {
            // NOT_DEFINED and FINISHED hide the prompt. The bed time and wake up steps fill the
            // question and show the prompt.
            when (sleepConfirmationStep) {
                AKTSleepConfirmationStep.NOT_DEFINED,
                AKTSleepConfirmationStep.FINISHED,
                -> {
                    hideSleepConfirmationView()
                }

                AKTSleepConfirmationStep.BED_TIME_STEP -> {
                    // The formatted time is passed both as the format argument of the question and
                    // as the part of the text to bold.
                    binding.tvSleepScheduleConfirmationMessage.setPartOfTextBold(
                        resources.getString(
                            com.elmetro.translations.R.string.SleepingSchedule_bedTimeQuestion,
                            bedTimeFormated,
                        ),
                        bedTimeFormated,
                    )
                    showSleepConfirmationView()
                }

                AKTSleepConfirmationStep.WAKE_UP_TIME_STEP -> {
                    binding.tvSleepScheduleConfirmationMessage.setPartOfTextBold(
                        resources.getString(
                            com.elmetro.translations.R.string.SleepingSchedule_wakeUpTimeQuestion,
                            wakeTimeFormated,
                        ),
                        wakeTimeFormated,
                    )
                    showSleepConfirmationView()
                }
            }
        }
    }

    private fun setupTimeInRangeCard() {
        // With no measurements, the section still shows, with zero progress and "-" in place of a
        // percentage.
        if (metricsViewDescriptor.isMeasurementsEmpty) {
            binding.tvTimeInTargetMessage.text = resources.getString(com.elmetro.translations.R.string.timeTargetRange_subtitle)
            binding.circularProgressBar.progress = 0f
            binding.tvTimeInTargetPercentage.text = "-"
            showTimeInTargetRangeView()
        } else {
            // A negative percentage is clamped to 0 in the stored descriptor itself, so the object
            // the caller passed in also changes. The message, the progress and the text below all
            // read this clamped value.
            if (metricsViewDescriptor.normalBPPercentage < 0) {
                metricsViewDescriptor.normalBPPercentage = 0
            }

            showTimeInTargetRangeView()
            binding.tvTimeInTargetMessage.text =
                resources.getString(
                    com.elmetro.translations.R.string.timeTargetRange_target_range_value,
                    metricsViewDescriptor.normalBPPercentage,
                )
            binding.circularProgressBar.progress = metricsViewDescriptor.normalBPPercentage.toFloat()
            binding.tvTimeInTargetPercentage.text = "${metricsViewDescriptor.normalBPPercentage}%"
        }
    }

    private fun showHeartRateView() {
        binding.clHrRange.visibility = View.VISIBLE
    }

    private fun showSleepRangeEmptyView() {
        binding.clSleepRangeEmpty.visibility = View.VISIBLE
    }

    private fun showSleepRangeView() {
        binding.clSleepRangeView.visibility = View.VISIBLE
    }

    private fun showTimeInTargetRangeView() {
        binding.clTimeInTargetRange.visibility = View.VISIBLE
    }

    /**
     * Public so callers can hide the prompt outside setUpCard. The next day-period setUpCard sets
     * the prompt's visibility again from sleepConfirmationStep when that step is NOT_DEFINED,
     * FINISHED, the bed time step or the wake up step.
     */
    fun hideSleepConfirmationView() {
        binding.clSleepConfirmation.visibility = View.GONE
    }

    /**
     * setUpAvgValuesForPeriod shows this view again on each call, except for a day with missing
     * sleep times that is today.
     */
    fun hideSleepRangeView() {
        binding.clSleepRangeView.visibility = View.GONE
    }

    fun setOnSetUpClickListener(onClickListener: OnClickListener) {
        binding.btnSetup.setOnClickListener(onClickListener)
    }

    fun setOnThumbDownClickListener(onClickListener: OnClickListener) {
        binding.ivThumbDown.setOnClickListener(onClickListener)
    }

    fun setOnThumbUpClickListener(onClickListener: OnClickListener) {
        binding.ivThumbUp.setOnClickListener(onClickListener)
    }

    /**
     * Each call replaces the stored descriptor and redraws. A section that the new period does not
     * touch keeps the visibility set by earlier calls.
     */
    fun setUpCard(metricsViewDescriptor: MetricsViewDescriptor) {
        this.metricsViewDescriptor = metricsViewDescriptor
        setUI()
    }

    /**
     * Public counterpart of hideSleepConfirmationView. For a day period, setupSleepConfirmation
     * shows the prompt for the bed time and wake up steps.
     */
    fun showSleepConfirmationView() {
        binding.clSleepConfirmation.visibility = View.VISIBLE
    }
}
