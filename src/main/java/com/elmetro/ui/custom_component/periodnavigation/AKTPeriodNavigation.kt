/*
 * Wraps an inflated period-navigation layout in a FrameLayout and exposes setters for its date
 * label, its measurement summary and its date button. Next-period enabling and the click listener
 * go straight to the date-navigation button, while the text setters write the bound text views
 * directly.
 */
package com.elmetro.ui.custom_component.periodnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.databinding.PeriodNavigationViewBinding
import com.elmetro.translations.R
import com.elmetro.ui.custom_component.chardetailscard.OnDateButtonClickListener

class AKTPeriodNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var binding = PeriodNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun disableNextPeriod() {
        binding.btnDateNavigation.disableNextPeriod()
    }

    fun enableNextPeriod() {
        binding.btnDateNavigation.enableNextPeriod()
    }

    fun setDateText(date: String) {
        binding.tvDate.text = date
    }

    fun setOnDateClickListener(onDateButtonClickListener: OnDateButtonClickListener) {
        binding.btnDateNavigation.setDateButtonClickListener(onDateButtonClickListener)
    }

    /**
     * With isCount true the string is parsed to Int for the count format, so it must hold a whole
     * number such as "12". Otherwise it is passed unchanged to the based-on-measurement format.
     */
    fun setMeasurementsText(measurements: String, isCount : Boolean = false) {
        if(isCount) binding.tvAvgOfMeasurements.text = context.getString(R.string.chartCard_number_of_measurements, measurements.toInt())
        else binding.tvAvgOfMeasurements.text = context.getString(R.string.BloodPressure_AllData_based_on_measurement, measurements)
    }
}
