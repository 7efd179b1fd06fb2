/*
 * Shows on-demand cuff measurements (systolic/diastolic, heart rate, time) in a RecyclerView,
 * using four row layouts picked from each item's isFirst and isLast flags. getItemViewType maps
 * the flags to a type constant, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder works out the divider flag and hands it to that holder's bind. Rows that start
 * a group also show a day header, and the year is added only when it differs from the current
 * year. The 24-hour setting is adapter state read at every bind, so a change reaches only rows
 * bound afterwards.
 */
package com.elmetro.ui.home.dashboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elmetro.databinding.OnDemandCuffMeasurementAllItemBinding
import com.elmetro.databinding.OnDemandCuffMeasurementAllItemFirstAndLastBinding
import com.elmetro.databinding.OnDemandCuffMeasurementAllItemFirstBinding
import com.elmetro.databinding.OnDemandCuffMeasurementAllLastBinding
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.domain.util.AKTDateTimeUtil

import androidx.recyclerview.widget.RecyclerView

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * measurements is a public mutable list, so any change to it, or replacing it, must be followed by
 * a notify call to keep item count and view types matched to positions.
 */
class OnDemandAllCuffMeasurementAdapter(
    var measurements: ArrayList<CuffMeasurementOnDemand>,
    private var is24HourFormat: Boolean,
    private var isShortTimeFormat: Boolean = false,
    private var isHistory: Boolean = false
) : RecyclerView.Adapter<OnDemandAllCuffMeasurementAdapter.BaseViewHolder<*>>() {
    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder; each
     * value must stay distinct.
     */
    companion object{
        private const val TYPE_FIRST_AND_LAST = 0
        private const val TYPE_FIRST = 1
        private const val TYPE_LAST = 2
        private const val TYPE_NORMAL = 3
    }

    /**
     * Middle row holder: values, time and an optional divider, with no day header.
     */
    class OnDemandCuffViewHolder(private val binding: OnDemandCuffMeasurementAllItemBinding) :
        BaseViewHolder<CuffMeasurementOnDemand>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(
            measurementOnDemand: CuffMeasurementOnDemand,
            is24HourFormat: Boolean,
            isShortTimeFormat: Boolean,
            showDivider: Boolean
        ) {
            binding.tvSysDiaValue.text =
                "${measurementOnDemand.sys} / ${measurementOnDemand.dia}"
            binding.tvHrValue.text = measurementOnDemand.hr.toString()
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

            // Each holder here reads the timestamp in UTC before formatting, so the shown time is
            // the UTC wall-clock time of dateMillis.
            val dateTime = AKTDateTimeUtil.convertTimeStampToDateTime(measurementOnDemand.dateMillis, DateTimeZone.UTC)
            val formattedTime = AKTDateTimeUtil.formatTime(dateTime, is24HourFormat)

            binding.tvDateTime.text = formattedTime
        }
    }

    /**
     * Group-start row: the same content as a middle row plus a day header in tvDateDay.
     */
    class OnDemandCuffFirstViewHolder(private val binding: OnDemandCuffMeasurementAllItemFirstBinding) :
        BaseViewHolder<CuffMeasurementOnDemand>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(
            measurementOnDemand: CuffMeasurementOnDemand,
            is24HourFormat: Boolean,
            isShortTimeFormat: Boolean,
            showDivider: Boolean
        ) {
            binding.tvSysDiaValue.text =
                "${measurementOnDemand.sys} / ${measurementOnDemand.dia}"
            binding.tvHrValue.text = measurementOnDemand.hr.toString()
            binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

            val dateTime = AKTDateTimeUtil.convertTimeStampToDateTime(measurementOnDemand.dateMillis, DateTimeZone.UTC)
            val formattedTime = AKTDateTimeUtil.formatTime(dateTime, is24HourFormat)
            binding.tvDateTime.text = formattedTime
            // The current year comes from DateTime() in the default time zone. The pattern with
            // the year is used only when the measurement's UTC year differs, so a reading from a
            // past year gets its year shown and one from this year does not.
            val currentYear = DateTime().year
            binding.tvDateDay.text = if (dateTime.year != currentYear) {
                AKTDateTimeUtil.formatDateTime(dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH_YEAR)
            } else {
                AKTDateTimeUtil.formatDateTime(dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH)
            }
        }
    }

    /**
     * Group-end row: values and time only. This holder sets neither a divider nor a day header, so
     * showDivider has no effect here.
     */
    class OnDemandCuffLastViewHolder(private val binding: OnDemandCuffMeasurementAllLastBinding) :
        BaseViewHolder<CuffMeasurementOnDemand>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(
            measurementOnDemand: CuffMeasurementOnDemand,
            is24HourFormat: Boolean,
            isShortTimeFormat: Boolean,
            showDivider: Boolean
        ) {
            binding.tvSysDiaValue.text =
                "${measurementOnDemand.sys} / ${measurementOnDemand.dia}"
            binding.tvHrValue.text = measurementOnDemand.hr.toString()
            val dateTime = AKTDateTimeUtil.convertTimeStampToDateTime(measurementOnDemand.dateMillis, DateTimeZone.UTC)
            val formattedTime = AKTDateTimeUtil.formatTime(dateTime, is24HourFormat)
            binding.tvDateTime.text = formattedTime

        }
    }

    /**
     * Single-item group, flagged both first and last: values, time and the day header, with no
     * divider handling.
     */
    class OnDemandCuffFirstAndLastViewHolder(private val binding: OnDemandCuffMeasurementAllItemFirstAndLastBinding) :
        BaseViewHolder<CuffMeasurementOnDemand>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(
            measurementOnDemand: CuffMeasurementOnDemand,
            is24HourFormat: Boolean,
            isShortTimeFormat: Boolean,
            showDivider: Boolean
        ) {
            binding.tvSysDiaValue.text =
                "${measurementOnDemand.sys} / ${measurementOnDemand.dia}"
            binding.tvHrValue.text = measurementOnDemand.hr.toString()

            val dateTime = AKTDateTimeUtil.convertTimeStampToDateTime(measurementOnDemand.dateMillis, DateTimeZone.UTC)
            val formattedTime = AKTDateTimeUtil.formatTime(dateTime, is24HourFormat)
            binding.tvDateTime.text = formattedTime

            val currentYear = DateTime().year
            binding.tvDateDay.text = if (dateTime.year != currentYear) {
                AKTDateTimeUtil.formatDateTime(dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH_YEAR)
            } else {
                AKTDateTimeUtil.formatDateTime(dateTime, AKTDateTimeUtil.DTF_SHORT_DATE_DAY_IN_WEEK_AND_MONTH)
            }
        }
    }

    override fun getItemCount(): Int {
        return measurements.size
    }

    /**
     * The combined check must come first. Without that order, an item flagged both first and last
     * would match TYPE_FIRST and never get the first-and-last layout. Example: isFirst=true and
     * isLast=false gives TYPE_FIRST, and neither flag set gives TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            measurements[position].isLast && measurements[position].isFirst -> TYPE_FIRST_AND_LAST
            measurements[position].isFirst -> TYPE_FIRST
            measurements[position].isLast -> TYPE_LAST
            else -> TYPE_NORMAL
        }
    }

    /**
     * Read accessor for the mutable 24-hour flag, which is set by the constructor or
     * set24HourFormat.
     */
    fun is24HourFormat() = this.is24HourFormat

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // History mode hides every divider; otherwise every row except the last shows one. Example
        // with 3 items: positions 0 and 1 get a divider and position 2 does not, and a single item
        // never gets one.
        val showDivider = if(isHistory){
            false
        }else{
            measurements.size > 1 && position != measurements.size-1
        }
        val measurementOnDemand = measurements[position]
        // Each holder type built by onCreateViewHolder is matched here. The else branch throws
        // IllegalStateException, with no message, only if some other BaseViewHolder subclass
        // reaches this adapter.
        when (holder) {
            is OnDemandCuffViewHolder -> holder.bind(measurementOnDemand, is24HourFormat, isShortTimeFormat, showDivider)
            is OnDemandCuffFirstViewHolder -> holder.bind(measurementOnDemand, is24HourFormat, isShortTimeFormat, showDivider)
            is OnDemandCuffFirstAndLastViewHolder -> holder.bind(measurementOnDemand, is24HourFormat, isShortTimeFormat, showDivider)
            is OnDemandCuffLastViewHolder -> holder.bind(measurementOnDemand, is24HourFormat, isShortTimeFormat, showDivider)
            else -> {
                throw IllegalStateException()
            }
        }
    }

    /**
     * The else branch covers TYPE_NORMAL and any other view type value, so every type yields a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
           TYPE_FIRST_AND_LAST -> {
               val binding = OnDemandCuffMeasurementAllItemFirstAndLastBinding.inflate(layoutInflater, parent, false)
               OnDemandCuffFirstAndLastViewHolder(binding)
           }
            TYPE_FIRST -> {
                val binding = OnDemandCuffMeasurementAllItemFirstBinding.inflate(layoutInflater, parent, false)
                OnDemandCuffFirstViewHolder(binding)
            }
            TYPE_LAST -> {
                val binding = OnDemandCuffMeasurementAllLastBinding.inflate(layoutInflater, parent, false)
                OnDemandCuffLastViewHolder(binding)
            }
            else -> {
                val binding = OnDemandCuffMeasurementAllItemBinding.inflate(layoutInflater, parent, false)
                OnDemandCuffViewHolder(binding)
            }
        }
    }
    /**
     * Common holder base, so one adapter can return four holder types. bind takes the item
     * together with the adapter-level format flags and the computed divider flag.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(measurementOnDemand: T, is24HourFormat: Boolean, isShortTimeFormat :  Boolean, showDivider: Boolean)

    }

    /**
     * Only updates the flag and does not notify the adapter, so visible rows keep their old time
     * text until the caller triggers a rebind.
     */
    fun set24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
    }
}
