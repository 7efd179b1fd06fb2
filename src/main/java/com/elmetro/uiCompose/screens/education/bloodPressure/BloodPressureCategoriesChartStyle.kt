/*
 * Bundles the chart color list and three text styles for a blood pressure categories chart, with a
 * default() factory that reads HiloTheme during composition.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.Chart1
import com.elmetro.ui.theme.Chart2
import com.elmetro.ui.theme.Chart3
import com.elmetro.ui.theme.Chart4
import com.elmetro.ui.theme.Chart5
import com.elmetro.ui.theme.Chart6
import com.elmetro.ui.theme.LatoFontFamily

/**
 * Colors default to the six theme chart colors in order, but the text styles have no defaults, so
 * building this directly needs all three.
 */
data class BloodPressureCategoriesChartStyle(
    val defaultColorsFromLowest: List<Color> = listOf(
        Chart1,
        Chart2,
        Chart3,
        Chart4,
        Chart5,
        Chart6
    ),
    val axisTitleTextStyle: TextStyle,
    val axisValueTextStyle: TextStyle,
    val categoryTextStyle: TextStyle ) {

    companion object {
        @Composable
        @ReadOnlyComposable
        fun default() = with(HiloTheme) {
            // One 12sp normal Lato style is reused and only its color changes: tertiary for axis
            // values and inverse primary for category labels.
            val style = TextStyle(
                color = colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LatoFontFamily
            )
            BloodPressureCategoriesChartStyle(
                axisTitleTextStyle = style,
                axisValueTextStyle = style.copy(color = colors.textTertiary),
                categoryTextStyle = style.copy(color = colors.textPrimaryInverse)
            )
        }
    }
}
