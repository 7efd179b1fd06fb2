/*
 * Fetches notes for a date range one page at a time and tells a PeriodNotesView what to show.
 * setView must run first because the view reference is lateinit. A caller works out a range with
 * the month or week helper, stores it with setDates, then calls getNotes, which replaces the list
 * with the page the counter points at. loadMore appends the next page behind a null placeholder
 * row. After each successful response the page counter advances and the load-more flag is
 * recomputed.
 */
package com.elmetro.ui.notes.periodnotes

import android.content.Context
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.model.ApiPage
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForMonth
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class PeriodNotesPresenter @Inject constructor(var getNotesInteractor: GetNotesInteractor) :
    BasePresenter() {

    /**
     * Set only in setView; any call that touches the view before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var periodNotesView: PeriodNotesView

    var isLoading: Boolean = false
    var isLoadMoreEnabled: Boolean = false
    /**
     * Holds notes in display order; a null entry is the loading placeholder that loadMore appends.
     */
    private val allNotesList = arrayListOf<Note?>()
    /**
     * Page index sent with the next request; it grows by one after each successful response and is
     * reset only through setApiPage.
     */
    private var page = 0

    private var fromDate = DateTime.now()
    private var toDate = DateTime(1970, 1, 1, 0, 0)
    private val pageSize = 25

    private var apiPage = ApiPage()

    var shouldReloadNotes = true

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        periodNotesView = view as PeriodNotesView

        with(context) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(this)
        }
    }

    /**
     * Returns a calendar-month range, from the first day at 00:00:00.000 to the last day at
     * 23:59:59.059. When the helper says so, it instead returns a 30-day window (currentDate minus
     * 29 days through currentDate). That window ends at 23:59:59.059 on currentDate.
     */
    fun getStartEndDateTimeForMonth(currentDate: Date): Pair<DateTime, DateTime> {
        var startDateTime = DateTime(
            currentDate
        ).dayOfMonth().withMinimumValue().withTime(
            0,
            0,
            0,
            0
        )
        var endDateTime = DateTime(currentDate)
            .dayOfMonth().withMaximumValue().withTime(23, 59, 59, 59)
        if (shouldLoadLastPeriodOfDaysForMonth(currentDate)) {
            startDateTime = DateTime(currentDate).minusDays(29).withTime(
                0,
                0,
                0,
                0
            )
            endDateTime = DateTime(currentDate).withTime(23, 59, 59, 59)
        }
        return Pair(startDateTime, endDateTime)
    }

    /**
     * Joda's dayOfWeek minimum is Monday, so the default range runs Monday through Sunday, and the
     * ends keep currentDate's milliseconds. The rolling case covers currentDate and the six days
     * before it, and it ends at the current instant rather than at the end of the day.
     */
    fun getStartEndDateTimeForWeek(currentDate: Date): Pair<DateTime, DateTime> {
        var startDateTime = DateTime(
            currentDate
        ).dayOfWeek().withMinimumValue()
            .withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
        var endDateTime = DateTime(currentDate)
            .dayOfWeek().withMaximumValue().withHourOfDay(23).withMinuteOfHour(59)
            .withSecondOfMinute(59)
        if (shouldLoadLastPeriodOfDaysForWeek(currentDate)) {
            startDateTime = DateTime(currentDate).minusDays(6).withTime(
                0,
                0,
                0,
                0
            )
            endDateTime = DateTime()
        }
        return Pair(startDateTime, endDateTime)
    }

    fun setDates(startDateTime: DateTime, endDateTime: DateTime) {
        fromDate = startDateTime
        toDate = endDateTime
    }

    /**
     * Requests at whatever index page holds; the index is not reset here.
     */
    fun getNotes() {
        shouldReloadNotes = false
        val fromTime = AKTDateTimeUtil.formatTimeWithZone(
            fromDate
        )
        val toTime = AKTDateTimeUtil.formatTimeWithZone(
            toDate
        )
        presenterScope.launch {
            val result = getNotesInteractor.invoke(
                RequestGetNotes(
                    fromTime,
                    toTime,
                    page,
                    pageSize
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    handleGetNotes(result.data)
                }
                is ApiResult.Error -> {
                    handleFailure(result.failure)
                }
            }
        }
    }

    private fun handleGetNotes(allNotes: Notes) {
        // Replaces the previous contents, so a repeated getNotes does not duplicate rows.
        allNotesList.clear()
        apiPage = allNotes.page
        page++
        checkIfLoadMoreNotesEnabled()
        // groupBy keeps encounter order, so the earliest note of each formattedDate gets isFirst.
        allNotes.notes.groupBy { it.formattedDate }.forEach {
            it.value[0].isFirst = true
        }
        if (allNotes.notes.isNotEmpty()) {
            allNotesList.addAll(allNotes.notes)
            periodNotesView.notifyAllNotesAdapter()
            periodNotesView.showNotesList()
            periodNotesView.initializeStatusBar(
                apiPage.totalItems
            )
            periodNotesView.showAddNoteButtonInHeader()
            periodNotesView.hideEmptyStateUI()
        } else {
            periodNotesView.notifyAllNotesAdapter()
            periodNotesView.hideNotesList()
            periodNotesView.showEmptyStateUI()
        }
    }

    fun getListOfNotes(): ArrayList<Note?> {
        return allNotesList
    }

    fun setApiPage(page: Int) {
        this.page = page
    }

    fun loadMore() {
        val fromTime = AKTDateTimeUtil.formatTimeWithZone(
            fromDate
        )
        val toTime = AKTDateTimeUtil.formatTimeWithZone(
            toDate
        )
        isLoading = true
        // This placeholder must stay last: handleLoadMoreNotes removes the last index on the
        // assumption that it is still there.
        allNotesList.add(null)
        periodNotesView.notifyAllNotesAdapter()
        presenterScope.launch {
            val result = getNotesInteractor.invoke(
                RequestGetNotes(
                    fromTime, toTime, page, pageSize
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    handleLoadMoreNotes(result.data)
                }
                is ApiResult.Error -> {
                    // Removes the first null, which is the placeholder added above.
                    allNotesList.remove(null)
                    isLoading = false
                    periodNotesView.notifyAllNotesAdapter()
                    handleFailure(result.failure)
                }
            }
        }
    }

    fun checkIfLoadMoreNotesEnabled() {
        // Treats currentPage as zero-based. For example, totalPages 3 with currentPage 2 disables
        // loading more. With totalPages 0 and currentPage 0 the comparison is false, so loading
        // stays enabled.
        isLoadMoreEnabled = if (apiPage.totalPages == apiPage.currentPage + 1) {
            false
        } else {
            true
        }
    }

    private fun handleLoadMoreNotes(allNotes: Notes) {
        apiPage = allNotes.page
        page++
        checkIfLoadMoreNotesEnabled()
        // Removes the placeholder row added by loadMore.
        allNotesList.removeAt(allNotesList.lastIndex)
        isLoading = false
        val formattedDate = allNotesList.lastOrNull()?.formattedDate
        allNotes.notes.groupBy { it.formattedDate }.forEach {
            it.value[0].isFirst = true
        }
        // If the new page starts on the same date as the last row already shown, that note loses
        // isFirst, so one date is not marked twice across pages.
        allNotes.notes.groupBy { it.formattedDate }[formattedDate]?.get(0)?.isFirst = false
        allNotesList.addAll(allNotes.notes)
        periodNotesView.notifyAllNotesAdapter()
    }

    /**
     * Rereads the system time format and pushes it to the adapter only when it has changed.
     */
    fun checkForTimeFormatUpdate() {
        if (is24HourFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            periodNotesView.updateTimeFormatInAdapter(is24HourFormat)
        }
    }
}
