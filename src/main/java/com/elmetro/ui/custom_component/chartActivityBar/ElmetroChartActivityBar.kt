/*
 * Turns a day's sleep and pill data into a bar of hour segments drawn by the embedded
 * CustomSeekBar, plus per-key pill icons and counts found by generated view names. Sleep comes
 * either from two-hour chart entries or from timestamped episodes. Both paths set
 * noSleepingSchedule, which showPillsInChartActivityBar reads to choose between a blank 24-hour
 * bar, hiding the whole view, or leaving the sleep bar shown. So sleep for a day should be shown
 * before its pills. The three show methods lock on this instance.
 */
package com.elmetro.ui.custom_component.chartActivityBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.elmetro.chart.model.BPChartEntry
import com.elmetro.databinding.LayoutChartActivityBarBinding
import com.elmetro.domain.model.SleepEpisode
import com.elmetro.resources.R

import org.joda.time.DateTime

import androidx.core.content.ContextCompat

class ElmetroChartActivityBar : RelativeLayout {

    private lateinit var binding: LayoutChartActivityBarBinding

    var pills: Map<Int, Int>? = null
    /**
     * Set true when sleep input is missing or empty, and false after a sleep bar is drawn.
     * resetChartActivityBar leaves it unchanged.
     */
    var noSleepingSchedule: Boolean = false
    var chartEntries: ArrayList<BPChartEntry>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutChartActivityBarBinding.inflate(inflater, this, true)
        // The bar only displays segments and is not draggable.
        binding.customSeekBar.isEnabled = false
    }

    private fun initDataToSeekbar(progressItemList: ArrayList<ProgressItem>) {
        binding.customSeekBar.initData(progressItemList)
        // initData only swaps the list, so the redraw has to be requested here.
        binding.customSeekBar.invalidate()
    }


    @Synchronized
    fun showSleepingProgressInChartActivityBar(chartEntries: ArrayList<BPChartEntry>) {
        // A day/night value on the first entry that is null or the literal text "null" means there
        // is no schedule, and the bar keeps its old content.
        if (chartEntries[0].dayOrNight == null || chartEntries[0].dayOrNight == "null") {
            noSleepingSchedule = true
            return
        }

        this.chartEntries = chartEntries

        binding.customSeekBar.visibility = View.VISIBLE
        // Hides the thumb. mutate keeps the alpha change from reaching other users of the same
        // drawable.
        binding.customSeekBar.thumb.mutate().alpha = 0

        val progressItemList = arrayListOf<ProgressItem>()
        var progressItem = ProgressItem()
        var previousStage = ""

        // Each chart entry covers two hours of the 24-hour bar; consecutive equal stages are merged
        chartEntries.forEachIndexed { index, it ->

            val resId = resources.getIdentifier(
                "ivMoonSun$index",
                "id",
                context.packageName
            )

            // Every index gets the same image, in ivMoonSun0, ivMoonSun1 and so on.
            findViewById<ImageView>(resId)?.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    com.elmetro.R.drawable.fake_moon_sun
                )
            )

            // Runs of equal stages merge into one segment that grows two hours per entry. Values
            // other than NIGHT or DAY are skipped without resetting previousStage, so NIGHT,
            // other, NIGHT gives one 4-hour night segment.
            when (it.dayOrNight) {
                "NIGHT" -> {
                    if (previousStage.compareTo("NIGHT") == 0) {
                        progressItem.progressItemPercentage += 2F
                    } else {
                        progressItem = ProgressItem()
                        progressItemList.add(progressItem)
                        progressItem.progressItemPercentage = 2F
                    }
                    progressItem.color = context.getColor(R.color.insights_sleep_neutral)
                    previousStage = "NIGHT"
                }
                "DAY" -> {
                    if (previousStage.compareTo("DAY") == 0) {
                        progressItem.progressItemPercentage += 2F
                    } else {
                        progressItem = ProgressItem()
                        progressItemList.add(progressItem)
                        progressItem.progressItemPercentage = 2F
                    }
                    progressItem.color = context.getColor(R.color.color_background_surface_ui)
                    previousStage = "DAY"
                }
            }
        }

        if (progressItemList.isEmpty()) {
            noSleepingSchedule = true
            return
        }

        // Shifts the bar by one hour. A leading one-hour item is inserted (surface colour on
        // bedTime, otherwise sleep colour on wakeUpTime), or else the first segment grows by an
        // hour. The last segment then loses an hour, so the total is unchanged. Example: six NIGHT
        // then six DAY entries give 12 and 12, which become 1, 12, 11 with bedTime, or 13, 11 with
        // neither flag.
        val emptyProgressItem = ProgressItem()
        emptyProgressItem.progressItemPercentage = 1F
        if (chartEntries[0].bedTime) {
            emptyProgressItem.color = context.getColor(R.color.color_background_surface_ui)
            progressItemList.add(0, emptyProgressItem)
        } else {
            if (chartEntries[0].wakeUpTime) {
                emptyProgressItem.color = context.getColor(R.color.insights_sleep_neutral)
                progressItemList.add(0, emptyProgressItem)
            } else {
                progressItemList.first().run { progressItemPercentage += 1F }
            }
        }
        progressItemList.last().run { progressItemPercentage -= 1F }

        initDataToSeekbar(progressItemList)
        noSleepingSchedule = false
    }

    /**
     * Clears only the stored data. The drawn segments, the icon views and noSleepingSchedule keep
     * their state.
     */
    fun resetChartActivityBar() {
        pills = null
        chartEntries = null
    }

    fun showPillsInChartActivityBar(pills: Map<Int, Int>) {
        synchronized(this) {
            this.pills = pills
            // Total pills over all keys. With no sleep schedule, a total of zero hides the whole
            // view.
            var pillNumber = 0

            for (pill in pills) {
                pillNumber += pill.value
                // Views are found by name, so key 8 targets ivPill8 and tvPill8.
                var resId: Int = resources.getIdentifier(
                    "ivPill" + pill.key,
                    "id",
                    context.packageName
                )

                val ivPill = findViewById<ImageView>(resId)

                resId = resources.getIdentifier(
                    "tvPill" + pill.key,
                    "id",
                    context.packageName
                )
                val tvPill = findViewById<TextView>(resId)
                // A count of 0 shows the placeholder image and 1 a single pill. A count of 2 to 9
                // shows a number badge with the count, and above 9 the badge reads "9+". A
                // negative count matches no branch and changes nothing. Example: {8: 2, 20: 12}
                // shows "2" at key 8 and "9+" at key 20, for a total of 14.
                if (pill.value == 0) {
                    ivPill?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.elmetro.R.drawable.fake_moon_sun
                        )
                    )
                    tvPill.visibility = View.INVISIBLE
                }
                if (pill.value == 1) {
                    ivPill?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.elmetro.R.drawable.chart_activity_bar_pill
                        )
                    )
                    tvPill.visibility = View.INVISIBLE
                }
                if (pill.value in 2..9) {
                    ivPill?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.elmetro.R.drawable.chart_activity_bar_number
                        )
                    )
                    tvPill.visibility = View.VISIBLE
                    tvPill.text = pill.value.toString()
                }
                if (pill.value > 9) {
                    ivPill?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.elmetro.R.drawable.chart_activity_bar_number
                        )
                    )
                    tvPill.visibility = View.VISIBLE
                    tvPill.text = "9+"
                }
            }

            // Without a sleep bar, pills get a blank 24-hour surface-colour bar. With no pills the
            // whole view is GONE and takes no layout space.
            if (noSleepingSchedule) {
                if (pillNumber != 0) {
                    binding.customSeekBar.visibility = View.VISIBLE
                    binding.customSeekBar.thumb.mutate().alpha = 0
                    val progressItemList = ArrayList<ProgressItem>()
                    val progressItem = ProgressItem()
                    progressItem.color = context.getColor(R.color.color_background_surface_ui)
                    progressItem.progressItemPercentage = 24F
                    progressItemList.add(progressItem)
                    binding.customSeekBar.initData(progressItemList)
                    binding.customSeekBar.invalidate()

                    binding.customSeekBar.visibility = View.VISIBLE
                    visibility = View.VISIBLE
                } else {
                    binding.customSeekBar.visibility = View.INVISIBLE
                    visibility = View.GONE
                }
            } else {
                binding.customSeekBar.visibility = View.VISIBLE
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike the pill path, this does not change the outer view's visibility.
     */
    private fun showEmptySeekBar() {
        binding.customSeekBar.visibility = View.VISIBLE
        binding.customSeekBar.thumb.mutate().alpha = 0
        val progressItem = ProgressItem()
        progressItem.progressItemPercentage = 24F
        progressItem.color = context.getColor(R.color.color_background_surface_ui)
        binding.customSeekBar.initData(arrayListOf(progressItem))
        binding.customSeekBar.invalidate()
    }

    @Synchronized
    fun showSleepEpisodesInChartActivityBar(
        episodes: List<SleepEpisode>,
        dayStartMillis: Long
    ) {
        if (episodes.isEmpty()) {
            noSleepingSchedule = true
            showEmptySeekBar()
            return
        }

        binding.customSeekBar.visibility = View.VISIBLE
        binding.customSeekBar.thumb.mutate().alpha = 0

        val progressItemList = arrayListOf<ProgressItem>()
        var previousEnd = 0F

        // Episodes missing a start or an end are dropped, and the rest are ordered by start.
        // DateTime.parse throws on a timestamp it cannot read.
        episodes
            .filter { it.start != null && it.end != null }
            .sortedBy { DateTime.parse(it.start!!).millis }
            .forEach { episode ->
                // Hours since the start of the day, clamped to the 24-hour bar
                val startHour =
                    ((DateTime.parse(episode.start!!).millis - dayStartMillis).toFloat()) / (60 * 60 * 1000)
                val endHour =
                    ((DateTime.parse(episode.end!!).millis - dayStartMillis).toFloat()) / (60 * 60 * 1000)
                // A start before the previous end moves up to it, which also pulls times before
                // the day start to 0. An end never falls below its start or past 24. Example with
                // a midnight day start: an episode from 22:00 the evening before to 06:00 gives -2
                // and 6, clamped to 0 and 6. One from 23:00 to 07:00 the next morning gives 23 and
                // 31, clamped to 23 and 24. The result is sleep 6, gap 17, sleep 1.
                val clampedStart = startHour.coerceIn(previousEnd, 24F)
                val clampedEnd = endHour.coerceIn(clampedStart, 24F)

                // Gaps between episodes are filled with surface colour, so the segments total 24
                // hours.
                if (clampedStart > previousEnd) {
                    val gap = ProgressItem()
                    gap.progressItemPercentage = clampedStart - previousEnd
                    gap.color = context.getColor(R.color.color_background_surface_ui)
                    progressItemList.add(gap)
                }
                if (clampedEnd > clampedStart) {
                    val sleepItem = ProgressItem()
                    sleepItem.progressItemPercentage = clampedEnd - clampedStart
                    sleepItem.color = context.getColor(R.color.insights_sleep_neutral)
                    progressItemList.add(sleepItem)
                }
                previousEnd = clampedEnd
            }

        // Pads the rest of the day. If every episode was dropped, this is one blank 24-hour
        // segment and noSleepingSchedule still ends false.
        if (previousEnd < 24F) {
            val trailing = ProgressItem()
            trailing.progressItemPercentage = 24F - previousEnd
            trailing.color = context.getColor(R.color.color_background_surface_ui)
            progressItemList.add(trailing)
        }

        if (progressItemList.isEmpty()) {
            noSleepingSchedule = true
            showEmptySeekBar()
            return
        }

        initDataToSeekbar(progressItemList)
        noSleepingSchedule = false
    }
}
