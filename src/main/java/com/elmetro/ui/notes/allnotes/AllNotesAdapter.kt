/*
 * Binds a mixed list in which non-null entries are notes and null entries are a load-more row.
 * getItemViewType picks the row type from nullness, onCreateViewHolder inflates the matching
 * layout, and only note rows are filled in. A note row shows its time in 12- or 24-hour form, and
 * a date header only when the note is flagged as first. The date includes the year only for notes
 * outside the current year.
 */
package com.elmetro.ui.notes.allnotes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.NotesAllNotesLoadMoreItemBinding
import com.elmetro.databinding.NotesAllnotesItemBinding
import com.elmetro.domain.model.Note
import com.elmetro.domain.util.AKTDateTimeUtil
import java.util.ArrayList
import org.joda.time.DateTime

class AllNotesAdapter(var notes: ArrayList<Note?>,
											private var is24HourFormat: Boolean) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	class NoteViewHolder(private val binding: NotesAllnotesItemBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(
			note: Note, is24HourFormat: Boolean,
			noteClickListener: OnNoteClickListener
		) {
			val time = AKTDateTimeUtil.formatTime(note.dateTime, is24HourFormat)
			val currentYear = DateTime().year
			// A note from an earlier year gets the format with the year; one from this year leaves
			// it out.
			binding.tvDate.text = if (note.dateTime.year != currentYear) {
				AKTDateTimeUtil.formatDateTime(note.dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH_YEAR)
			} else {
				AKTDateTimeUtil.formatDateTime(note.dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH)
			}
			binding.tvTime.text = time
			binding.tvNote.text = note.text
			binding.clNote.setOnClickListener {
				// layoutPosition is read at click time, so it reflects where the row is now, not
				// where it was bound.
				noteClickListener.onNoteEditClickListener(layoutPosition)
			}
			setDateSectionVisibility(note)
		}

		private fun setDateSectionVisibility(note: Note) {
			// Only notes flagged first show the date, so consecutive notes share one header.
			binding.tvDate.visibility = if (note.isFirst) View.VISIBLE else View.GONE
		}

	}

	class NoteLoaderViewHolder(
		binding: NotesAllNotesLoadMoreItemBinding
	) : RecyclerView.ViewHolder(binding.root)

	override fun getItemCount() = notes.size

	override fun getItemViewType(position: Int): Int {
			// A null entry marks where the loading row sits while the next page is fetched.
			return if (notes[position] == null) NoteViewHolderType.LOAD_VIEW.value
			else NoteViewHolderType.NOTE_VIEW.value
	}

	/**
	 * Must be set through setNoteClickListener before the first bind, or binding a note throws;
	 * the activity does this right after constructing the adapter.
	 */
	lateinit var onNoteClickListener: OnNoteClickListener

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val note = notes[position]
		// Loader holders need no data, so null entries bind nothing.
		if (holder is NoteViewHolder) note?.let {
			holder.bind(it, is24HourFormat, onNoteClickListener) } }

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		// Any view type other than LOAD_VIEW falls through to a note row.
		if(viewType == NoteViewHolderType.LOAD_VIEW.value){
			return NoteLoaderViewHolder(NotesAllNotesLoadMoreItemBinding.inflate(layoutInflater, parent, false))
		}
		return NoteViewHolder(NotesAllnotesItemBinding.inflate(layoutInflater, parent, false))
	}

	fun setNoteClickListener(onNoteClickListener: OnNoteClickListener) {
		this.onNoteClickListener = onNoteClickListener
	}

	fun setIs24HourFormat(is24HourFormat: Boolean) {
		this.is24HourFormat = is24HourFormat
		// Redraws all rows so visible times switch format at once.
		notifyDataSetChanged()
	}

	fun is24HourFormat() = is24HourFormat

	fun set24HourFormat(is24HourFormat: Boolean) {
		// Unlike setIs24HourFormat, this only stores the value; visible rows keep their old format
		// until they are bound again.
		this.is24HourFormat = is24HourFormat
	}

	enum class NoteViewHolderType(val value: Int) {
		NOTE_VIEW(1),
		LOAD_VIEW(2)
	}

}
