/*
 * Shows a welcome bottom sheet that opens fully expanded, with a transparent container behind a
 * rounded background. The done button and the close area both run onButtonClick and then dismiss
 * the sheet, and onButtonClick defaults to a no-op. The dialog field is assigned in
 * onCreateDialog, so it is set before either click listener can fire.
 */
package com.elmetro.ui.home.aktiiacommunity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.elmetro.R
import com.elmetro.ui.custom_component.ElmetroButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WelcomeToElmetroCommunityDialog(private val onButtonClick: () -> Unit = {}) : BottomSheetDialogFragment(){

    companion object {
        const val TAG = "WelcomeToElmetroCommunityDialog"
    }

    private lateinit var dialog: BottomSheetDialog
    private lateinit var rootView: View

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast to a non-null View throws if the fragment has no view or the view has no
        // parent. Clearing the parent's colour leaves only the rounded drawable visible.
        val parent = view?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot set to true and a non-null container, inflate returns the container
        // itself. rootView and the background set on it therefore refer to that container.
        rootView = inflater.inflate(R.layout.fragment_welcome_to_elmetro_community, container, true)
        rootView.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)

        // Both controls run the callback first, so the caller gets the same notification whichever
        // control is used.
        rootView.findViewById<ElmetroButton>(R.id.btnDone).setOnClickListener {
            onButtonClick.invoke()
            dialog.dismiss()
        }
        rootView.findViewById<RelativeLayout>(R.id.rlClose).setOnClickListener{
            onButtonClick.invoke()
            dialog.dismiss()
        }
        return rootView
    }



}
