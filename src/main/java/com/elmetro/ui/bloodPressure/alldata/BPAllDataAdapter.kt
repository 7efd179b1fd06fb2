/*
 * Shows a list of blood pressure readings in which a null entry stands for a load-more row, so one
 * list drives two row layouts. getItemViewType sorts each position by null-ness,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only real readings.
 * Each reading shows its date and time, systolic over diastolic, and heart rate. The adapter keeps
 * the clock style in is24HourFormat, and setIs24HourFormat rebinds every row when that setting
 * changes.
 */
package com.elmetro.ui.bloodPressure.alldata

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmetro.databinding.AllDataItemBinding
import com.elmetro.databinding.AllDataLoadMoreItemBinding
import com.elmetro.domain.model.alldata.bloodpressure.BPInfoMeasurement
import com.elmetro.ui.util.marketDatePattern

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * measurements and is24HourFormat are public vars, so changing them directly skips any notify
 * call; setIs24HourFormat is the path that also refreshes rows.
 */
class BPAllDataAdapter(
    var measurements: ArrayList<BPInfoMeasurement?>,
    var is24HourFormat: Boolean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class MeasurementViewHolderType(val value: Int) {
        MEASUREMENT_VIEW(1),
        LOAD_VIEW(2)
    }

    /**
     * Fills one reading row; bind must receive a non-null reading, which onBindViewHolder
     * guarantees.
     */
    class MeasurementViewHolder(private val binding: AllDataItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(measurement: BPInfoMeasurement, is24HourFormat: Boolean) {
            val formattedTimeStr = formatTime(measurement.dateTime, is24HourFormat)
            binding.tvDate.text = formattedTimeStr
            binding.tvSysDia.text = "${measurement.sys} / ${measurement.dia}"
            binding.tvHr.text = measurement.hr.toString()
        }

        /**
         * Builds the pattern for each call: HH:mm for 24-hour, h:mma otherwise, both passed to
         * marketDatePattern as a dd MMM and an MMM dd variant. In an English locale, 3:05 PM on 7
         * March prints "07 Mar | 3:05PM" with the day-first pattern and becomes "07 mar | 3:05pm"
         * after lowercasing, which also lowercases the month.
         */
        private fun formatTime(dateTime: DateTime, is24HourFormat: Boolean): String {
            val timeFormatter = if (is24HourFormat)
                DateTimeFormat.forPattern(
                    marketDatePattern(
                        "dd MMM | HH:mm", "MMM dd | HH:mm"
                    )
                ).withLocale(Locale.getDefault())
            else
                DateTimeFormat.forPattern(
                    marketDatePattern(
                        "dd MMM | h:mma", "MMM dd | h:mma"
                    )
                ).withLocale(Locale.getDefault())
            return timeFormatter.print(dateTime).lowercase(Locale.ROOT)
        }
    }

    class MeasurementLoaderViewHolder(binding: AllDataLoadMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Every visible row is rebound because every reading's time text depends on this flag.
     */
    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
        notifyDataSetChanged()
    }

    /**
     * A null entry maps to LOAD_VIEW (2) and anything else to MEASUREMENT_VIEW (1);
     * onCreateViewHolder relies on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (measurements[position] == null) MeasurementViewHolderType.LOAD_VIEW.value
        else
            MeasurementViewHolderType.MEASUREMENT_VIEW.value
    }

    override fun getItemCount(): Int {
        return measurements.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == MeasurementViewHolderType.LOAD_VIEW.value) {
            val binding = AllDataLoadMoreItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MeasurementLoaderViewHolder(binding)
        } else {
            val binding = AllDataItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            MeasurementViewHolder(binding)
        }
    }

    /**
     * The casts hold because getItemViewType and onCreateViewHolder pair null entries with the
     * loader holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val measurement = measurements[position]
        if (measurement != null)
            (holder as MeasurementViewHolder).bind(measurement, is24HourFormat)
        else
            (holder as MeasurementLoaderViewHolder)
    }

}
