/*
 * Holds one educational item's title and description, rendered as a numbered row on the feature
 * discovery screen.
 */
package com.elmetro.uiCompose.components.templateScreens

data class FeatureDiscoveryItemUiModel(
    val title: String,
    val description: String,
)
