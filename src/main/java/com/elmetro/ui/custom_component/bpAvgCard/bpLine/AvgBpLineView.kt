/*
 * Draws a four-segment blood pressure scale with a pointer over the segment that matches a
 * reading. setValues classifies the pair and stores the matching segment index in selectedIndex.
 * It then restyles every segment and label, and posts positionPointer to run after layout, which
 * reads that index together with the measured sizes.
 */
package com.elmetro.ui.custom_component.bpAvgCard.bpLine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPLevel
import com.elmetro.chart.model.classifyBloodPressure
import com.elmetro.databinding.ViewAvgBpLineBinding

class AvgBpLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAvgBpLineBinding =
        ViewAvgBpLineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index-aligned with rectangles and with displayLevels in setValues. The loop indexes all
     * three by rectangles.indices, so the lists must keep the same length and order.
     */
    private val labels = listOf(
        binding.tvOptimalLabel,
        binding.tvNormalLabel,
        binding.tvElevatedLabel,
        binding.tvHighLabel
    )

    private val rectangles = listOf(
        binding.rectOptimal,
        binding.rectNormal,
        binding.rectElevated,
        binding.rectHigh
    )

    private val pointer = binding.ivPointer
    private val pointerContainer = binding.pointerContainer

    private var selectedIndex: Int = 0

    init {
        orientation = VERTICAL
    }

    fun setValues(
        sys: Int,
        dia: Int,
        context: Context,
        classification: BPChartClassification = BPChartClassification.EU
    ) {
        // The EU scheme is used unless a caller passes another classification.
        val bloodPressureLevel = classifyBloodPressure(sys, dia, classification)

        // STAGE_2 and STAGE_3 are shown on the last (STAGE_1) segment
        val displayLevels = listOf(BPLevel.OPTIMAL, BPLevel.NORMAL, BPLevel.ELEVATED, BPLevel.STAGE_1)
        // Levels above STAGE_1 share its segment. For example, STAGE_3 matches no entry directly
        // but satisfies the second condition at STAGE_1, which gives index 3.
        selectedIndex = displayLevels.indexOfFirst { it == bloodPressureLevel || ((bloodPressureLevel == BPLevel.STAGE_2 || bloodPressureLevel == BPLevel.STAGE_3) && it == BPLevel.STAGE_1) }

        // Update rectangle backgrounds and opacity
        for (i in rectangles.indices) {
            val level = displayLevels[i]

            rectangles[i].setBackgroundResource(level.getRectBackground())
            // Unselected segments stay faintly visible at 0.1 opacity, so the whole scale remains
            // readable.
            rectangles[i].alpha = if (i == selectedIndex) 1.0f else 0.1f

            labels[i].text = level.getBPLevelName(context).uppercase()
            labels[i].alpha = if (i == selectedIndex) 1.0f else 0.1f
            // INVISIBLE rather than GONE keeps each label's space, so the row does not shift when
            // the selection changes.
            labels[i].visibility = if (i == selectedIndex) VISIBLE else INVISIBLE
        }

        pointer.visibility = View.VISIBLE
        // Posting delays the pointer math until after layout. Run directly, it could read widths
        // and positions that are still 0 before the first layout.
        pointerContainer.post { positionPointer(this) }
    }

    companion object {
        // Centers the pointer above the selected rectangle once layout is done
        @JvmStatic
        private fun positionPointer(view: AvgBpLineView) {
            val selectedRect = view.rectangles[view.selectedIndex]
            val pointerWidth = view.pointer.width
            val rectWidth = selectedRect.width
            val rectLeft = selectedRect.left

            // Example: with rectLeft 100, rectWidth 80 and pointerWidth 20, pointerX = 100 + 40 -
            // 10 = 130, which centers the pointer over the segment.
            val pointerX = rectLeft + (rectWidth / 2f) - (pointerWidth / 2f)
            view.pointer.x = pointerX
        }
    }
}
