/*
 * Shows a bottom sheet where the user picks one ReportDateRange from a list the caller supplies,
 * displayed on a NumberPicker through view binding. Before showing it, the caller must set the
 * listener, the list via setPeriods and the starting range via setsSelectedPeriod. onViewCreated
 * turns each range's dateRangeLong into a picker label and positions the wheel on the preset
 * range. Scrolling updates selectedDateRange, and Done hands it to the listener and dismisses.
 */
package com.elmetro.ui.home.physician_report

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.FragmentReportDurationBinding
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.extensions.setDividerHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PeriodsDialog : BottomSheetDialogFragment() {
    private lateinit var dialog: BottomSheetDialog

    private lateinit var listener: OnPeriodRangedSelected
    /**
     * If this is never set, both indexOf in onViewCreated and Done throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedDateRange: ReportDateRange
    private lateinit var datesRange: ArrayList<ReportDateRange>

    private var _binding: FragmentReportDurationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because outside that window _binding is
     * null and !! throws.
     */
    private val binding get() = _binding!!


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _binding = FragmentReportDurationBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
        binding.btnDone.setOnClickListener {
            listener.onDoneComplete(selectedDateRange)
            dialog.dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment keeps no destroyed views alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val npPeriods = binding.npPeriods
        val rlClose = binding.rlClose
        binding.tvTitle.text =
            context?.getString(com.elmetro.translations.R.string.Common_dates) ?: ""

        rlClose.setOnClickListener {
            dismiss()
        }
        // setPeriods must be called before the view is created; a sheet the system recreated
        // without it closes. Picker index i shows and selects datesRange[i].
        if (!::datesRange.isInitialized) return dismiss()
        // Builds one label per range, in list order, so picker index i labels datesRange[i].
        val periods = datesRange.map { it.dateRangeLong }.toTypedArray()

        npPeriods.displayedValues = periods
        npPeriods.minValue = 0
        // With three ranges, for example, the wheel spans 0..2.
        npPeriods.maxValue = datesRange.lastIndex
        // Scrolling stops at the first and last range instead of cycling round.
        npPeriods.wrapSelectorWheel = false

        npPeriods.setDividerHeight(
            requireContext(),
            convertDpToPx(requireContext(), 1f).toInt()
        )
        // indexOf matches by equals, so the preset range must equal a listed entry for the wheel
        // to start on it.
        npPeriods.value = datesRange.indexOf(selectedDateRange)
        npPeriods.setOnValueChangedListener { _, _, newVal ->
            selectedDateRange = datesRange[newVal]
        }
    }


    fun setOnActionCompleteListener(listener: OnPeriodRangedSelected) {
        this.listener = listener
    }


    /**
     * Keeps the caller's list itself, so changes the caller makes to it before onViewCreated show
     * up in the picker.
     */
    fun setPeriods(datesRange: ArrayList<ReportDateRange>) {
        this.datesRange = datesRange
    }

    /**
     * Must be called before the view is created, because onViewCreated reads it to position the
     * wheel.
     */
    fun setsSelectedPeriod(dateRange: ReportDateRange) {
        selectedDateRange = dateRange
    }

    companion object {
        const val TAG = "DurationPeriondDialog"
    }

}
