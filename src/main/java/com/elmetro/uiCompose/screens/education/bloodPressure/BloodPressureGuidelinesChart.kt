/*
 * Draws a blood pressure classification chart on a Canvas as nested rectangles that all share the
 * bottom-left corner of the plot area. Each rectangle's width and height are taken as a percentage
 * of that area. A band of systolic value labels sits to the left and a band of diastolic value
 * labels sits below; each band's size comes from measuring its widest or tallest text before
 * anything is drawn. Categories are first resolved to a title and color, then drawn from largest
 * to smallest, so each smaller rectangle covers the lower-left part of the larger one. Each title
 * goes in the strip its category leaves uncovered.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.Chart6
import kotlin.math.roundToInt

/**
 * Sample categories ordered from lowest to highest. Both percentage values grow along the list,
 * and the last reaches 100 for both, so it fills the whole plot area. Its two zero values mean the
 * chart draws no axis labels for it, since only values above zero are labelled.
 */
val bloodPressureCategories = listOf(
    BloodPressureCategory(null, R.string.Classification_optimal, 42f, 11.11f, 80, 120),
    BloodPressureCategory(null, R.string.Classification_normal, 53.6f, 22.22f, 85, 130),
    BloodPressureCategory(null, R.string.Classification_elevated, 65.2f, 33.33f, 90, 140),
    BloodPressureCategory(null, R.string.Classification_stage1, 76.8f, 55.55f, 100, 160),
    BloodPressureCategory(null, R.string.Classification_stage2, 88.4f, 77.77f, 110, 180),
    BloodPressureCategory(null, R.string.Classification_stage3, 100f, 100f, 0, 0)
)

