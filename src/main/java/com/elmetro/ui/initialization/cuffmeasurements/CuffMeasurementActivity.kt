/*
 * Shows the cuff pressure readings passed in the launching intent as a list and as a chart. In
 * onCreate the serialized list is handed to the injected presenter, and the list adapter is built
 * from the presenter's copy of that reference. About 300 ms later, a task posted to the main
 * looper asks the presenter to build chart entries. The presenter sends them back through
 * showChart. setView must run before that delayed call, because the presenter's view field is
 * lateinit. The back arrow finishes the screen, and onDestroy forwards to the presenter.
 */
package com.elmetro.ui.initialization.cuffmeasurements

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.elmetro.chart.model.BPChartClassification
import com.elmetro.chart.model.BPChartEntry
import com.elmetro.chart.model.BPChartType
import com.elmetro.databinding.ActivityCuffMeasurementsBinding
import com.elmetro.domain.model.PressureMeasurement
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.initialization.cuffmeasurements.adapters.MeasurementsValuesAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CuffMeasurementActivity : Hilt_CuffMeasurementActivity(), CuffMeasurementsView {

    /**
     * Hilt fills this during super.onCreate, so it can be used from the lines after that call.
     */
    @Inject
    lateinit var presenter: CuffMeasurementPresenter

    private lateinit var binding: ActivityCuffMeasurementsBinding
    private lateinit var measurementsValuesAdapter: MeasurementsValuesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCuffMeasurementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, true, true)
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        // init the presenter
        presenter.setView(this, this)


        //fill up the recycler view
        val measurementsList =
            intent.getSerializableExtra("CUFF_MEASUREMENTS") as ArrayList<PressureMeasurement>
        // This must be set before initializeMeasurementsAdapter and the delayed chart call, since
        // both read this lateinit property. The cast requires the "CUFF_MEASUREMENTS" extra to be
        // present, because casting null to the non-null ArrayList throws.
        presenter.measurementsList = measurementsList
        initializeMeasurementsAdapter()

        setHeaderTitle()

        //load the chart data after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ presenter.handleDataForChart() }, 300L)
        binding.layoutInitializationTitle.ivBack.setOnClickListener { onBackArrowClick() }

    }

    private fun initializeMeasurementsAdapter() {
        // The adapter gets the same list reference the presenter holds, so the rows and the chart
        // come from one source.
        measurementsValuesAdapter = MeasurementsValuesAdapter(presenter.measurementsList)
        binding.rvMeasurements.adapter = measurementsValuesAdapter
    }

    override fun showChart(
        chartEntries: ArrayList<BPChartEntry>,
        type: BPChartType,
        classification: BPChartClassification
    ) {
        // Entries arrive from presenter.handleDataForChart, tagged as the cuff measurement chart
        // type.
        binding.measurementsChart.setChartData(chartEntries, type, classification)
    }

    private fun setHeaderTitle() {
        binding.layoutInitializationTitle.tvHeaderTitle.text =
            getString(R.string.Initialization_Measurements)
        binding.layoutInitializationTitle.root.setBackgroundColor(
            this.getColor(
                com.elmetro.R.color.white
            )
        )
    }

    /**
     * Reached only through the header's back arrow listener set in onCreate.
     */
    fun onBackArrowClick() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is notified after the activity's own teardown.
        presenter.onDestroy()
    }
}
