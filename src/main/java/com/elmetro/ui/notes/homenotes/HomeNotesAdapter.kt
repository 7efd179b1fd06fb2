/*
 * Binds notes to home-screen items that show the note text and its time. The time is shown either
 * alone or with a short day-and-month date. The period sets the starting choice, and only MONTH
 * and WEEK include the date. The click listener must be set before binding, and a tap reports the
 * item's current adapter position.
 */
package com.elmetro.ui.notes.homenotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.NotesHomeNoteItemBinding
import com.elmetro.domain.enums.ElmetroPeriod
import com.elmetro.domain.model.Note
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.util.marketDatePattern

class HomeNotesAdapter(
        var notes: ArrayList<Note>,
        private var is24HourFormat: Boolean,
        var periodType: ElmetroPeriod,
) : RecyclerView.Adapter<HomeNotesAdapter.NoteViewHolder>() {

    lateinit var onNoteClickListener: OnHomeNoteClickListener

    /**
     * Any period other than MONTH or WEEK shows the time only. The value is fixed at construction,
     * so later changes to periodType do not update it.
     */
    private var isShortTimeFormat: Boolean = periodType != ElmetroPeriod.MONTH && periodType != ElmetroPeriod.WEEK

    fun is24HourFormat() = is24HourFormat

    fun isShortTimeFormat() = isShortTimeFormat

    /**
     * Unlike setIs24HourFormat, this skips the redraw, so bound items keep their old text.
     */
    fun set24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
    }

    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
        notifyDataSetChanged()
    }

    /**
     * Stores the flag without notifying; it takes effect on the next bind.
     */
    fun setShortTimeFormat(isShortTimeFormat: Boolean) {
        this.isShortTimeFormat = isShortTimeFormat
    }

    fun setNoteClickListener(onNoteClickListener: OnHomeNoteClickListener) {
        this.onNoteClickListener = onNoteClickListener
    }

    class NoteViewHolder(private val binding: NotesHomeNoteItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(note: Note,
                 is24HourFormat: Boolean,
                 noteClickListener: OnHomeNoteClickListener,
                 isShortTimeFormat: Boolean) {
            val time =  if (isShortTimeFormat) AKTDateTimeUtil.formatTime(note.dateTime, is24HourFormat)
                        else AKTDateTimeUtil.formatTimeAndDateShort(note.dateTime, is24HourFormat, marketDatePattern("dd MMM", "MMM dd"))

            binding.tvTime.text = time
            binding.tvNote.text = note.text
            binding.tvNoteFake.text = maxText

            binding.root.setOnClickListener {
                noteClickListener.onNoteEditClickListener(adapterPosition)
            }

        }
    }

    override fun getItemCount() = notes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding = NotesHomeNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
       // Passes the adapter-wide format flags, so all items share one time style.
       notes[position]?.let { holder.bind(it, is24HourFormat, onNoteClickListener, isShortTimeFormat) }
    }

    companion object {
        /**
         * Shared by all adapter instances and written into every item's fake note view on bind.
         */
        var maxText = ""
    }
}
