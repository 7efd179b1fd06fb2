/*
 * Shows the TTR explanation layout as a bottom sheet that opens fully expanded on a rounded
 * background and closes from its back icon. onCreateDialog stores the sheet dialog and hooks
 * expansion to its show event, onCreateView inflates the content and wires the back icon, and that
 * handler dismisses the dialog stored earlier.
 */
package com.elmetro.ui.home.dashboard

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

class TTRExplanationDialog : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog, which runs before onCreateView, so the back-icon handler can
     * dismiss through it.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var rootView: View

    override fun getTheme(): Int =
        R.style.AppBottomSheetDialogTheme

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding when the dialog is shown opens the sheet at full height rather than at its
        // collapsed peek height.
        dialog.setOnShowListener {
            expandOnShow(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_ttr_explanation, container, true)
        rootView.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
        rootView.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismissFromView(this, it)
        }
        return rootView
    }

    companion object {
        const val TAG = "TTRExplanationDialog"

        /**
         * The cast holds because this is only registered as the show listener of the
         * BottomSheetDialog built in onCreateDialog.
         */
        private fun expandOnShow(di: DialogInterface) {
            val bottomSheetDialog = di as BottomSheetDialog
            bottomSheetDialog.behavior.let { behavior ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        private fun dismissFromView(dialog: TTRExplanationDialog, view: View) {
            dialog.dialog.dismiss()
        }
    }

}
