/*
 * Bottom-sheet fragment that explains trend charts and picks its text from a comparison indicator.
 * newInstance puts the indicator in the argument Bundle, and onCreate reads it back, so the value
 * survives fragment recreation. onCreateDialog makes the sheet open fully expanded. onCreateView
 * inflates the layout and fills the explainer text. The back icon dismisses the dialog field,
 * which DialogFragment sets in onCreateDialog before onCreateView runs.
 */
package com.elmetro.ui.custom_component.bloodpreasureview

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.elmetro.translations.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TrendsExplanationDialog : BottomSheetDialogFragment() {

    private lateinit var rootView: View
    private lateinit var dialog: BottomSheetDialog

    /**
     * Only onCreate changes this from its default. Any value other than the three known ones makes
     * the text include the locked explanation.
     */
    var compareIndicatorValue: String = "NOT_DEFINED"
        private set

    private fun getExplanationText(): String {
        // For example, "UP" gives text3, a blank line, then text4. "NOT_DEFINED" or lowercase "up"
        // gets text_locked before that same text.
        return when (compareIndicatorValue) {
            "UP", "DOWN", "EQUAL" -> getString(R.string.Chart_Explainer_text3) + "\n\n" + getString(R.string.Chart_Explainer_text4)
            else -> getString(R.string.Chart_Explainer_text_locked) + "\n\n" +
                    getString(R.string.Chart_Explainer_text3) + "\n\n" + getString(R.string.Chart_Explainer_text4)
        }
    }

    override fun getTheme() = com.elmetro.R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore single indicator value from arguments
        arguments?.let {
            // A missing key or a null string falls back to "NOT_DEFINED", so the locked text is
            // shown.
            compareIndicatorValue = it.getString(ARG_COMPARING_PERIOD_AVG_INDICATOR) ?: "NOT_DEFINED"
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            // Open the sheet fully expanded and skip the collapsed state
            val d = di as BottomSheetDialog
            // This is the Material container of the sheet. If it is not found, the behavior keeps
            // its default state.
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, dragging down hides the sheet instead of stopping at
                    // a collapsed height.
                    skipCollapsed = true
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(com.elmetro.R.layout.fragment_trends_explanation, container, false)
        // The rounded drawable is drawn on the content itself. The parent is cleared in
        // onViewCreated so its corners stay visible.
        rootView.setBackgroundResource(com.elmetro.R.drawable.bck_bottom_dialog_rounded)
        rootView.findViewById<ImageView>(com.elmetro.R.id.ivBack).setOnClickListener {
            dialog.dismiss()
        }
        rootView.findViewById<TextView>(com.elmetro.R.id.tvExplainer).setText(getExplanationText())
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        /**
         * Tag meant for use when showing this fragment through a FragmentManager.
         */
        const val TAG = "TrendsExplanationDialog"
        private const val ARG_COMPARING_PERIOD_AVG_INDICATOR = "comparing_period_avg_indicator"

        fun newInstance(comparingPeriodAvgIndicator: String): TrendsExplanationDialog {
            val fragment = TrendsExplanationDialog()
            val args = Bundle()
            args.putString(ARG_COMPARING_PERIOD_AVG_INDICATOR, comparingPeriodAvgIndicator)
            fragment.arguments = args
            return fragment
        }
    }
}
