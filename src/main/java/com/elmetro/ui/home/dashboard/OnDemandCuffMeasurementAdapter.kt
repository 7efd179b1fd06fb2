/*
 * Single-layout RecyclerView adapter for on-demand cuff measurements, showing blood pressure
 * values, heart rate, time and an optional divider. onBindViewHolder works out the divider flag
 * from the position and passes it, with the adapter's format flags, to the holder's bind.
 */
package com.elmetro.ui.home.dashboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elmetro.databinding.OnDemandCuffMeasurementItemBinding
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.util.marketDatePattern

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.DateTimeZone

class OnDemandCuffMeasurementAdapter(private var measurements: ArrayList<CuffMeasurementOnDemand>,private var is24HourFormat: Boolean, private var isShortTimeFormat: Boolean = false, private var isHistory: Boolean = false) : RecyclerView.Adapter<OnDemandCuffMeasurementAdapter.OnDemandCuffViewHolder>(){

    class OnDemandCuffViewHolder(private val binding: OnDemandCuffMeasurementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(measurementOnDemand: CuffMeasurementOnDemand, is24HourFormat: Boolean, isShortTimeFormat: Boolean, showDivider: Boolean) {
            binding.tvSysDiaValue.text =
                "${measurementOnDemand.sys} / ${measurementOnDemand.dia}"
            binding.tvHrValue.text = measurementOnDemand.hr.toString()
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

            val dateTime = AKTDateTimeUtil.convertTimeStampToDateTime(measurementOnDemand.dateMillis, DateTimeZone.UTC)
            // When isShortTimeFormat is true only the time is shown; otherwise the time comes with
            // a short date whose pattern marketDatePattern picks between day-before-month and
            // month-before-day. The timestamp is read in UTC first.
            val formattedTime = if(isShortTimeFormat) AKTDateTimeUtil.formatTime(dateTime, is24HourFormat) else AKTDateTimeUtil.formatTimeAndDateShort(dateTime, is24HourFormat, marketDatePattern("dd MMM", "MMM dd"))
            binding.tvDateTime.text = formattedTime
        }
    }

    override fun getItemCount(): Int {
        return measurements.size
    }

    override fun onBindViewHolder(holder: OnDemandCuffViewHolder, position: Int) {
        // No dividers in history mode; otherwise every row but the last gets one. Example with 2
        // items: position 0 shows a divider and position 1 hides it.
        val showDivider = if(isHistory){
            false
        }else{
            measurements.size > 1 && position != measurements.size-1
        }
        val measurementOnDemand = measurements[position]
        holder.bind(measurementOnDemand, is24HourFormat, isShortTimeFormat, showDivider)
    }

    /**
     * Every row uses the same binding, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnDemandCuffViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OnDemandCuffMeasurementItemBinding.inflate(layoutInflater, parent, false)
        return OnDemandCuffViewHolder(binding)
    }
}
