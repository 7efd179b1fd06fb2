/*
 * Drives a single-day sleep screen: it keeps the selected date and lets the user step back to the
 * first measured day and forward to today. Each step updates the date label, shows the loader and
 * fetches that day's summary through the interactor in presenterScope. Only the most recent load
 * reaches the view, which then gets either a full SleepDetailsDayUiModel or an empty state.
 * Episodes are turned into a timeline of asleep and awake segments between the night's start and
 * end. setView must run first, because the view is lateinit.
 */
package com.elmetro.ui.sleep.periods.day

import javax.inject.Inject
import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.GetSleepSummaryInteractor
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.SleepEpisode
import com.elmetro.domain.model.SleepSummary
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.formatSleepDuration
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class SleepDetailsDayPresenter @Inject constructor(
    private val getSleepSummaryInteractor: GetSleepSummaryInteractor
) : BasePresenter() {

    /**
     * Assigned only in setView; any call before it throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SleepDetailsDayView

    private var currentDate: LocalDate = LocalDate.now()

    /**
     * Each load takes the next id, and a response is applied only if its id is still the latest,
     * so fast day switching drops stale results.
     */
    private var latestLoadId = 0

    // Formatters -----------------------------------------------------------------------------
    private val apiDateFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("dd-MM-yyyy")

    private val displayDateFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("EEE. d MMM")

    /**
     * The cast throws ClassCastException unless the view implements SleepDetailsDayView.
     */
    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as SleepDetailsDayView
    }


    fun onCreated() {
        view.updateDate(
            displayDateFormatter.print(currentDate)
        )
        loadDay()
    }

    fun onPreviousDay() {
        if (isPreviousPeriodLockedByFirstMeasurement()) return


        currentDate = currentDate.minusDays(1)

        view.updateDate(
            displayDateFormatter.print(currentDate)
        )

        loadDay()
    }

    /**
     * Returns false when there is no session or no first measurement, so navigation back is then
     * unrestricted.
     */
    fun isPreviousPeriodLockedByFirstMeasurement(): Boolean {
        val session: Session? = sessionSharedPreference.getSession()

        val firstMeasurementMs = session?.firstMeasurement ?: return false

        // Locked when the current date is on or before this day: with a first measurement on the
        // 10th, the 11th may go back but the 10th may not.
        val minDate = DateTime(firstMeasurementMs).toLocalDate()

        // 🔒 bloqué si on essaie d'aller AVANT le premier jour
        return !currentDate.isAfter(minDate)
    }

    fun onNextDay() {
        val today = LocalDate.now()
        // Forward navigation stops at today, so a future date is never loaded.
        if (currentDate < today) {
            currentDate = currentDate.plusDays(1)
            view.updateDate(displayDateFormatter.print(currentDate))
            loadDay()
        }
    }

    private fun loadDay() {
        view.showLoader()

        val dateParam = apiDateFormatter.print(currentDate)
        // Pre-increment stores the new id in both variables before the coroutine starts.
        val loadId = ++latestLoadId

        // Both results of the latest request hide the loader shown above.
        presenterScope.launch {
            val result = getSleepSummaryInteractor(dateParam)
            // A superseded response leaves the loader to the newer request, which hides it when it
            // completes.
            if (loadId != latestLoadId) return@launch
            when (result) {
                is ApiResult.Success -> {
                    view.hideLoader()
                    handleSuccess(result.data)
                }

                is ApiResult.Error -> {
                    view.hideLoader()
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleSuccess(summary: SleepSummary) {

        // A day counts as empty unless it has a start, an end and at least one episode.
        if (
            summary.start != null &&
            summary.end != null &&
            summary.episodes.isNotEmpty()
        ) {
            val segments = buildSegments(summary)

            val asleepSec = summary.timeAsleepSeconds ?: 0L
            val totalSec = summary.durationSeconds ?: 0L

            // Awake time is the total minus asleep time, clamped at zero: 28800 s total and 25200
            // s asleep give 3600 s, while asleep above total gives 0.
            val awakeSec = (totalSec - asleepSec).takeIf { it >= 0 } ?: 0L

            view.render(
                SleepDetailsDayUiModel(
                    dateText = displayDateFormatter.print(currentDate),

                    timeAsleepText = formatSleepDuration(asleepSec),
                    totalDurationText = formatSleepDuration(totalSec),

                    segments = segments,

                    asleepMs = asleepSec * 1000,
                    awakeMs = awakeSec * 1000,

                    asleepTime = formatSleepDuration(asleepSec),
                    awakeTime = formatSleepDuration(awakeSec),

                    canGoNext = currentDate < LocalDate.now(),
                    dayMillis = currentDate.toDateTimeAtStartOfDay().millis,
                    isEditable = isCurrentDateEditable()
                )
            )
        } else {
            view.showEmptyState(
                isEditable = isCurrentDateEditable(),
                canGoNext = currentDate < LocalDate.now(),
                dayMillis = currentDate.toDateTimeAtStartOfDay().millis
            )
        }
    }

    /**
     * Only today and the two days before it are editable: if today is the 15th, the 13th to the
     * 15th pass.
     */
    private fun isCurrentDateEditable(): Boolean {
        val today = LocalDate.now()
        val allowedFrom = today.minusDays(2)
        return currentDate >= allowedFrom
    }

    // ------------------------------------------------------------
    // Sleep timeline segments
    // ------------------------------------------------------------

    private val isoParser: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * Uses Joda's default ISO parser, and malformed text throws.
     */
    private fun parseIso(iso: String): Long =
        DateTime.parse(iso).millis

    private fun buildSegments(
        summary: SleepSummary
    ): List<SleepSegment> {

        val start = parseIso(summary.start ?: return emptyList())
        val end = parseIso(summary.end ?: return emptyList())

        // Episodes missing either bound are dropped, and the rest are ordered by start time.
        val sorted: List<SleepEpisode> = summary.episodes
            .filter { it.start != null && it.end != null }
            .sortedBy { parseIso(it.start!!) }

        val segments = mutableListOf<SleepSegment>()
        var cursor = start

        sorted.forEach { ep ->
            val epStart = parseIso(ep.start!!)
            val epEnd = parseIso(ep.end!!)

            // A gap before an episode becomes an awake span: start 22:00, episode 22:30–02:00, end
            // 06:00 gives awake 22:00–22:30, asleep 22:30–02:00 and awake 02:00–06:00.
            if (cursor < epStart) {
                segments += SleepSegment(cursor, epStart, false)
            }

            segments += SleepSegment(epStart, epEnd, true)
            // The cursor always jumps to the latest episode's end, even if an earlier episode
            // reached further.
            cursor = epEnd
        }

        if (cursor < end) {
            segments += SleepSegment(cursor, end, false)
        }

        return segments
    }
}
