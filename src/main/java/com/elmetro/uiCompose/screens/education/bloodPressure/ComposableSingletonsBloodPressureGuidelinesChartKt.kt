/*
 * Holds a stored composable lambda that draws the blood pressure categories chart at a fixed 328
 * by 482 dp, with 8dp title and label padding. The scrolling guidelines screen gives its own chart
 * this same 482dp height, since its column places no height bound on the chart.
 */
package com.elmetro.uiCompose.screens.education.bloodPressure

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda is kept as a property of a single object, so every reference reuses the same
 * instance.
 */
internal object ComposableSingletonsBloodPressureGuidelinesChartKt {

    // Fixed-size categories chart
    val bloodPressureCategoriesChartContent: @Composable() () -> Unit = {
        val bloodPressureCategories: List<BloodPressureCategory> = com.elmetro.uiCompose.screens.education.bloodPressure.bloodPressureCategories
        BloodPressureCategoriesChart(
            categories = bloodPressureCategories,

            modifier = Modifier.width(328.dp).height(482.dp),

            categoryTitlePadding = PaddingValues(top = 8.dp),
            sysLabelsPadding = PaddingValues(end = 8.dp),
        )
    }
}
