/*
 * Holds one bar segment: its length in hours and its colour.
 */
package com.elmetro.ui.custom_component.chartActivityBar

class ProgressItem {
    var progressItemPercentage = 0f
    var color = 0
}
