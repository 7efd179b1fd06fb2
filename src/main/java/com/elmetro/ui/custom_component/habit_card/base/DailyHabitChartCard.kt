package com.elmetro.ui.custom_component.habit_card.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.elmetro.R
import com.github.mikephil.charting.charts.Chart

/**
 * A template view that displays a chart card with a header (icon, title, value) and either
 * a chart or a placeholder icon when there is no data to display.
 *
 * Subclasses implement the concrete chart creation and the emptiness validation for their data type.
 *
 * @param T The type of the chart data (e.g. `List<Float>` for bar charts).
 */
abstract class DailyHabitChartCard<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val startIconView: ImageView
    private val endIconView: ImageView
    private val titleView: TextView
    private val valueTextView: TextView
    private val unitTextView: TextView
    private val periodLabelView: TextView
    private val chartWrapper: FrameLayout
    private val noReadingsPlaceholder: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.daily_habit_chart_card, this, true)

        startIconView = findViewById(R.id.start_icon)
        endIconView = findViewById(R.id.end_icon)
        titleView = findViewById(R.id.title)
        valueTextView = findViewById(R.id.value)
        unitTextView = findViewById(R.id.value_unit)
        periodLabelView = findViewById(R.id.period)
        chartWrapper = findViewById(R.id.chart_wrapper)
        noReadingsPlaceholder = findViewById(R.id.no_readings_placeholder)
    }

    /**
     * Applies a [DailyHabitChartCardViewState] to this view. If the chart data is considered empty
     * (via [isChartDataEmpty]), shows the placeholder icon instead of the chart.
     */
    fun applyViewState(state: DailyHabitChartCardViewState<T>) {
        startIconView.setImageResource(state.icon)
        // INVISIBLE rather than GONE keeps the end icon's space, so the header does not shift
        // between the locked and unlocked states.
        endIconView.visibility = if (state.isLocked) VISIBLE else INVISIBLE
        titleView.setText(state.title)
        periodLabelView.setText(state.period)
        valueTextView.setText(state.value)
        // The label is set both ways because a card can be reapplied: a null unit must hide a
        // label left over from an earlier state.
        state.unit?.let {
            unitTextView.setText(it)
            unitTextView.visibility = VISIBLE
        } ?: run { unitTextView.visibility = GONE }

        // The subclass decides emptiness. When the data is empty, buildChart is never called and
        // the placeholder is shown instead.
        if (isChartDataEmpty(state.chartData)) {
            setNoChartData(state.noReadingsPlaceholderIcon)
        } else {
            setChart(buildChart(state))
        }
    }

    /**
     * Controls whether this card shows an end icon. The icon is kept in place
     * with an invisible state (INVISIBLE) when the content is not locked.
     */
    fun setLockedState(isLocked: Boolean) {
        endIconView.visibility = if (isLocked) VISIBLE else INVISIBLE
    }

    /**
     * Creates the concrete chart (any view that implements [Chart]) from the provided state.
     * Each subclass is responsible for mapping [DailyHabitChartCardViewState] to its chart-specific configuration.
     */
    abstract fun buildChart(state: DailyHabitChartCardViewState<T>): Chart<*>

    /**
     * Defines how chart data must be validated to decide whether to show the placeholder instead of the chart.
     */
    abstract fun isChartDataEmpty(data: T): Boolean

    /**
     * Hides the chart and shows the placeholder with the given [icon].
     */
    fun setNoChartData(@DrawableRes icon: Int) {
        // The previous chart stays inside the wrapper, only hidden; it is removed on the next
        // setChart call.
        chartWrapper.visibility = GONE
        noReadingsPlaceholder.setImageResource(icon)
        noReadingsPlaceholder.visibility = VISIBLE
    }

    /**
     * Renders the provided chart (a View that implements [Chart])
     * inside this card and refreshes it.
     */
    fun setChart(chart: Chart<*>) {
        noReadingsPlaceholder.visibility = GONE
        // The wrapper is cleared first so each apply replaces the chart instead of stacking a new
        // one beside the old one.
        chartWrapper.removeAllViews()
        chartWrapper.addView(chart)
        // This runs after addView, when the wrapper has already given the chart its FrameLayout
        // params, so the chart is stretched to fill the wrapper.
        chart.layoutParams = (chart.layoutParams as? FrameLayout.LayoutParams)?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        chartWrapper.visibility = VISIBLE
        // The chart is refreshed once it is attached and visible, so the data set in buildChart
        // gets drawn.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }
}
