/*
 * Binds a list of treatments to dashboard cards that show name, dose in mg and up to three
 * therapy-time slots. The owner must set the click listener before the first bind, because
 * onBindViewHolder reads it along with the context captured in onCreateViewHolder. Each bind hands
 * the holder the adapter's current date and time format. Only setIs24HourFormat redraws the list;
 * setCurrentDate and set24HourFormat need a separate notify call before bound cards change.
 */
package com.elmetro.ui.medications.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.R
import com.elmetro.databinding.MedicationsCardDashboardBinding
import com.elmetro.domain.model.Treatment
import com.elmetro.domain.model.TreatmentTime
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.ui.util.toPrettyString
import org.joda.time.DateTime

/**
 * treatments is read by position on every bind, so callers that replace or change it must notify
 * the adapter themselves.
 */
class TreatmentsDashboardAdapter(
        var treatments: ArrayList<Treatment>,
        var date: DateTime,
        private var is24HourFormat: Boolean
) : RecyclerView.Adapter<TreatmentsDashboardAdapter.TreatmentDashboardViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Must be assigned before the first bind, or onBindViewHolder throws.
     */
    lateinit var onMedicationCardClickListener: OnMedicationCardClickListener

    fun setOnMedicationCardsListener(onMedicationCardClickListener: OnMedicationCardClickListener) {
        this.onMedicationCardClickListener = onMedicationCardClickListener
    }

    /**
     * Only stores the date; bound cards keep their lock state until rebound.
     */
    fun setCurrentDate(currentDate: DateTime) {
        date = currentDate
    }

    fun is24HourFormat() = is24HourFormat

    /**
     * Stores the format without notifying, so bound cards keep their old time text.
     */
    fun set24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
    }

    /**
     * Stores the format and rebinds every item so all times are reformatted.
     */
    fun setIs24HourFormat(is24HourFormat: Boolean) {
        this.is24HourFormat = is24HourFormat
        notifyDataSetChanged()
    }

    override fun getItemCount() = treatments.size

    class TreatmentDashboardViewHolder(private val binding: MedicationsCardDashboardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Visibility, texts, colors and checkbox state are set on each call because holders are
         * recycled between treatments.
         */
        fun bind(context: Context, treatment: Treatment, onMedicationCardClickListener: OnMedicationCardClickListener, date: DateTime, is24HourFormat: Boolean) {
            val medicamentName = treatment.name
            val medicamentDose = treatment.dosage.toPrettyString()

            binding.tvMedicamentName.text = medicamentName
            binding.tvMedicamentDose.text = "$medicamentDose mg"

            // One slot is shown per time of day; for example, two times show the first two slots
            // and hide the third. A size above 3 matches no branch and leaves visibility as it
            // was.
            when (treatment.timesOfDay.size) {
                0 -> {
                    binding.llFirstTherapyTime.visibility = View.GONE
                    binding.llSecondTherapyTime.visibility = View.GONE
                    binding.llThirdTherapyTime.visibility = View.GONE
                }
                1 -> {
                    binding.llFirstTherapyTime.visibility = View.VISIBLE
                    binding.llSecondTherapyTime.visibility = View.GONE
                    binding.llThirdTherapyTime.visibility = View.GONE
                }
                2 -> {
                    binding.llFirstTherapyTime.visibility = View.VISIBLE
                    binding.llSecondTherapyTime.visibility = View.VISIBLE
                    binding.llThirdTherapyTime.visibility = View.GONE
                }
                3 -> {
                    binding.llFirstTherapyTime.visibility = View.VISIBLE
                    binding.llSecondTherapyTime.visibility = View.VISIBLE
                    binding.llThirdTherapyTime.visibility = View.VISIBLE
                }
            }

            // The index picks the slot; index 3 and above maps to null and is skipped.
            treatment.timesOfDay.forEachIndexed { index: Int, therapyTime: TreatmentTime ->

                val views = when (index) {
                    0 -> Triple(binding.tvFirstTherapyTime, binding.cbFirstTherapyTime, binding.llFirstTherapyTime)
                    1 -> Triple(binding.tvSecondTherapyTime, binding.cbSecondTherapyTime, binding.llSecondTherapyTime)
                    2 -> Triple(binding.tvThirdTherapyTime, binding.cbThirdTherapyTime, binding.llThirdTherapyTime)
                    else -> null
                }

                views?.let {
                    val tvTherapyTime = it.first
                    val cbTherapyTime = it.second
                    val llTherapyTime = it.third

                    val time = AKTDateTimeUtil.formatTime(therapyTime.dateTime, is24HourFormat)

                    tvTherapyTime.text = time
                    cbTherapyTime.isChecked = therapyTime.checked
                    // A checked time gets the green background with inverse text, an unchecked one
                    // the white bordered background with primary text.
                    if (therapyTime.checked) {
                        llTherapyTime.setBackgroundResource(R.drawable.bck_elmetro_green_round)
                        tvTherapyTime.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary_inverse))
                    } else {
                        llTherapyTime.setBackgroundResource(R.drawable.bck_elmetro_white_round_border_light)
                        tvTherapyTime.setTextColor(context.getColor(com.elmetro.resources.R.color.color_text_primary))
                    }
                }

            }

            // Sample text for the fake time views in the current format.
            val timeFake = if (is24HourFormat) "00:00" else "00:00am"

            binding.tvFirstTherapyTimeFake.text = timeFake
            binding.tvSecondTherapyTimeFake.text = timeFake
            binding.tvThirdTherapyTimeFake.text = timeFake

            // Each listener reads adapterPosition at click time, not the position from this bind.
            binding.llFirstTherapyTime.setOnClickListener {
                onMedicationCardClickListener.onFirstTherapyTimeClick(adapterPosition)
            }

            binding.llSecondTherapyTime.setOnClickListener {
                onMedicationCardClickListener.onSecondTherapyTimeClick(adapterPosition)
            }

            binding.llThirdTherapyTime.setOnClickListener {
                onMedicationCardClickListener.onThirdTherapyTimeClick(adapterPosition)
            }

            // Dates older than a week are locked and don't allow any check boxes or edits
            val enable = !date.isBefore(DateTime().minusDays(7))
            val drawable =
                    if (enable) R.drawable.bck_checkbox_unchecked_circle_green
                    else R.drawable.bck_checkbox_lock

            // Example: a date 8 days before now is before now minus 7 days, so all three
            // checkboxes are disabled and get the lock drawable. The cutoff keeps the current time
            // of day, not midnight.
            binding.cbFirstTherapyTime.isEnabled = enable
            binding.cbSecondTherapyTime.isEnabled = enable
            binding.cbThirdTherapyTime.isEnabled = enable

            binding.cbFirstTherapyTime.buttonDrawable = context.getDrawable(drawable)
            binding.cbSecondTherapyTime.buttonDrawable = context.getDrawable(drawable)
            binding.cbThirdTherapyTime.buttonDrawable = context.getDrawable(drawable)
        }
    }

    /**
     * Each creation overwrites the shared context, which every holder then uses for colors and
     * drawables.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentDashboardViewHolder {
        context = parent.context
        val binding = MedicationsCardDashboardBinding.inflate(LayoutInflater.from(context), parent, false)

        return TreatmentDashboardViewHolder(binding)
    }

    /**
     * Every card gets the same adapter-wide date and format, so all cards share one lock cutoff
     * and time style.
     */
    override fun onBindViewHolder(holder: TreatmentDashboardViewHolder, position: Int) {
        holder.bind(context, treatments[position], onMedicationCardClickListener, date, is24HourFormat)
    }
}
