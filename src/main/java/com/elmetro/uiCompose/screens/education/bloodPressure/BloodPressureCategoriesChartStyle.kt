package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.chart1
import com.elmetro.ui.theme.chart2
import com.elmetro.ui.theme.chart3
import com.elmetro.ui.theme.chart4
import com.elmetro.ui.theme.chart5
import com.elmetro.ui.theme.chart6
import com.elmetro.ui.theme.latoFontFamily

/**
 * The colors are ordered from the lowest category upward, with six entries by default.
 */
data class BloodPressureCategoriesChartStyle(
    val defaultColorsFromLowest: List<Color> = listOf(
        chart1,
        chart2,
        chart3,
        chart4,
        chart5,
        chart6
    ),
    val axisTitleTextStyle: TextStyle,
    val axisValueTextStyle: TextStyle,
    val categoryTextStyle: TextStyle ) {

    companion object {
        /**
         * This only reads theme values, so it can build the style without writing composition
         * state.
         */
        @Composable
        @ReadOnlyComposable
        fun default() = with(HiloTheme) {
            val style = TextStyle(
                color = colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily
            )
            // All three styles share size, weight and font, and differ only in color. Category
            // labels use the inverse primary color.
            BloodPressureCategoriesChartStyle(
                axisTitleTextStyle = style,
                axisValueTextStyle = style.copy(color = colors.textTertiary),
                categoryTextStyle = style.copy(color = colors.textPrimaryInverse)
            )
        }
    }
}
