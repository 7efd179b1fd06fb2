/*
 * Bottom sheet that shows a bracelet's software version and serial number, with an unpair button
 * and a back arrow. Callers pass data through setBraceletData and a listener through
 * setOnActionCompleteListener before showing it. onCreateDialog keeps the dialog and expands it on
 * show, onCreateView inflates the layout and wires the buttons, and onViewCreated copies the
 * stored strings into the text views.
 */
package com.elmetro.ui.home.device.components

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.FragmentBraceletSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Pair

class BraceletSettingsDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentBraceletSettingsBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var dialog: BottomSheetDialog

    /**
     * Must be set through setOnActionCompleteListener before unpair is tapped, or the lateinit
     * read throws.
     */
    private lateinit var listener: OnBraceletActionListener

    /**
     * Stays "-" unless setBraceletData replaces it before onViewCreated reads it.
     */
    private var braceletSoftwareVersion: String = "-"
    private var braceletSerialNumber: String = "-"

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the sheet appears it is switched to fully expanded.
        dialog.setOnShowListener { di: DialogInterface -> onDialogShown(di) }
        return dialog
    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val behavior = d.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBraceletSettingsBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)

        binding.btnUnpair.setOnClickListener {
            // The listener hears of the unpair before the sheet is dismissed.
            listener.onUnpair()
            dialog.dismiss()
        }

        binding.ivBack.setOnClickListener {
            dialog.dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Fills the text views from the stored strings, then makes the parent view transparent so the
     * rounded background set in onCreateView shows at its corners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSoftwareVersion.text = braceletSoftwareVersion
        binding.tvSerialNumber.text = braceletSerialNumber
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * first is the software version and second the serial number; values set after onViewCreated
     * are not pushed to the views.
     */
    fun setBraceletData(braceletData: Pair<String, String>) {
        braceletSoftwareVersion = braceletData.first
        braceletSerialNumber = braceletData.second
    }

    fun setOnActionCompleteListener(listener: OnBraceletActionListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "BraceletSettingsDialog"
    }

}
