/*
 * Shows a paged list of notes through a presenter-driven view: the presenter decides what is
 * visible and calls back through the AllNotesView methods here, while this activity owns the
 * bindings, the RecyclerView adapter and the navigation to the create and edit screens. Before
 * either screen opens, shouldReloadNotes is set, so that returning here in onResume restarts
 * paging at page 0 and fetches notes again. The scroll listener asks the presenter for more pages,
 * and notifyAllNotesAdapter redraws the rows after new data arrives.
 */
package com.elmetro.ui.notes.allnotes

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.R
import com.elmetro.databinding.ActivityAllNotesBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.notes.createnote.CreateNoteActivity
import com.elmetro.ui.notes.editnote.EditNoteActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AllNotesActivity : BaseActivity(), AllNotesView {

	@Inject lateinit var presenter: AllNotesPresenter

	private lateinit var allNotesAdapter: AllNotesAdapter

	private lateinit var binding: ActivityAllNotesBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Enter animation, paired with the exit animation in finish so the screen slides in and
		// out from the right.
		overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
		binding = ActivityAllNotesBinding.inflate(layoutInflater)
		setContentView(binding.root)
		handleFullScreen(binding.root, false, true)
		// The presenter gets its view before the adapter is built from its notes list, so its
		// callbacks have a target.
		presenter.setView(this, this)
		initializeAppBar(
			getString(com.elmetro.translations.R.string.note_all_notes_title),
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
			isPrimaryColor = true,
			btnAddNoteVisibility = View.GONE,
			btnAddVisibility = View.VISIBLE,
			changeAddText = true,
			newAddText = getString(com.elmetro.translations.R.string.Common_add)
		)
		// The header and empty-state views are clicked only after onCreate, and both open the
		// create screen.
		setupAllNotesAdapter()
		binding.emptyState.rlAddNoteEmptyState.setOnClickListener {
			startCreateNoteActivity()
		}
		binding.elmetroToolbar.rlAddNoteButtonHeader.setOnClickListener {
			startCreateNoteActivity()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Lets the presenter release its work after the activity's own teardown.
		presenter.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			this.finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		// The flag is set only when leaving for the create or edit screen, so an ordinary resume
		// keeps the loaded pages.
		if (presenter.shouldReloadNotes) {
			presenter.setApiPage(0) // reset api page every time we want to reload data
			presenter.getNotes()
		}
		// Runs on every resume, so a time-format change made while the screen was in the
		// background reaches the rows through updateTimeFormatInAdapter.
		presenter.checkForTimeFormatUpdate()
	}

	override fun showNotesList() {
		binding.rvNotes.visibility = View.VISIBLE
	}

	override fun hideNotesList() {
		binding.rvNotes.visibility = View.GONE
	}

	override fun showAddNoteButtonInHeader() {
		binding.elmetroToolbar.rlAddNoteButtonHeader.visibility = View.VISIBLE
	}

	override fun hideAddNoteButtonInHeader() {
		binding.elmetroToolbar.rlAddNoteButtonHeader.visibility = View.GONE
	}

	override fun showEmptyStateUI() {
		binding.emptyState.llEmptyState.visibility = View.VISIBLE
	}

	override fun hideEmptyStateUI() {
		binding.emptyState.llEmptyState.visibility = View.GONE
	}

	private fun setupAllNotesAdapter() {
		// The adapter is built from the presenter's notes list and its current 24-hour setting;
		// later data changes reach the screen through notifyAllNotesAdapter.
		allNotesAdapter =
			AllNotesAdapter(
				presenter.getListOfNotes(),
				presenter.is24HourFormat
			)
		allNotesAdapter.setNoteClickListener(object : OnNoteClickListener {
			override fun onNoteEditClickListener(position: Int) {
				// Set before leaving, so onResume reloads the list with any edits made on the edit
				// screen.
				presenter.shouldReloadNotes = true
				val intent = Intent(baseContext, EditNoteActivity::class.java)
				// The position comes from the clicked row, so it indexes the same list the adapter
				// is showing.
				intent.putExtra("note", (presenter.getListOfNotes()[position]))
				startActivity(intent)
			}
		})
		binding.rvNotes.adapter = allNotesAdapter
		// Attached after the adapter, so the first scroll callback already has rows to measure.
		initScrollListener()
	}

	override fun notifyAllNotesAdapter() {
		allNotesAdapter.notifyDataSetChanged()
	}

	override fun updateTimeFormatInAdapter(is24HourFormat: Boolean) {
		allNotesAdapter.setIs24HourFormat(is24HourFormat)
	}

	private fun initScrollListener() {
		binding.rvNotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			// Example: with 20 items and the last visible position at 17, the check is 20 <= 17 +
			// 3, which holds and loads more; at position 16 it is 20 <= 19, so nothing loads yet.
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
				// load the next page once the list is scrolled within 3 items of its end
				if (!presenter.isLoading && layoutManager != null
					&& (layoutManager.itemCount
							<= (layoutManager.findLastVisibleItemPosition()
							+ 3))) {
					if (presenter.isLoadMoreEnabled) {
						presenter.loadMore()
					}
				}
			}

		})
	}

	private fun startCreateNoteActivity() {
		presenter.shouldReloadNotes = true
		startActivity(Intent(baseContext, CreateNoteActivity::class.java))
	}

	override fun finish() {
		super.finish()
		// Applied after super.finish so the exit slide covers every way of leaving, including the
		// home button.
		overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
	}

}
