/*
 * Shows one numbered calibration step with its sys and dia readings, and dims itself until both
 * readings are present. setValues decides the filled flag and passes control to one of two private
 * state appliers. The step number and the flag are kept in fields so callers can read them back.
 * The init block resets the card to step one with empty values.
 */
package com.elmetro.ui.custom_component.calibrationresults

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.ViewCalibrationResultCardBinding

class CalibrationResultCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCalibrationResultCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var stepNumber: Int = 1
    private var hasValues: Boolean = false

    init {
        setStepNumber(1)
        setValues(null, null)
    }

    fun setStepNumber(number: Int) {
        stepNumber = number
        binding.tvStepNumber.text = number.toString()
    }

    fun setValues(sys: Int?, dia: Int?) {
        // A card counts as filled only when both readings are non-null; a single missing value
        // blanks both with "-".
        hasValues = sys != null && dia != null

        if (hasValues) {
            binding.tvSysValue.text = sys.toString()
            binding.tvDiaValue.text = dia.toString()
            applyEnabledState()
        } else {
            binding.tvSysValue.text = "-"
            binding.tvDiaValue.text = "-"
            applyDisabledState()
        }
    }

    fun getStepNumber(): Int = stepNumber

    fun hasValues(): Boolean = hasValues

    private fun applyEnabledState() {
        binding.root.alpha = 1f
        binding.ivSysDiamond.setImageResource(R.drawable.ic_sys_chart_symbol)
        binding.ivDiaDiamond.setImageResource(R.drawable.ic_dia_chart_symbol)
    }

    /**
     * Differs from the enabled state only in alpha; the same diamond icons are set.
     */
    private fun applyDisabledState() {
        binding.root.alpha = 0.5f
        binding.ivSysDiamond.setImageResource(R.drawable.ic_sys_chart_symbol)
        binding.ivDiaDiamond.setImageResource(R.drawable.ic_dia_chart_symbol)
    }
}
