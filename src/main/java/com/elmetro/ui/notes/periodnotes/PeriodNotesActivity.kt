/*
 * Lists the notes of one period (month, week or day), given by the launching intent as a "period"
 * string plus "start_date" and "end_date" Date extras. onCreate binds itself to the injected
 * presenter, turns the extras into a DateTime range for presenter.setDates, then builds the app
 * bar and an adapter over presenter.getListOfNotes(). The PeriodNotesView callbacks switch between
 * the list and the empty state, put the note count in the title and refresh the adapter. Scrolling
 * near the end requests the next page. Opening create or edit sets shouldReloadNotes, so onResume
 * reloads from page 0 on return.
 */
package com.elmetro.ui.notes.periodnotes

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elmetro.databinding.ActivityPeriodNotesBinding
import com.elmetro.translations.R
import com.elmetro.ui.notes.allnotes.AllNotesActivity
import com.elmetro.ui.notes.allnotes.AllNotesAdapter
import com.elmetro.ui.notes.allnotes.OnNoteClickListener
import com.elmetro.ui.notes.createnote.CreateNoteActivity
import com.elmetro.ui.notes.editnote.EditNoteActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

@AndroidEntryPoint
class PeriodNotesActivity : Hilt_PeriodNotesActivity(),
    PeriodNotesView {
    /**
     * Hilt injects this during super.onCreate, so it is ready before any use below.
     */
    @Inject
    lateinit var presenter: PeriodNotesPresenter
    private lateinit var allNotesAdapter: AllNotesAdapter
    private lateinit var binding: ActivityPeriodNotesBinding
    /**
     * Assigned in onCreate; showEmptyStateUI needs that assignment to have run first.
     */
    private lateinit var clEmptyState: ConstraintLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPeriodNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter gets its view before any other presenter call in this method.
        presenter.setView(this, this)
        handleFullScreen(binding.root, false, true)
        val bundle = intent.extras
        // The intent must carry extras, and both date extras must be Date values, or these lines
        // throw.
        val period = bundle!!.getString("period")
        val startDate = bundle.getSerializable("start_date") as Date
        val endDate = bundle.getSerializable("end_date") as Date

        // A null or unrecognised period sets no dates on the presenter.
        if (period != null) {
            when (period) {
                "MONTH" -> {
                    // For MONTH and WEEK the presenter derives the whole range from startDate
                    // alone, and endDate is ignored.
                    val startEndDateTimeForMonth =
                        presenter.getStartEndDateTimeForMonth(startDate)
                    val monthStartDates = startEndDateTimeForMonth.first
                    val monthEndDates = startEndDateTimeForMonth.second
                    presenter.setDates(monthStartDates, monthEndDates)
                }

                "WEEK" -> {
                    val startEndDateTimeForWeek =
                        presenter.getStartEndDateTimeForWeek(startDate)
                    val weekStartDates = startEndDateTimeForWeek.first
                    val weekEndDates = startEndDateTimeForWeek.second
                    presenter.setDates(weekStartDates, weekEndDates)
                }

                "DAY" -> {
                    // For example, a startDate of 14:25:30.123 becomes 00:00:00.123, because only
                    // hours, minutes and seconds are replaced and milliseconds are kept.
                    val dayStartDates =
                        DateTime(startDate).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0)
                    val dayEndDates =
                        DateTime(endDate).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
                    presenter.setDates(dayStartDates, dayEndDates)
                }
            }
        }

        clEmptyState = binding.emptyState.llEmptyState

        val title = getString(R.string.notesCard_notes)
        val newButton = getString(R.string.Common_new)

        // This first title is generic and is replaced with the note count once initializeStatusBar
        // runs; the other arguments match that call exactly.
        initializeAppBar(
            title,
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            true,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.VISIBLE,
            View.VISIBLE,
            true,
            true,
            newButton
        )
        // This also attaches the paging scroll listener, so it needs binding.rvNotes to exist.
        setupAllNotesAdapter()
        // The empty-state button and the header button both open the create screen the same way.
        binding.emptyState.rlAddNoteEmptyState.setOnClickListener { startCreateNoteActivity() }
        binding.elmetroToolbar.rlAddNoteButtonHeader.setOnClickListener { startCreateNoteActivity() }
        binding.elmetroToolbar.rlAllNotes.setOnClickListener { openAllNotes() }
    }

    override fun onResume() {
        super.onResume()
        // This flag is set just before leaving for create or edit, so returning reloads from the
        // first page instead of appending.
        if (presenter.shouldReloadNotes) {
            presenter.setApiPage(0)
            presenter.getNotes()
        }
        // This runs on every resume, so a change to the clock format while away reaches the list
        // through updateTimeFormatInAdapter.
        presenter.checkForTimeFormatUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun initScrollListener() {
        binding.rvNotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // This falls back to 0 when the layout manager is not linear, but the check below
                // then skips paging.
                var lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition()?:0
                // The isLoading check keeps a second page request from starting while one is still
                // in flight.
                if (!presenter.isLoading && linearLayoutManager != null) {
                    // Load the next page when the end of the list is within three items
                    if (linearLayoutManager.itemCount <= (lastVisibleItem + 3)) {
                        // With 20 items, a last visible position of 17 gives 20 <= 20 and loads
                        // more, while 16 gives 20 <= 19 and does not.
                        if (presenter.isLoadMoreEnabled){
                            presenter.loadMore()
                        }
                    }
                }
            }
        })
    }

    /**
     * finish() replaces this screen with the all-notes screen instead of stacking both.
     */
    private fun openAllNotes() {
        startActivity(Intent(this, AllNotesActivity::class.java))
        finish()
    }

    private fun setupAllNotesAdapter() {
        allNotesAdapter = AllNotesAdapter(presenter.getListOfNotes(), presenter.is24HourFormat)
        allNotesAdapter.setNoteClickListener(object : OnNoteClickListener {
            // The note is read from the presenter's list at click time, using the adapter
            // position.
            override fun onNoteEditClickListener(position: Int) {
                // This marks the list stale so the edit made on the next screen shows after
                // return.
                presenter.shouldReloadNotes = true

                val editNoteIntent = Intent(baseContext, EditNoteActivity::class.java)
                editNoteIntent.putExtra("note", presenter.getListOfNotes()[position])
                startActivity(editNoteIntent)
            }
        })
        binding.rvNotes.adapter = allNotesAdapter

        initScrollListener()
    }

    private fun startCreateNoteActivity() {
        presenter.shouldReloadNotes = true
        startActivity(Intent(baseContext, CreateNoteActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the screen; other items go to the default handling.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideNotesList() {
        binding.rvNotes.visibility = View.GONE
    }

    override fun showNotesList() {
        binding.rvNotes.visibility = View.VISIBLE
    }

    override fun showAddNoteButtonInHeader() {
    }

    override fun hideAddNoteButtonInHeader() {
    }

    override fun notifyAllNotesAdapter() {
        // This rebinds every row, because no changed range is tracked.
        allNotesAdapter.notifyDataSetChanged()
    }

    override fun initializeStatusBar(notesCounter: Int) {
        // For example, 5 notes give "5 " followed by the translated plural title.
        val fragmentTitle = notesCounter.toString() + " " +
                getString(R.string.notesCard_multiple_notes_title)
        val newButton = getString(R.string.Common_new)

        initializeAppBar(
            fragmentTitle,
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            true,
            View.GONE,
            View.GONE,
            View.VISIBLE,
            View.VISIBLE,
            View.VISIBLE,
            true,
            true,
            newButton
        )
    }

    override fun showEmptyStateUI() {
        clEmptyState.visibility = View.VISIBLE
        // The empty state also resets the header to a count of 0.
        initializeStatusBar(0)
    }

    override fun hideEmptyStateUI() {
        clEmptyState.visibility = View.GONE
    }

    override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
        // The adapter gets the new clock format for how it shows note times.
        allNotesAdapter.setIs24HourFormat(is24HourFormat)
    }
}
