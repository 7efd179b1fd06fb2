/*
 * Renders each pressure reading as a card with its systolic/diastolic value and two labels
 * numbered from one. The context is taken from the parent when a holder is created and is then
 * passed into each bind.
 */
package com.elmetro.ui.initialization.cuffmeasurements.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.CuffMeasurementsCardBinding
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.translations.R

class MeasurementsValuesAdapter(var measurements: ArrayList<PressureMeasurement>) :
    RecyclerView.Adapter<MeasurementsValuesAdapter.MeasurementViewHolder>() {
    /**
     * This is set in onCreateViewHolder. RecyclerView creates a holder before binding one, so it
     * is set by the time onBindViewHolder reads it.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementViewHolder {
        context = parent.context
        val binding =
            CuffMeasurementsCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return MeasurementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeasurementViewHolder, position: Int) {
        holder.bind(measurements[position], position, context)
    }

    override fun getItemCount(): Int {
        // An empty list shows no cards.
        return measurements.size
    }


    class MeasurementViewHolder(private val binding: CuffMeasurementsCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(measurement: PressureMeasurement, position: Int, context: Context) {
            // A reading of 120 systolic and 80 diastolic displays as "120/80".
            val sysDiaValue = measurement.systolic.toString() + "/" + measurement.diastolic.toString()
            // The short label joins the string and number with no space, while the full label
            // below adds a space. Position 0 shows the number 1 in both.
            val measurementPosition = context.getString(R.string.Initialization_measurement_label_short)+ (position + 1).toString()
            val measurementStringLabel = context.getString(R.string.Initialization_measurement_label) + " " + (position + 1).toString()

            binding.tvSysDiaValue.text = sysDiaValue
            binding.tvMeasurementPositionShort.text = measurementPosition
            binding.tvMeasurementPosition.text = measurementStringLabel
        }

    }


}
