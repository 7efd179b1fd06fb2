/*
 * Shows a blood pressure reading as a circle image: setValues classifies the systolic and
 * diastolic pair and maps the level to a drawable. It falls back to the no-readings image when the
 * caller flags no reading or when classification throws.
 */
package com.elmetro.ui.custom_component.averagebp.bpgauge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.resources.R

class BPGaugeImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * Starts on the no-readings image, so the view has a defined look before setValues is first
   * called.
   */
  init {
    setImageResource(R.drawable.img_bp_no_readings_circle)
  }

  fun setValues(sys: Int, dia: Int, classification: BPChartClassification = BPChartClassification.EU, noReading: Boolean = false) {
    if (noReading) {
      setImageResource(R.drawable.img_bp_no_readings_circle)
      return
    }
    try {
      val level = classifyBloodPressure(sys, dia, classification)
      val levelImage = when (level) {
        BPLevel.OPTIMAL -> R.drawable.img_bp_optimal_circle
        BPLevel.NORMAL -> R.drawable.img_bp_normal_circle
        BPLevel.ELEVATED -> R.drawable.img_bp_elevated_circle
        // Stages 1 to 3 share one image, so the gauge cannot tell them apart.
        BPLevel.STAGE_1 -> R.drawable.img_bp_high_svg
        BPLevel.STAGE_2 -> R.drawable.img_bp_high_svg
        BPLevel.STAGE_3 -> R.drawable.img_bp_high_svg
      }
      setImageResource(levelImage)
    } catch (e: Exception) {
      setImageResource(R.drawable.img_bp_no_readings_circle)
    }
  }
}
