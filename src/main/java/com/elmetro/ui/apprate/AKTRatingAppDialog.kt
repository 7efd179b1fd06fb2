/*
 * Shows a bottom sheet with close, "love it" and "not really" buttons. Each click runs a static
 * handler in the companion that first tells the listener, if one is set, and then dismisses the
 * sheet. Without a listener the buttons only close it. The listener sits in a plain field, so a
 * fragment recreated by the system starts without one.
 */
package com.elmetro.ui.apprate

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.FragmentAktAppRatingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that asks whether the user likes the app. Each button reports its answer to the
 * listener, then closes the sheet.
 */
class AKTRatingAppDialog : BottomSheetDialogFragment() {

    private var listener: AKTRatingAppListener? = null

    /**
     * Must run before a click for the click to be reported; a later call replaces the listener.
     */
    fun setAKTRatingListener(listener: AKTRatingAppListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAktAppRatingBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
        // Each handler gets this dialog explicitly because the companion functions are static.
        binding.ivCloseScreen.setOnClickListener { onCloseClick(this, it) }
        binding.btnLoveIt.setOnClickListener { onYesClick(this, it) }
        binding.btnNotReally.setOnClickListener { onNotReallyClick(this, it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container's own background is cleared so the rounded background shows.
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        @JvmStatic
        fun onCloseClick(dialog: AKTRatingAppDialog, view: View) {
            dialog.listener?.onClose()
            // The listener is told before dismiss, while the sheet is still showing.
            dialog.dismiss()
        }

        @JvmStatic
        fun onYesClick(dialog: AKTRatingAppDialog, view: View) {
            dialog.listener?.onYesAction()
            dialog.dismiss()
        }

        @JvmStatic
        fun onNotReallyClick(dialog: AKTRatingAppDialog, view: View) {
            dialog.listener?.onNotReallyAction()
            dialog.dismiss()
        }
    }
}
