/*
 * Screen where the user picks a report period and a date range, then asks for a physician report
 * and opens its preview with the returned file name. onCreate hands this activity to the injected
 * presenter, then asks the presenter to set up date ranges. The PhysicianReportView overrides are
 * how the presenter, once it has this view, updates the field texts, the generate button and the
 * loader. While a report is being generated the button label is empty, and every click handler
 * checks it through isClickable, so input is ignored until hideButtonLoader or onResume restores
 * the label.
 */
package com.elmetro.ui.home.physician_report

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.ActivityPhysicianReportNewBinding
import com.elmetro.translations.R
import com.elmetro.ui.home.physician_report_preview.PhysicianReportPreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhysicianReportActivity : Hilt_PhysicianReportActivity(), PhysicianReportView {

    /**
     * Assigned in onCreate. Any view callback that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPhysicianReportNewBinding

    @Inject
    lateinit var presenter: PhysicianReportPresenter

    /**
     * Restoring the label is what makes isClickable true again, so the dialogs and the button
     * respond once more.
     */
    override fun hideButtonLoader() {
        binding.pbLoader.visibility = View.GONE
        binding.btnGenerateReport.setLabel(resources.getString(R.string.Common_generate_report))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPhysicianReportNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, false, true)

        // The screen slides in from the right while the previous screen holds. finish plays the
        // reverse animation.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        // This must run before setDateRangesAndCheckForSleepingSchedule and before any click,
        // because both the callbacks and the handlers depend on presenter state.
        presenter.setView(this, this)

        initializeAppBar(
            getString(R.string.report_your_health_report),
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            addNoteRipple = binding.elmetroToolbar.rlSaveBtn,
            rlCreateNote = binding.elmetroToolbar.rlAddNoteButtonHeader,
            rlAddButton = binding.elmetroToolbar.rlAddButton,
            rlAllNotesButton = binding.elmetroToolbar.rlAllNotes,
            rlSendBtn = binding.elmetroToolbar.rlSendBtn,
            tvReportButton = binding.elmetroToolbar.tvHeaderButton,
            useCollapsibleAppbar = true,
            headerButtonVisibility = 8,
            showAddTitle = true,
            addTitle = getString(R.string.Common_new)
        )

        initializeUI()
        presenter.setDateRangesAndCheckForSleepingSchedule()
    }

    private fun initializeUI() {
        // This placeholder shows until the presenter calls setPeriodOptionText.
        binding.etPeriodOption.setText(getString(R.string.Common_month))
        binding.etPeriodOption.setOnClickListener {
            if (isClickable()) {
                val durationPeriodDialog = DurationPeriodDialog()
                // The dialog opens on the presenter's current option. The chosen value is written
                // straight into presenter.periodOption, and this handler does not refresh the
                // field text itself.
                durationPeriodDialog.setsSelectedPeriod(presenter.periodOption)
                val listener = object : OnDurationPeriodSelectedInterface {
                    override fun onDoneComplete(selectedDurationPeriod: ReportPeriodOption) {
                        presenter.periodOption = selectedDurationPeriod
                    }
                }
                durationPeriodDialog.setOnActionCompleteListener(listener)
                durationPeriodDialog.show(
                    supportFragmentManager,
                    "DurationPeriondDialog"
                )
            }
        }
        binding.etDateRange.setOnClickListener {
            if (isClickable()) {
                val durationPeriodDialog = PeriodsDialog()
                // Builds a fresh ArrayList from presenter.datesPickerItems for setPeriods, in the
                // same order.
                val arrayList: ArrayList<ReportDateRange> = ArrayList()
                for (dateRange in presenter.datesPickerItems) {
                    arrayList.add(dateRange)
                }
                durationPeriodDialog.setPeriods(arrayList)
                durationPeriodDialog.setsSelectedPeriod(presenter.selectedPeriodDuration)
                val listener = object : OnPeriodRangedSelected {
                    override fun onDoneComplete(dateRange: ReportDateRange) {
                        // Unlike the period option, the chosen range goes through
                        // setSelectedDateRange rather than a direct assignment.
                        presenter.setSelectedDateRange(dateRange)
                    }
                }
                durationPeriodDialog.setOnActionCompleteListener(listener)
                durationPeriodDialog.show(
                    supportFragmentManager,
                    "DurationPeriondDialog"
                )
            }
        }
    }

    // The button label is cleared while a report is being generated
    private fun isClickable(): Boolean {
        // For example, after showButtonLoader sets "" this returns false, and every click is
        // dropped until the label text comes back.
        return binding.btnGenerateReport.getLabelText().isNotEmpty()
    }

    /**
     * The chain only forwards to presenter.downloadPhysicianReport. No dialog is shown from this
     * class.
     */
    private fun onGenerateReport() {
        showReportGeneratingDialog()
    }

    private fun showReportGeneratingDialog() {
        presenter.downloadPhysicianReport()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the presenter can release whatever it holds for this
        // view.
        presenter.onDestroy()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The toolbar's up arrow goes through finish, so the right-slide exit animation plays.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // Restoring the label on resume makes the controls clickable again after returning
        // from the preview screen, unless a report is still being generated.
        if (binding.pbLoader.visibility != View.VISIBLE) {
            binding.btnGenerateReport.setLabel(resources.getString(R.string.Common_generate_report))
        }
    }

    override fun openPhysicianReportPreviewScreen(fileName: String) {
        // Hiding the loader first restores the label, so the controls work again when the user
        // returns from the preview.
        hideButtonLoader()
        val intent = Intent(this, PhysicianReportPreviewActivity::class.java)
        intent.putExtra("reportFileName", fileName)
        // The preview gets the file name under "reportFileName" and the long form of the selected
        // range under "period".
        intent.putExtra("period", presenter.selectedPeriodDuration.dateRangeLong)
        startActivity(intent)
    }

    override fun setDateRangeText() {
        binding.etDateRange.setText(presenter.selectedPeriodDuration.dateRangeShort)

    }

    override fun setPeriodOptionText() {
        binding.etPeriodOption.setText(presenter.getPeriodOptionTitle())

    }

    override fun setUpGenerateReportButton() {
        // The generate button is shown and gets its listener only here. Before the presenter calls
        // this, this class sets no click handling on it.
        binding.btnGenerateReport.visibility = View.VISIBLE
        binding.btnGenerateReport.setOnClickListener {
            if (isClickable()) {
                onGenerateReport()
            }
        }
        binding.btnGenerateReport.setAlphaForText(1.0f)
    }

    override fun showButtonLoader() {
        binding.pbLoader.visibility = View.VISIBLE
        binding.btnGenerateReport.setLabel("")
    }

}
