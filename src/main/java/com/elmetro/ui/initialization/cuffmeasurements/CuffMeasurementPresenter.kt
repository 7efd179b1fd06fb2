/*
 * Turns the readings held in measurementsList into chart entries and pushes them to the registered
 * view. The activity must call setView and assign measurementsList before calling
 * handleDataForChart. The classification comes from the stored session.
 */
package com.elmetro.ui.initialization.cuffmeasurements

import android.content.Context
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import java.util.Date
import javax.inject.Inject

class CuffMeasurementPresenter @Inject constructor() : BasePresenter() {
    private lateinit var view: CuffMeasurementsView
    lateinit var measurementsList: ArrayList<PressureMeasurement>

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // This throws ClassCastException if the view does not implement CuffMeasurementsView.
        this.view = view as CuffMeasurementsView
    }


    fun handleDataForChart() {
        val chartEntries: ArrayList<BPChartEntry> = arrayListOf()
        val session = sessionSharedPreference.getSession()
        // If there is no session, null is passed to newInstance.
        val bpChartClassification = BPChartClassification.newInstance(session?.classification)
        // Each reading becomes one entry indexed by its list position. For readings 120/80 and
        // 130/85, the entries are (120, 80, 0, now, 0) and (130, 85, 0, now, 1). An empty list
        // sends an empty chart.
        measurementsList.forEachIndexed { i, measurement ->
            chartEntries.add(
                BPChartEntry(
                    measurement.systolic,
                    measurement.diastolic,
                    0,
                    Date(),
                    i
                )
            )
        }
        view.showChart(chartEntries, BPChartType.CUFF_MEASUREMENT, bpChartClassification)
    }

}
