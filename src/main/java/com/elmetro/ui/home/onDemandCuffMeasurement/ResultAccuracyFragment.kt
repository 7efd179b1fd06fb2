/*
 * Shows the results-accuracy layout in a bottom sheet that opens fully expanded and closes from
 * its close icon. onCreateDialog keeps the dialog and adds a show listener that expands it.
 * onCreateView inflates the content, gives it a rounded background and wires the close icon.
 * onActivityCreated then makes the parent view transparent, so only the content's own background
 * shows.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.elmetro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ResultAccuracyFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog; reading it earlier throws because it is lateinit.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var rootView: View

    companion object {
        /**
         * The cast only holds for a BottomSheetDialog; here it is only called from the show
         * listener of the dialog this fragment creates.
         */
        private fun expandOnShow(di: DialogInterface) =
            with(di as BottomSheetDialog) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        const val TAG = "ResultAccuracyFragment"

        private fun dismissOnCloseClick(fragment: ResultAccuracyFragment, view: View) =
            fragment.dismiss()

    }

    /**
     * Style resource used as the dialog theme.
     */
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // view!! throws if onCreateView returned null; the parent's background is cleared to
        // transparent.
        val parent = view!!.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog.also {
            // The listener runs on each show and sets the behavior to expanded, rather than
            // leaving the sheet in its default state.
            it.setOnShowListener { shownDialog -> expandOnShow(shownDialog) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bs_results_accuracy, container, true).also { view ->
            view.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
            // A tap on the close icon dismisses the fragment; the clicked view is passed on but
            // not used.
            view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { clicked -> dismissOnCloseClick(this, clicked) }
        }
        return rootView
    }


}
