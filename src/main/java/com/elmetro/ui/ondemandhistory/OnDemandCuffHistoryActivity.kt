/*
 * Shows a list of cuff measurements received as a JSON string in the intent extra
 * CUFF_MEASUREMENTS_LIST. The presenter parses that string into its measurementList. The activity
 * then uses that list's size in the toolbar subtitle and hands the same list to the RecyclerView
 * adapter. The order matters: setView comes before parsing, and parsing comes before the subtitle
 * and adapter. The presenter is released in onDestroy.
 */
package com.elmetro.ui.ondemandhistory

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.OnDemandCuffHistoryActivityBinding
import com.elmetro.domain.util.AKTDateTimeUtil
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.dashboard.OnDemandAllCuffMeasurementAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnDemandCuffHistoryActivity : Hilt_OnDemandCuffHistoryActivity(), OnDemandCuffHistoryView {

    /**
     * Hilt fills this field during super.onCreate, so it can be used from the following lines of
     * onCreate onward.
     */
    @Inject
    lateinit var presenter: OnDemandCuffHistoryPresenter

    lateinit var binding: OnDemandCuffHistoryActivityBinding
    private lateinit var onDemandCuffMeasurementAdapter: OnDemandAllCuffMeasurementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnDemandCuffHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCollapsingToolbarEdgeToEdge(binding.elmetroToolbar.appBar, binding.elmetroToolbar.toolbar)

        presenter.setView(this, this)

        // If the extra is missing, nothing is parsed, the list stays empty and the subtitle starts
        // with 0.
        intent.getStringExtra("CUFF_MEASUREMENTS_LIST")?.let {
            presenter.parseMeasurementsList(it)
        }


        // For example, three parsed measurements give "3 " followed by the translated measurements
        // label.
        val subtitleText = "${presenter.measurementList.size} ${getString(R.string.onDemandCard_measurements_number)}"

        // Hides the save and add-note buttons, shows the back icon as a close icon and replaces
        // the add button text with the Common_new string.
        initializeAppBar(subtitleText, binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar, binding.elmetroToolbar.toolbar, binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar, binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader, binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes, binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.tvHeaderButton, isPrimaryColor = false, btnSaveVisibility = View.GONE, btnAddNoteVisibility = View.GONE,
            setBackIconToClose = true, changeAddText = true, newAddText = getString(R.string.Common_new))


        setupMeasurementAdapter()
    }

    //For back button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told about destruction only after the activity's own teardown has run.
        presenter.onDestroy()
    }


    /**
     * Called by onCreate once parsing is done; the 24-hour clock setting is read once, at adapter
     * creation.
     */
    override fun setupMeasurementAdapter() {
        onDemandCuffMeasurementAdapter = OnDemandAllCuffMeasurementAdapter(
            presenter.measurementList,
            AKTDateTimeUtil.is24HourFormat(this),
            isHistory = true,
        )

        binding.rvMeasurements.adapter = onDemandCuffMeasurementAdapter
    }

}
