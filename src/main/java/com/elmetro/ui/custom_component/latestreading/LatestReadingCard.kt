package com.elmetro.ui.custom_component.latestreading

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.elmetro.databinding.ViewLatestReadingCardBinding
import com.elmetro.resources.R
import com.elmetro.ui.util.format

import kotlin.math.abs

/**
 * Dashboard "LATEST READING" card. Carries no business logic — renders whatever [LatestReadingState]
 * the host passes to [render]. The highlighted value pair (SYS / DIA) is scaled between
 * [MIN_NUMBER_SIZE_DP] and [BASE_NUMBER_SIZE_DP] so that it fits beside the labels and the
 * relative timestamp.
 */
class LatestReadingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLatestReadingCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured once at construction, before any stale colour is applied, so a fresh reading can
     * restore the layout's own colour.
     */
    private val defaultTimestampColor = binding.tvTimestamp.currentTextColor
    private val staleTimestampColor = context.getColor(R.color.latest_reading_timestamp_stale)

    private val density = resources.displayMetrics.density
    private val baseNumberSizePx = BASE_NUMBER_SIZE_DP * density
    private val minNumberSizePx = MIN_NUMBER_SIZE_DP * density

    init {
        binding.tvEmptyTitle.text = Copy.EMPTY_TITLE
        binding.tvEmptyDescription.text = Copy.EMPTY_DESCRIPTION

        // Re-fit whenever the row's width changes so the text scales with the card width.
        binding.rowReading.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) fitReadingRow()
        }
    }

    /** Renders either the relative-time data block or the empty-state block. */
    fun render(state: LatestReadingState) {
        when (state) {
            is LatestReadingState.Data -> renderData(state)
            LatestReadingState.Empty -> renderEmpty()
        }
    }

    private fun renderData(state: LatestReadingState.Data) {
        binding.groupData.visibility = View.VISIBLE
        binding.groupEmpty.visibility = View.GONE
        binding.ivChevron.visibility = View.GONE

        binding.tvSysValue.text = state.sys.toString()
        binding.tvDiaValue.text = state.dia.toString()
        binding.tvTimestamp.text = state.time.format(context)
        binding.tvTimestamp.setTextColor(
            if (state.time.isOlderThanWeek) staleTimestampColor else defaultTimestampColor,
        )

        // The listener only fires on width changes, so new text must be refitted here explicitly.
        fitReadingRow()
    }

    private fun renderEmpty() {
        binding.groupData.visibility = View.GONE
        binding.groupEmpty.visibility = View.VISIBLE
        binding.ivChevron.visibility = View.VISIBLE
    }

    /**
     * Scales the highlighted numbers so the row fits its width:
     *
     * - The width left after the labels, the row margins, the timestamp (measured at
     *   [MIN_TIMESTAMP_SIZE_SP]) and the [FIT_SLACK_DP] guard is divided by the numbers' width at
     *   [baseNumberSizePx].
     * - That ratio is clamped between the minimum and the base size; the text size is only updated
     *   when it differs by more than half a pixel.
     */
    private fun fitReadingRow() {
        // Also reached from the layout listener while the empty state is shown; there is nothing
        // to fit then.
        if (binding.groupData.visibility != View.VISIBLE) return
        val rowWidth = binding.rowReading.width
        // Width is 0 before the first layout pass. The layout listener runs the fit again once the
        // row gets a width.
        if (rowWidth == 0) return

        val sys = binding.tvSysValue.text?.toString().orEmpty()
        val dia = binding.tvDiaValue.text?.toString().orEmpty()
        val relative = binding.tvTimestamp.text?.toString().orEmpty()
        if (sys.isEmpty() || dia.isEmpty()) return

        // Copied so that setting the base size for measuring leaves the view's own paint and size
        // untouched.
        val numberPaint = TextPaint(binding.tvSysValue.paint)
        numberPaint.textSize = baseNumberSizePx
        val numberWidth = numberPaint.measureText(sys) + numberPaint.measureText(dia)

        val labelWidth = binding.tvSysLabel.paint.measureText(binding.tvSysLabel.text.toString()) +
            binding.tvDiaLabel.paint.measureText(binding.tvDiaLabel.text.toString())

        val margins = ROW_MARGINS_DP * density
        // Reserve room for the timestamp measured at its minimum text size.
        val timestampPaint = TextPaint(binding.tvTimestamp.paint)
        timestampPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            MIN_TIMESTAMP_SIZE_SP,
            resources.displayMetrics,
        )
        val timestampWidth = timestampPaint.measureText(relative)

        // Worked example at density 2: a 600 px row minus 80 px of labels, 44 px of margins, 4 px
        // of slack and a 60 px timestamp leaves 412 px. If the numbers measure 480 px at the base
        // size, the scale is about 0.86.
        val available = rowWidth - labelWidth - margins - (density * FIT_SLACK_DP + timestampWidth)
        // The lower bound is 40/52, about 0.77, so a negative or tiny width still yields the
        // minimum size and never shrinks further. The upper bound keeps the numbers from growing
        // past the base size.
        val scale = (available / numberWidth).coerceIn(minNumberSizePx / baseNumberSizePx, 1f)
        val numberSizePx = baseNumberSizePx * scale

        // Sub-pixel differences are ignored so a refit does not re-set the text size, and so
        // request a new layout, over rounding noise.
        if (abs(binding.tvSysValue.textSize - numberSizePx) > 0.5f) {
            binding.tvSysValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSizePx)
            binding.tvDiaValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSizePx)
        }
    }

    object Copy {
        const val EMPTY_TITLE: String = "No readings yet"
        const val EMPTY_DESCRIPTION: String =
            "Your latest reading will appear here once your first measurement is ready."
    }

    companion object {
        private const val ROW_MARGINS_DP: Float = 22f
        private const val BASE_NUMBER_SIZE_DP: Float = 52f
        private const val MIN_NUMBER_SIZE_DP: Float = 40f
        private const val MIN_TIMESTAMP_SIZE_SP: Float = 11f
        private const val FIT_SLACK_DP: Float = 2f
    }
}
