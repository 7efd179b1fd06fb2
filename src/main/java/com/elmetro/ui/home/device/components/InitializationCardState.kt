/*
 * Six card states, each covering a range of day counts from InitializationCardData.
 */
package com.elmetro.ui.home.device.components

enum class InitializationCardState {
    INITIALIZATION_PERIOD_0_16,
    INITIALIZATION_PERIOD_17_22,
    INITIALIZATION_PERIOD_23_29,
    INITIALIZATION_PERIOD_30, // NOTE: Initialization due today
    INITIALIZATION_PERIOD_31_44,
    INITIALIZATION_PERIOD_45,
}
