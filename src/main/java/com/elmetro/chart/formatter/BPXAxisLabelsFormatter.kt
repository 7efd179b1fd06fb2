/*
 * Gives the x axis label suffix for a position, or null when there is none.
 */
package com.elmetro.chart.formatter

interface BPXAxisLabelsFormatter {
    fun getSuffixFor(position: Int): String?
}
