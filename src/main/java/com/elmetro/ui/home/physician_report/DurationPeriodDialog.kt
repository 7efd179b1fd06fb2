/*
 * Shows a bottom sheet where the user picks one of two report periods, week or month, on a
 * NumberPicker. The picker's value is read and written as the ReportPeriodOption ordinal. Before
 * showing the sheet, the caller must register a listener and may preset the selection. Tapping
 * Done passes selectedPeriod to the listener and dismisses the sheet, while the close control
 * dismisses without calling it.
 */
package com.elmetro.ui.home.physician_report

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import com.elmetro.R
import com.elmetro.ui.custom_component.ElmetroButton
import com.elmetro.ui.util.convertDpToPx
import com.elmetro.ui.util.extensions.setDividerHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DurationPeriodDialog : BottomSheetDialogFragment() {
    private lateinit var dialog: BottomSheetDialog
    private lateinit var rootView: View

    private lateinit var listener: OnDurationPeriodSelectedInterface
    /**
     * Starts as MONTH unless setsSelectedPeriod or a direct assignment changes it before the view
     * is created, because the picker reads it once in onViewCreated.
     */
    var selectedPeriod = ReportPeriodOption.MONTH


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully expanded each time it is shown, instead of opening at the peek
        // height.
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
        rootView = inflater.inflate(R.layout.fragment_report_duration, container, true)
        rootView.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
        // The listener is lateinit, so tapping Done before setOnActionCompleteListener has been
        // called throws UninitializedPropertyAccessException.
        rootView.findViewById<ElmetroButton>(R.id.btnDone).setOnClickListener {
            listener.onDoneComplete(selectedPeriod)
            dialog.dismiss()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val npPeriods = rootView.findViewById<NumberPicker>(R.id.npPeriods)
        val rlClose = rootView.findViewById<RelativeLayout>(R.id.rlClose)
        // This is null if the fragment has no activity. Index 0 is the week label and index 1 is
        // the month label, which matches the 0..1 range set below.
        val periods = activity?.let {
            arrayOf(
                it.getString(com.elmetro.translations.R.string.Common_week),
                it.getString(com.elmetro.translations.R.string.Common_month),
            )
        }
        rootView.findViewById<TextView>(R.id.tvTitle).text =
            context?.getString(com.elmetro.translations.R.string.Common_duration) ?: ""
        rlClose.setOnClickListener {
            dismiss()
        }
        npPeriods.displayedValues = periods
        npPeriods.minValue = 0
        npPeriods.maxValue = 1

        npPeriods.setDividerHeight(
            requireContext(),
            convertDpToPx(requireContext(), 1f).toInt()
        )
        // Seeds the wheel from the preset period's ordinal, so the label shown matches whatever
        // was set before the view was created.
        npPeriods.value = selectedPeriod.ordinal
        // newVal is 0 or 1, so it indexes ReportPeriodOption.values() directly. Only changes made
        // on the wheel reach selectedPeriod.
        npPeriods.setOnValueChangedListener { _, _, newVal ->
            selectedPeriod = ReportPeriodOption.values()[newVal]
        }
    }


    /**
     * Must be called before the user can tap Done.
     */
    fun setOnActionCompleteListener(listener: OnDurationPeriodSelectedInterface) {
        this.listener = listener
    }

    /**
     * Only takes effect on the wheel if called before onViewCreated runs.
     */
    fun setsSelectedPeriod(period: ReportPeriodOption) {
        selectedPeriod = period
    }

    companion object {
        const val TAG = "DurationPeriondDialog"
    }

}
