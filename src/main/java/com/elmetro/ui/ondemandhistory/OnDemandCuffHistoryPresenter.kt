/*
 * Turns a JSON array into CuffMeasurementOnDemand items with Gson and groups them by date. It
 * marks the first and last item of each group, then appends the flattened groups to
 * measurementList, which the activity displays.
 */
package com.elmetro.ui.ondemandhistory

import android.content.Context
import com.elmetro.domain.model.CuffMeasurementOnDemand
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject
import com.google.gson.Gson

class OnDemandCuffHistoryPresenter @Inject constructor() : BasePresenter() {

    val measurementList = ArrayList<CuffMeasurementOnDemand>()

    private lateinit var historyView: OnDemandCuffHistoryView


    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // Throws ClassCastException if the given view does not implement OnDemandCuffHistoryView.
        historyView = view as OnDemandCuffHistoryView
    }


    fun parseMeasurementsList(jsonData: String) {

        val parsedMeasurements = Gson().fromJson(jsonData, Array<CuffMeasurementOnDemand>::class.java)
        // groupBy keeps keys in order of first appearance and items in input order, so items
        // sharing a date end up next to each other even if they were apart.
        val measurementMap = parsedMeasurements.groupBy { it.date }
        measurementMap.forEach { (_, measurements) ->
            measurements.first().isFirst = true
            measurements.last().isLast = true
        }

        // Each call appends, so parsing twice would duplicate entries.
        measurementList.addAll(measurementMap.flatMap { it.value }.toMutableList())

    }
}
