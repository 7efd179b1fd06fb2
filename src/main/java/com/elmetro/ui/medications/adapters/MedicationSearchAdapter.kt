/*
 * Shows medication search results as a list of cards, each showing one MedicationNew's name.
 * onBindViewHolder gives the holder the item, the click listener and a flag for the last row. A
 * tap on a card reports the row's position back through OnMedicationSearchListener.
 * setOnMedicationSearchListener must be called before the first bind.
 */
package com.elmetro.ui.medications.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmetro.databinding.MedicationSearchCardBinding
import com.elmetro.domain.model.MedicationNew

class MedicationSearchAdapter(var medicationSearchResults: ArrayList<MedicationNew>) :
    RecyclerView.Adapter<MedicationSearchAdapter.MedicationSearchViewHolder>() {
    /**
     * This is lateinit, so reading it in onBindViewHolder before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var medicationClickListener: OnMedicationSearchListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MedicationSearchViewHolder {
        val binding = MedicationSearchCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MedicationSearchViewHolder(binding)
    }

    class MedicationSearchViewHolder(private val binding: MedicationSearchCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            medication: MedicationNew,
            onMedicationSearchListener: OnMedicationSearchListener,
            isLast: Boolean
        ) {
            binding.apply {
                tvMedicationName.text = medication.name
                // INVISIBLE keeps the divider's space, so row heights stay equal; with three
                // results, only position 2 hides its divider.
                divider.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
                root.setOnClickListener {
                    // adapterPosition is read when the card is tapped, so it follows later moves
                    // rather than the position used at bind time.
                    onMedicationSearchListener.onMedicationSearchResultClick(adapterPosition)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MedicationSearchViewHolder, position: Int) {
        val medication = medicationSearchResults[position]
        holder.bind(medication, medicationClickListener, position == itemCount - 1)
    }

    override fun getItemCount(): Int = medicationSearchResults.size

    fun setOnMedicationSearchListener(onMedicationSearchListener: OnMedicationSearchListener) {
        medicationClickListener = onMedicationSearchListener
    }
}
