/*
 * Holds chart entries both grouped and flat, plus type and optional labels; fakeEntries filters
 * the flat list, podEntries flattens the groups.
 */
package com.elmetro.chart.model

import java.util.ArrayList

data class BpChartData(
    val groupedEntries: ArrayList<ArrayList<BPChartEntry>>,
    val allEntries: ArrayList<BPChartEntry>,
    val type: BPChartType,
    val labels: List<String>? = null
) {
    fun fakeEntries() = allEntries.filter { it.isFakeEntry }
    fun podEntries(): List<BPChartEntry> = groupedEntries.flatten()
}
