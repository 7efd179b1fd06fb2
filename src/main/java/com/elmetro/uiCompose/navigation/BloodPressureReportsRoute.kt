/*
 * Defines the serializable destinations of a blood pressure reports flow, each a Navigation 3
 * NavKey that can sit on a back stack.
 */
package com.elmetro.uiCompose.navigation

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey

interface BloodPressureReportsRoute : NavKey {

    @Serializable
    data object FeatureDiscoveryEducation : BloodPressureReportsRoute

    @Serializable
    data object TimeframeSetup : BloodPressureReportsRoute

    @Serializable
    data class Preview(
        val fileName: String,
        val period: String
    ) : BloodPressureReportsRoute
}
