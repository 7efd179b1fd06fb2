/*
 * Loads notes page by page from GetNotesInteractor for the range from 1970-01-01 to the end of
 * today, and keeps them in a flat list that the view's adapter reads through getListOfNotes.
 * getNotes replaces the list with the response, while loadMore appends a null footer that
 * handleLoadMoreNotes then swaps for the next page. Each successful response advances page and
 * recomputes isLoadMoreEnabled from the returned ApiPage. The first note of each formatted date is
 * flagged isFirst so a date header can be drawn. setView must run before any load, because every
 * handler writes to the stored view.
 */
package com.elmetro.ui.notes.allnotes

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
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class AllNotesPresenter @Inject constructor(
    var getNotesInteractor: GetNotesInteractor,
) : BasePresenter() {

    private lateinit var allNotesView: AllNotesView
    var isLoadMoreEnabled = false
    var isLoading: Boolean = false
    private var page = 0
    /**
     * Nullable because loadMore appends one null entry as a loading footer while its request is in
     * flight.
     */
    private val allNotesList = ArrayList<Note?>()
    private var currentDateAndTime = DateTime.now()
    /**
     * Fixed start of every request range, so each request covers all notes up to the end of today.
     */
    private var initialDateTime = DateTime(1970, 1, 1, 0, 0)
    private val pageSize = 25
    private var apiPage = ApiPage()
    var shouldReloadNotes = true

    override fun setView(
        view: BaseView,
        context: Context
    ) {
        super.setView(view, context)
        // The cast throws ClassCastException unless the view implements AllNotesView.
        this.allNotesView = view as AllNotesView
        this.is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
    }

    private fun handleGetNotes(notes: Notes) {
        // Replaces the shown notes rather than appending to them.
        allNotesList.clear()
        apiPage = notes.page
        page++
        checkIfLoadMoreNotesEnabled()
        // Groups by formattedDate in encounter order only to flag the first note of each date; the
        // list keeps response order. For dates A, A, B, notes 0 and 2 get isFirst.
        LinkedHashMap<String, MutableList<Note>>().run {
            notes.notes.forEach { note ->
                getOrPut(note.formattedDate) {
                    mutableListOf()
                }.add(note)
            }
            forEach { (_, notesOfDate) ->
                notesOfDate[0].isFirst = true

            }
        }
        // An empty page switches to the empty state and hides the header add button.
        if (!notes.notes.isEmpty()) {
            allNotesList.addAll(notes.notes)
            allNotesView.notifyAllNotesAdapter()
            allNotesView.showNotesList()
            allNotesView.showAddNoteButtonInHeader()
            allNotesView.hideEmptyStateUI()
        } else {
            allNotesView.notifyAllNotesAdapter()
            allNotesView.hideNotesList()
            allNotesView.showEmptyStateUI()
            allNotesView.hideAddNoteButtonInHeader()
        }
    }

    private fun handleLoadMoreNotes(notes: Notes) {
        apiPage = notes.page
        page++
        checkIfLoadMoreNotesEnabled()
        // Drops the null footer that loadMore appended as the last item.
        allNotesList.removeAt(allNotesList.lastIndex)
        isLoading = false
        // Read after the footer is gone, so this is the date of the last real note.
        val lastItemDate = allNotesList.lastOrNull()?.formattedDate
        val notesByDate = notes.notes.groupBy { note ->
            note.formattedDate
        }
        notesByDate.forEach { (_, notesOfDate) ->
            notesOfDate[0].isFirst = true
        }
        // The first note of a date already shown in the list is not a new header
        notesByDate[lastItemDate]?.get(0)?.isFirst = false
        allNotesList.addAll(notes.notes)
        allNotesView.notifyAllNotesAdapter()
    }

    fun checkForTimeFormatUpdate() {
        val previousIs24HourFormat = is24HourFormat
        // Only updates the adapter when the device's 12/24-hour setting differs from the cached
        // one.
        if (previousIs24HourFormat != AKTDateTimeUtil.is24HourFormat(context)) {
            is24HourFormat = AKTDateTimeUtil.is24HourFormat(context)
            allNotesView.updateTimeFormatInAdapter(is24HourFormat)
        }
    }

    //Loading more stays enabled until the last page has been fetched
    fun checkIfLoadMoreNotesEnabled() {
        // For totalPages 3 and currentPage 2, this is the last page and loading more is disabled.
        // For currentPage 1, it stays enabled.
        if (apiPage.totalPages == apiPage.currentPage + 1) {
            isLoadMoreEnabled = false
        } else {
            isLoadMoreEnabled = true
        }
    }

    fun getListOfNotes(): ArrayList<Note?> {
        return allNotesList
    }

    fun getNotes() {
        shouldReloadNotes = false
        // The range ends today at 23:59:59 and 59 ms, so notes later today are included.
        currentDateAndTime = DateTime.now()
            .withTime(23, 59, 59, 59)
        val startDate = AKTDateTimeUtil.formatTimeWithZone(initialDateTime)
        val endDate = AKTDateTimeUtil.formatTimeWithZone(currentDateAndTime)
        presenterScope.launch {
            when (val result = getNotesInteractor(RequestGetNotes(startDate, endDate, page, pageSize))) {
                is ApiResult.Success -> handleGetNotes(result.data)
                is ApiResult.Error -> handleFailure(result.failure)
            }
        }
    }

    fun loadMore() {
        currentDateAndTime = DateTime.now()
            .withTime(23, 59, 59, 59)
        val startDate = AKTDateTimeUtil.formatTimeWithZone(initialDateTime)
        val endDate = AKTDateTimeUtil.formatTimeWithZone(currentDateAndTime)
        // isLoading stays true until the response is handled, whether it succeeds or fails.
        isLoading = true
        // handleLoadMoreNotes or the error branch removes this null again.
        allNotesList.add(null)
        allNotesView.notifyAllNotesAdapter()
        presenterScope.launch {
            when (val result = getNotesInteractor(RequestGetNotes(startDate, endDate, page, pageSize))) {
                is ApiResult.Success -> handleLoadMoreNotes(result.data)
                is ApiResult.Error -> {
                    // Drops the null placeholder so the footer stops and paging can retry.
                    allNotesList.remove(null)
                    isLoading = false
                    allNotesView.notifyAllNotesAdapter()
                    handleFailure(result.failure)
                }
            }
        }
    }

    /**
     * Sets the page sent by the next getNotes or loadMore request.
     */
    fun setApiPage(page: Int) {
        this.page = page
    }

}
