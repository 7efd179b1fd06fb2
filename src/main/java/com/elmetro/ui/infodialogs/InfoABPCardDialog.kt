/*
 * Shows a bottom sheet built from the fragment_card_info_avg layout, opened fully expanded and
 * closed by its close icon. onCreateDialog stores the sheet in a field, and the close listener set
 * in onCreateView later dismisses that same sheet.
 */
package com.elmetro.ui.infodialogs

import android.app.Dialog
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

class InfoABPCardDialog: BottomSheetDialogFragment()  {

    private lateinit var rootView : View

    private lateinit var dialog : BottomSheetDialog

    companion object{
        const val TAG = "InfoABPCardDialog"
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme


    /**
     * Clears the sheet container's background so the rounded drawable set on the root view is what
     * shows at the corners.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the expanded state when shown so the sheet does not open part-way.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_card_info_avg, container, true)

        rootView.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)

        // Dismisses through the stored dialog field rather than the fragment.
        rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog.dismiss()
        }

        return rootView
    }
}
