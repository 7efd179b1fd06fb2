/*
 * Maps a systolic and diastolic pair to a circle image by classifying it and choosing a drawable
 * for each level. Unlike BPGaugeImageView it has no no-reading flag, so the empty image appears
 * only at construction or after a classification exception.
 */
package com.elmetro.ui.custom_component.averagebp.bpgauge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.resources.R

class BpGaugeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  init {
    setImageResource(R.drawable.img_bp_no_readings_circle)
  }

  fun setValues(sys: Int, dia: Int, classification: BPChartClassification = BPChartClassification.EU) {
    try {
      val level = classifyBloodPressure(sys, dia, classification)
      val levelImage = when (level) {
        BPLevel.OPTIMAL -> R.drawable.img_bp_optimal_circle
        BPLevel.NORMAL -> R.drawable.img_bp_normal_circle
        BPLevel.ELEVATED -> R.drawable.img_bp_elevated_circle
        BPLevel.STAGE_1 -> R.drawable.img_bp_high_svg
        BPLevel.STAGE_2 -> R.drawable.img_bp_high_svg
        BPLevel.STAGE_3 -> R.drawable.img_bp_high_svg
      }
      setImageResource(levelImage)
    } catch (e: Exception) {
      // Any exception from classification resets the image to no readings rather than leaving the
      // previous level on screen.
      setImageResource(R.drawable.img_bp_no_readings_circle)
    }
  }
}