@Composable
fun BloodPressureCategoriesChart(
    categories: List<BloodPressureCategory>,
    modifier: Modifier = Modifier,
    style: BloodPressureCategoriesChartStyle = BloodPressureCategoriesChartStyle.default(),
    categoryTitleAlignment: Alignment = Alignment.Center,
    categoryTitlePadding: PaddingValues = PaddingValues(8.dp),
    diaLabelsAlignment: Alignment = Alignment.Center,
    diaLabelsPadding: PaddingValues = PaddingValues(),
    sysLabelsAlignment: Alignment = Alignment.CenterEnd,
    sysLabelsPadding: PaddingValues = PaddingValues(),
) {
    // One measurer serves both the band sizing and the drawn layouts, so the sizes used for layout
    // match the text that is actually drawn.
    val textMeasurer = rememberTextMeasurer()
    val sysTitle = stringResource(R.string.SYS)
    val diaTitle = stringResource(R.string.DIA)

    // Resolves each category before drawing. A title resource takes precedence over a literal
    // title, and a missing title becomes an empty string. A missing color takes the style's
    // default color at the same position, counted from the lowest category, and falls back to
    // Chart6 once the palette runs out.
    val checkedCategories = categories.mapIndexed { i, category ->
        category.copy(
            title = category.titleRes?.let { stringResource(it) } ?: category.title ?: "",
            color = category.color ?: style.defaultColorsFromLowest.getOrElse(i) { Chart6 }
        )
    }

    Canvas(modifier) {
        // The left band is as wide as the widest systolic value or the SYS title, whichever is
        // wider. With no categories, only the title counts.
        val sysLabelsContentWidth = maxOf(
            checkedCategories.maxOfOrNull {
                textMeasurer.measure(it.sysValue.toString(), style.axisValueTextStyle).size.width
            } ?: 0,
            textMeasurer.measure(sysTitle, style.axisTitleTextStyle).size.width
        ).toFloat()
        val sysLabelsContentEnd = sysLabelsPadding.calculateLeftPadding(layoutDirection).toPx() + sysLabelsContentWidth
        // The plot area starts after the left band: start padding, plus content width, plus end
        // padding. For example, padding of 4 on each side with content 30 wide puts the plot at x
        // = 38.
        val chartStartX = sysLabelsPadding.calculateRightPadding(layoutDirection).toPx() + sysLabelsContentEnd

        // The bottom band is as tall as the tallest diastolic value or the DIA title, plus its top
        // and bottom padding.
        val diaLabelsContentHeight = maxOf(
            checkedCategories.maxOfOrNull {
                textMeasurer.measure(it.diaValue.toString(), style.axisValueTextStyle).size.height
            } ?: 0,
            textMeasurer.measure(diaTitle, style.axisTitleTextStyle).size.height
        ).toFloat()
        val diaLabelsContentBottom = diaLabelsPadding.calculateTopPadding().toPx() + diaLabelsContentHeight
        val diaLabelsHeight = diaLabelsPadding.calculateBottomPadding().toPx() + diaLabelsContentBottom

        val chartWidth = size.width - chartStartX
        val chartHeight = size.height - diaLabelsHeight

        val diaLabelsTopPadding = diaLabelsPadding.calculateTopPadding().toPx()
        // This equals the measured content height, because the padding added to build
        // diaLabelsHeight is taken off again here.
        val diaLabelsAvailableHeight =
            (diaLabelsHeight - diaLabelsTopPadding - diaLabelsPadding.calculateBottomPadding().toPx()).coerceAtLeast(0f)

        // Vertical position of a label in the band below the chart
        fun diaValueY(textSize: IntSize): Float =
            chartHeight + diaLabelsTopPadding + diaLabelsAlignment.align(
                textSize,
                IntSize(textSize.width, diaLabelsAvailableHeight.roundToInt()),
                layoutDirection
            ).y

        // Drawn from the largest category to the smallest so the smaller ones stay on top
        val categoriesFromLargest = checkedCategories.reversed()
        // Index 0 is the largest category, so index + 1 is always the next smaller one.
        categoriesFromLargest.forEachIndexed { index, category ->
            val categorySize = calculateCategorySize(index, categoriesFromLargest, chartWidth, chartHeight)
            // Each rectangle's bottom edge sits on chartHeight, so its top edge lies at
            // chartHeight minus its height.
            drawRect(
                color = category.color ?: Color.Unspecified,
                topLeft = Offset(chartStartX, chartHeight - categorySize.height),
                size = categorySize
            )

            // The smallest category has no smaller one inside it, so a zero size gives its title
            // band the whole of its own height.
            val nextCategorySize = if (index + 1 < categoriesFromLargest.size) {
                calculateCategorySize(index + 1, categoriesFromLargest, chartWidth, chartHeight)
            } else {
                Size(0f, 0f)
            }

            // The title goes in the band of the category not covered by the next smaller one
            val categoryTop = chartHeight - categorySize.height
            // The title band is the strip between this category's top edge and the next smaller
            // one's. For example, on a plot 400 tall, a category at 100 percent height and the
            // next at 75 percent give a band 100 px tall, from y 0 to 100.
            val titleAreaHeight = categorySize.height - nextCategorySize.height
            val titleStartPadding = categoryTitlePadding.calculateLeftPadding(layoutDirection).toPx()
            val titleEndPadding = categoryTitlePadding.calculateRightPadding(layoutDirection).toPx()
            val titleTopPadding = categoryTitlePadding.calculateTopPadding().toPx()
            val titleBottomPadding = categoryTitlePadding.calculateBottomPadding().toPx()
            // The title is aligned within the category's full width and the band's height, less
            // padding. Negative leftovers clamp to zero.
            val titleMaxWidth = (categorySize.width - titleStartPadding - titleEndPadding).coerceAtLeast(0f)
            val titleMaxHeight = (titleAreaHeight - titleTopPadding - titleBottomPadding).coerceAtLeast(0f)

            val titleLayout = textMeasurer.measure(category.title ?: "", style.categoryTextStyle)
            val titleOffset = categoryTitleAlignment.align(
                titleLayout.size,
                IntSize(titleMaxWidth.roundToInt(), titleMaxHeight.roundToInt()),
                layoutDirection
            )
            drawText(
                titleLayout,
                topLeft = Offset(
                    chartStartX + titleStartPadding + titleOffset.x,
                    categoryTop + titleTopPadding + titleOffset.y
                )
            )

            val sysLabelsStartPadding = sysLabelsPadding.calculateLeftPadding(layoutDirection).toPx()
            val sysLabelsMaxWidth = (chartStartX - sysLabelsStartPadding -
                sysLabelsPadding.calculateRightPadding(layoutDirection).toPx()).coerceAtLeast(0f)

            // The systolic label is centered vertically on the category's top edge: a 20 px tall
            // label on an edge at y 100 starts at y 90. Horizontally, it is aligned within the
            // left band.
            if (category.sysValue > 0) {
                val sysLayout = textMeasurer.measure(category.sysValue.toString(), style.axisValueTextStyle)
                val sysOffset = sysLabelsAlignment.align(
                    sysLayout.size,
                    IntSize(sysLabelsMaxWidth.roundToInt(), sysLayout.size.height),
                    layoutDirection
                )
                drawText(
                    sysLayout,
                    topLeft = Offset(
                        sysLabelsStartPadding + sysOffset.x,
                        chartHeight - categorySize.height - sysLayout.size.height / 2f
                    )
                )
            }

            if (category.diaValue > 0) {
                val diaLayout = textMeasurer.measure(category.diaValue.toString(), style.axisValueTextStyle)
                // The diastolic label is centered horizontally on the category's right edge and
                // placed vertically in the bottom band by diaValueY.
                val diaCenterX = categorySize.width + chartStartX
                drawText(
                    diaLayout,
                    topLeft = Offset(diaCenterX - diaLayout.size.width / 2f, diaValueY(diaLayout.size))
                )
            }
        }

        val sysTitleStartPadding = sysLabelsPadding.calculateLeftPadding(layoutDirection).toPx()
        val sysTitleMaxWidth = (chartStartX - sysTitleStartPadding -
            sysLabelsPadding.calculateRightPadding(layoutDirection).toPx()).coerceAtLeast(0f)
        val sysTitleLayout = textMeasurer.measure(sysTitle, style.axisTitleTextStyle)
        // The SYS title is aligned horizontally like the systolic values, but its bottom sits on
        // the plot's bottom edge, below all the value labels.
        drawText(
            sysTitleLayout,
            topLeft = Offset(
                sysTitleStartPadding + sysLabelsAlignment.align(
                    sysTitleLayout.size,
                    IntSize(sysTitleMaxWidth.roundToInt(), sysTitleLayout.size.height),
                    layoutDirection
                ).x,
                chartHeight - sysTitleLayout.size.height
            )
        )

        val diaTitleLayout = textMeasurer.measure(diaTitle, style.axisTitleTextStyle)
        // The DIA title starts at the plot's left edge in the bottom band, aligned vertically the
        // same way as the diastolic values.
        drawText(diaTitleLayout, topLeft = Offset(chartStartX, diaValueY(diaTitleLayout.size)))
    }
}

/**
 * Maps a 0 to 100 value to a 0 to 1 fraction and clamps input outside that range: 150 gives 1 and
 * -5 gives 0.
 */
private fun Float.asPercentage(): Float = coerceIn(0f, 100f) / 100f

/**
 * Scales one category's percentages by the plot size: a 42 percent width on a 300 px plot gives
 * 126 px. The index refers to whichever list is passed in, which here is the largest-first one.
 */
private fun calculateCategorySize(
    index: Int,
    categories: List<BloodPressureCategory>,
    chartContainerWidth: Float,
    chartContainerHeight: Float
): Size {
    val category = categories[index]
    val categoryWidth = chartContainerWidth * category.widthPercentage.asPercentage()
    val categoryHeight = chartContainerHeight * category.heightPercentage.asPercentage()

    return Size(categoryWidth, categoryHeight)
}

@Preview
@Composable
fun BloodPressureCategoriesChartPreview() {
    // Renders the sample categories with the default style and label placement inside the app
    // theme.
    HiloTheme {
        BloodPressureCategoriesChart(bloodPressureCategories)
    }
}
