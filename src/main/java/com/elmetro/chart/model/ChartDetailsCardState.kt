/*
 * Three states a chart details card can be in: loading, normal, selected.
 */
package com.elmetro.chart.model

enum class ChartDetailsCardState {
    LOADING,
    NORMAL,
    SELECTED
}
