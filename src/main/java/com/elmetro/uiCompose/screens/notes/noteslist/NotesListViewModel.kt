/*
 * Loads notes for a date range page by page and publishes them through NotesListState. initialize
 * fixes the range once, then loadNotes fetches a page and replaces the list, while loadMore
 * fetches the next page and appends to it. The page counter is shared by both loaders: it goes up
 * after each successful response and goes back to zero before a reload on resume. Before notes
 * reach state, the first note of each formattedDate group gets isFirst set so the list can draw a
 * date header there.
 */
package com.elmetro.uiCompose.screens.notes.noteslist

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.notes.GetNotesInteractor
import com.elmetro.domain.model.Note
import com.elmetro.domain.model.Notes
import com.elmetro.domain.model.dto.RequestGetNotes
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.util.getDayMax
import com.elmetro.ui.util.getDayMin
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForMonth
import com.elmetro.ui.util.shouldLoadLastPeriodOfDaysForWeek
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@HiltViewModel
class NotesListViewModel @Inject constructor(
    private val getNotesInteractor: GetNotesInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference
) : BaseViewModel<NotesListState>(
    sessionSharedPreference = sessionSharedPreference,
    featureFlagsSharedPreference = featureFlagsSharedPreference,
    initialState = NotesListState()
) {

    // Guard to ensure initialize() only runs once
    private var isInitialized = false

    /**
     * Zero-based index of the next page to request. It only goes up on success, so a failed
     * request asks for the same page again.
     */
    private var page = 0

    // Set to true when navigating away to create/edit a note — triggers reload on return.
    // Never rendered in state (no recomposition).
    private var shouldReloadOnResume = false

    /**
     * Page size sent with every request.
     */
    private val size = 25

    /**
     * Only the first call does anything, so later calls with other arguments are ignored. Period
     * mode needs all three arguments to be non-null.
     */
    fun initialize(period: String?, startDateLong: Long?, endDateLong: Long?) {
        if (isInitialized) return
        isInitialized = true

        val startDate = startDateLong?.let { DateTime(it) }
        val endDate = endDateLong?.let { DateTime(it) }

        // If any of the three arguments is null, the code falls back to the open-ended default and
        // isPeriodMode keeps its initial value.
        if (period != null && startDate != null && endDate != null) {
            val (newFromDate, newToDate) = computeDateRange(period, startDate, endDate)
            updateState { copy(fromDate = newFromDate, toDate = newToDate, isPeriodMode = true) }
            loadNotes(newFromDate, newToDate)
        } else {
            // The default range runs from midnight on 1 January 1970 in the default time zone to
            // the end of today.
            val defaultFromDate = DateTime(1970, 1, 1, 0, 0)
            val now = DateTime.now()
            val defaultToDate = now.getDayMax()
            updateState { copy(fromDate = defaultFromDate, toDate = defaultToDate) }
            loadNotes(defaultFromDate, defaultToDate)
        }
    }

    /**
     * MONTH and WEEK use only startDate. DAY and any unknown string both span startDate's day
     * start to endDate's day end.
     */
    private fun computeDateRange(period: String, startDate: DateTime, endDate: DateTime): Pair<DateTime, DateTime> {
        return when (period) {
            "MONTH" -> getStartEndDateTimeForMonth(startDate)
            "WEEK" -> getStartEndDateTimeForWeek(startDate)
            "DAY" -> startDate.getDayMin() to endDate.getDayMax()
            else -> startDate.getDayMin() to endDate.getDayMax()
        }
    }

    private fun getStartEndDateTimeForMonth(currentDate: DateTime): Pair<DateTime, DateTime> {
        // If the helper returns true, the range is the 30 days ending on currentDate, so June 30
        // gives June 1 to June 30. Otherwise the code uses the calendar month, so June 15 also
        // gives June 1 to June 30.
        if (shouldLoadLastPeriodOfDaysForMonth(currentDate.toDate())) {
            val startDate = currentDate.minusDays(29)
            return startDate.getDayMin() to currentDate.getDayMax()
        }
        val startDate = currentDate.dayOfMonth().withMinimumValue()
        val endDate = currentDate.dayOfMonth().withMaximumValue()
        return startDate.getDayMin() to endDate.getDayMax()
    }

    private fun getStartEndDateTimeForWeek(currentDate: DateTime): Pair<DateTime, DateTime> {
        if (shouldLoadLastPeriodOfDaysForWeek(currentDate.toDate())) {
            // Going back 6 days plus the current day makes 7 days inclusive.
            val startDate = currentDate.minusDays(6)
            return startDate.getDayMin() to currentDate.getDayMax()
        }
        // Joda's ISO week runs from Monday to Sunday, so a Wednesday gives that Monday's start to
        // that Sunday's end.
        val startDate = currentDate.dayOfWeek().withMinimumValue()
        val endDate = currentDate.dayOfWeek().withMaximumValue()
        return startDate.getDayMin() to endDate.getDayMax()
    }

    /**
     * The result replaces the whole list, so callers must reset page to zero first; initialize
     * depends on page starting at 0.
     */
    private fun loadNotes(fromDate: DateTime, toDate: DateTime) {
        updateState { copy(isLoading = true) }
        viewModelScope.launch {
            val body = RequestGetNotes(
                AKTDateTimeUtil.formatTimeWithZone(fromDate),
                AKTDateTimeUtil.formatTimeWithZone(toDate),
                page,
                size
            )
            when (val result = getNotesInteractor(body)) {
                is ApiResult.Success -> handleGetNotes(result.data)
                is ApiResult.Error -> {
                    updateState { copy(isLoading = false) }
                    // isLoading is cleared before the error is handled. A null result shows
                    // nothing. RedirectToLogin is sent as a one-shot event, and any other error
                    // stays in state until ErrorDismissed.
                    handleFailure(result.failure)?.let { error ->
                        if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error)
                        else updateState { copy(error = error) }
                    }
                }
            }
        }
    }

    /**
     * canLoadMore treats currentPage as zero-based. With totalPages 3, currentPage 0 gives true
     * and currentPage 2 gives false.
     */
    private fun handleGetNotes(data: Notes) {
        page++
        val canLoadMore = data.page.totalPages != data.page.currentPage + 1
        // Headers are computed only within this page because the list is replaced.
        val notesWithHeaders = markDateGroupFirstItems(data.notes)
        updateState {
            copy(
                isLoading = false,
                notes = notesWithHeaders,
                totalNotesCount = data.page.totalItems,
                canLoadMore = canLoadMore
            )
        }
    }

    private fun loadMore(fromDate: DateTime, toDate: DateTime) {
        updateState { copy(isLoadingMore = true) }
        viewModelScope.launch {
            val body = RequestGetNotes(
                AKTDateTimeUtil.formatTimeWithZone(fromDate),
                AKTDateTimeUtil.formatTimeWithZone(toDate),
                page,
                size
            )
            when (val result = getNotesInteractor(body)) {
                is ApiResult.Success -> handleLoadMoreNotes(result.data)
                is ApiResult.Error -> {
                    updateState { copy(isLoadingMore = false) }
                    handleFailure(result.failure)?.let { error ->
                        if (error is UiEvent.CommonError.RedirectToLogin) emitEvent(error)
                        else updateState { copy(error = error) }
                    }
                }
            }
        }
    }

    private fun handleLoadMoreNotes(data: Notes) {
        page++
        val canLoadMore = data.page.totalPages != data.page.currentPage + 1
        // The current list is read when the response arrives, so the new notes are appended to
        // whatever the list holds at that moment.
        val currentNotes = state.value.notes
        val merged = mergeWithLoadMore(currentNotes, data.notes)
        updateState {
            copy(
                notes = merged,
                isLoadingMore = false,
                canLoadMore = canLoadMore
            )
        }
    }

    // First item of each distinct date group is marked as a header
    private fun markDateGroupFirstItems(notes: List<Note>): List<Note> {
        if (notes.isEmpty()) return emptyList()
        // groupBy keeps first-occurrence order, so each date gets exactly one header at its first
        // note, even when notes with that date are not next to each other.
        val groups = notes.groupBy { it.formattedDate }
        val firstIds = groups.values.map { it[0].id }.toSet()
        return notes.map { note -> note.copy(isFirst = note.id in firstIds) }
    }

    // When load-more returns notes at the same date as the last existing note, don't add a duplicate header
    private fun mergeWithLoadMore(
        existing: List<Note>,
        newItems: List<Note>
    ): List<Note> {
        // An empty page leaves the list unchanged.
        if (newItems.isEmpty()) return existing
        val existingLastDate = existing.lastOrNull()?.formattedDate
        val groups = newItems.groupBy { it.formattedDate }
        val firstIds = groups.values.map { it[0].id }.toSet()
        // For example, if the last existing note is dated 12 May and the new page holds 12 May a,
        // 12 May b and 11 May c, only c becomes a header, because a continues the group already
        // shown.
        val marked = newItems.map { note ->
            note.copy(isFirst = note.id in firstIds && note.formattedDate != existingLastDate)
        }
        return existing + marked
    }

    fun onAction(action: NotesListActions) {
        when (action) {
            NotesListActions.Resumed -> {
                // A reload happens only after NoteClicked or AddNoteClicked. The flag is cleared
                // first so later resumes don't fetch again, and page is reset so the first page
                // replaces the list.
                if (shouldReloadOnResume) {
                    shouldReloadOnResume = false
                    page = 0
                    loadNotes(state.value.fromDate, state.value.toDate)
                }
            }
            NotesListActions.LoadMore -> {
                // This skips the request while a load-more is already running or once the last
                // page has arrived; the initial isLoading flag is not checked here.
                if (!state.value.isLoadingMore && state.value.canLoadMore) {
                    loadMore(state.value.fromDate, state.value.toDate)
                }
            }
            is NotesListActions.NoteClicked -> {
                shouldReloadOnResume = true
                emitEvent(NotesListEvent.NavigateToEditNote(action.note))
            }
            NotesListActions.AddNoteClicked -> {
                shouldReloadOnResume = true
                emitEvent(NotesListEvent.NavigateToCreateNote)
            }
            // No reload flag is set because this screen's own data does not change on this path.
            NotesListActions.ViewAllNotesClicked -> {
                emitEvent(NotesListEvent.NavigateToAllNotes)
            }
            NotesListActions.ErrorDismissed -> updateState { copy(error = null) }
        }
    }
}
