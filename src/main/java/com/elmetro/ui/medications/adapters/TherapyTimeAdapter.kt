/*
 * Lists therapy times as cards, each showing one DateTime in 12-hour or 24-hour style. The row
 * count and content come straight from the therapyTimes list. Edit and delete taps go to
 * OnTherapyTimeClickListener with the row's position at tap time. setIs24HourFormat redraws every
 * row in the new style, and setOnTherapyClickListener must run before any row is bound.
 */
package com.elmetro.ui.medications.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.MedicationTherapyCardBinding
import com.elmetro.domain.util.AKTDateTimeUtil
import org.joda.time.DateTime

class TherapyTimeAdapter(
    private val therapyTimes: ArrayList<DateTime>,
    private var is24HourFormat: Boolean
) : RecyclerView.Adapter<TherapyTimeAdapter.TherapyViewHolder>() {
    private lateinit var onTherapyTimeClickListener: OnTherapyTimeClickListener
    private lateinit var context: Context
    /**
     * This is changed only by setShowErrorForTime, which does not trigger a redraw, so a new value
     * reaches rows only on their next bind.
     */
    private var showErrorForTime = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TherapyViewHolder {
        // The context is cached from the parent here; RecyclerView creates a holder before binding
        // it, so the field is set before onBindViewHolder reads it.
        context = parent.context
        val binding =
            MedicationTherapyCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return TherapyViewHolder(binding)
    }

    class TherapyViewHolder(private val binding: MedicationTherapyCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            time: DateTime?,
            onTherapyTimeClickListener: OnTherapyTimeClickListener,
            is24HourFormat: Boolean,
            showErrorForTime: Boolean

        ) {
            binding.tvTime.apply {
                // A null time leaves the label empty instead of calling the formatter.
                text = time?.let { AKTDateTimeUtil.formatTime(it, is24HourFormat) }
            }
            binding.tvEditTime.apply {
                setOnClickListener {
                    onTherapyTimeClickListener.onTherapyCardClick(adapterPosition)
                }
            }
            binding.ivDeleteTime.apply {
                setOnClickListener {
                    onTherapyTimeClickListener.onTherapyDeleteClick(adapterPosition)
                }
            }

        }
    }

    override fun onBindViewHolder(
        holder: TherapyViewHolder,
        position: Int
    ) {
        val time = therapyTimes[position]
        holder.bind(context, time, onTherapyTimeClickListener, is24HourFormat, showErrorForTime)
    }

    override fun getItemCount():Int= therapyTimes.size

    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
        // This rebinds every row so each shown time is reformatted in the new style.
        notifyDataSetChanged()
    }

    fun setOnTherapyClickListener(onTherapyTimeClickListener: OnTherapyTimeClickListener) {
        this.onTherapyTimeClickListener = onTherapyTimeClickListener
    }


    fun setShowErrorForTime(show: Boolean) {
        showErrorForTime = show
    }
}
