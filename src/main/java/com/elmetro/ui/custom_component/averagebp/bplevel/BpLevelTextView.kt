/*
 * Shows a blood pressure level as a labelled, coloured badge. setValues classifies the reading,
 * then sets the text, background drawable and text colour of one inflated TextView together. The
 * no-reading flag and any classification exception both produce the same dark no-readings badge.
 * Each path through setValues sets all three properties, so no stale colour or label survives a
 * change of level.
 */
package com.elmetro.ui.custom_component.averagebp.bplevel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.databinding.ViewBpLevelTextBinding
import com.elmetro.translations.R

class BpLevelTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout becomes a child of this view during
   * construction and tvBpLevel is ready before setValues runs.
   */
  private val binding: ViewBpLevelTextBinding = ViewBpLevelTextBinding.inflate(LayoutInflater.from(context), this, true)

  fun setValues(sys: Int, dia: Int, classification: BPChartClassification = BPChartClassification.EU, noReading: Boolean = false) {
    if (noReading) {
      binding.tvBpLevel.text = context.getString(R.string.Common_no_readings)
      binding.tvBpLevel.setBackgroundResource(com.elmetro.chart.R.drawable.bg_rect_no_readings_dark)
      binding.tvBpLevel.setTextColor(context.getColor(android.R.color.white))
      return
    }
    try {
      val level = classifyBloodPressure(sys, dia, classification)
      // Each level yields a label, a background and a colour resource. Only OPTIMAL pairs with
      // white text; the others use black, and stages 1 to 3 share the high label and background.
      val (text, background, colorRes) = when (level) {
        BPLevel.OPTIMAL -> Triple(context.getString(R.string.Classification_optimal), com.elmetro.chart.R.drawable.bg_rect_optimal, android.R.color.white)
        BPLevel.NORMAL -> Triple(context.getString(R.string.Classification_normal), com.elmetro.chart.R.drawable.bg_rect_normal, android.R.color.black)
        BPLevel.ELEVATED -> Triple(context.getString(R.string.Classification_elevated), com.elmetro.chart.R.drawable.bg_rect_elevated, android.R.color.black)
        BPLevel.STAGE_1 -> Triple(context.getString(R.string.Classification_high), com.elmetro.chart.R.drawable.bg_rect_high, android.R.color.black)
        BPLevel.STAGE_2 -> Triple(context.getString(R.string.Classification_high), com.elmetro.chart.R.drawable.bg_rect_high, android.R.color.black)
        BPLevel.STAGE_3 -> Triple(context.getString(R.string.Classification_high), com.elmetro.chart.R.drawable.bg_rect_high, android.R.color.black)
      }
      binding.tvBpLevel.text = text
      binding.tvBpLevel.setBackgroundResource(background)
      // getColor turns the colour resource ID into the colour int that setTextColor expects.
      binding.tvBpLevel.setTextColor(context.getColor(colorRes))
    } catch (e: Exception) {
      binding.tvBpLevel.text = context.getString(R.string.Common_no_readings)
      binding.tvBpLevel.setBackgroundResource(com.elmetro.chart.R.drawable.bg_rect_no_readings_dark)
      binding.tvBpLevel.setTextColor(context.getColor(android.R.color.white))
    }
  }
}
