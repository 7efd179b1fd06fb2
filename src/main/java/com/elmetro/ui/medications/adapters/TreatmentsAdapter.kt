/*
 * Shows each Treatment as a card with its name, dose in mg, start date and the times of day it is
 * taken. onBindViewHolder passes the treatment, the listener and the hour-format flag to the
 * holder, which formats each field. The holder wires a card tap to open and button1 to delete, and
 * both report the position at tap time. The lateinit listener must be set, directly or by
 * setTreatmentClickListener, before the first bind.
 */
package com.elmetro.ui.medications.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.MedicationsCardMainBinding
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.domain.util.createTimeDateFromStringISO8601
import com.elmetro.ui.util.toPrettyString
import java.util.Locale

class TreatmentsAdapter(
    private val treatments: ArrayList<Treatment>,
    private var is24HourFormat: Boolean
) : RecyclerView.Adapter<TreatmentsAdapter.TreatmentsViewHolder>() {
    lateinit var onTreatmentClickListener: OnTreatmentClickListener
    /**
     * This is set in onCreateViewHolder, which runs before any holder is bound, so
     * onBindViewHolder can read it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TreatmentsViewHolder {
        context = parent.context
        val binding = MedicationsCardMainBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return TreatmentsViewHolder(binding)
    }


    class TreatmentsViewHolder(private val binding: MedicationsCardMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Formats every time of day and joins them with a comma and space; a treatment with no
         * times yields an empty string.
         */
        private fun getFormattedTimes(treatment: Treatment, is24HourFormat: Boolean): String {
            val times = treatment.timesOfDay.map {
                AKTDateTimeUtil.formatTime(it.dateTime, is24HourFormat)
            }
            return times.joinToString(", ")
        }

        fun bind(
            context: Context,
            treatment: Treatment,
            onTreatmentClickListener: OnTreatmentClickListener,
            is24HourFormat: Boolean
        ) {
            binding.apply {
                tvMedicamentName.text = treatment.name
                // The leading space and the fixed mg suffix are part of the shown text.
                tvMedicamentDose.text = " ${treatment.dosage.toPrettyString()} mg"
                // startTime is an ISO-8601 string; it is parsed here and then printed in the short
                // day-month-year pattern using the device's default locale.
                val startDate = createTimeDateFromStringISO8601(treatment.startTime)

                val formatter = AKTDateTimeUtil.DTF_SHORT_DATE_DAY_MONTH_YEAR
                    .withOffsetParsed()
                    .withLocale(Locale.getDefault())
                val formattedStartDate = AKTDateTimeUtil.formatDateTime(startDate, formatter)
                tvMedicamentStartDate.text = formattedStartDate

                tvTimes.text = getFormattedTimes(treatment, is24HourFormat)

                root.setOnClickListener {
                    onTreatmentClickListener.onMedicamentCardClick(adapterPosition)
                }
                button1.setOnClickListener {
                    onTreatmentClickListener.onDeleteClick(adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: TreatmentsViewHolder,
        position: Int
    ) {
        val treatment: Treatment = treatments[position]
        holder.bind(context, treatment, onTreatmentClickListener, is24HourFormat)
    }

    override fun getItemCount(): Int = treatments.size

    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
        // This rebinds every row so each card's list of times is reformatted.
        notifyDataSetChanged()
    }

    fun setTreatmentClickListener(onTreatmentClickListener: OnTreatmentClickListener) {
        this.onTreatmentClickListener = onTreatmentClickListener
    }
}
