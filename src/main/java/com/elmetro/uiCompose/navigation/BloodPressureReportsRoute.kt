package com.elmetro.uiCompose.navigation

import kotlinx.serialization.Serializable
import unnamed.NavigationRoute

interface BloodPressureReportsRoute : NavigationRoute {

    @Serializable
    data object FeatureDiscoveryEducation : BloodPressureReportsRoute

    @Serializable
    data object TimeframeSetup : BloodPressureReportsRoute

    /**
     * Both fields are carried in the serialized route, so they must stay serializable.
     */
    @Serializable
    data class Preview(
        val fileName: String,
        val period: String
    ) : BloodPressureReportsRoute
}
