/*
 * Bottom sheet that shows a cuff's software version and serial number, with an unpair button and a
 * back arrow. setCuffData and setOnActionCompleteListener must be called before the sheet is
 * shown. The sheet expands fully when shown, and its buttons are wired in onCreateView.
 * onViewCreated copies the stored strings into the views and clears the parent background.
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
import com.elmetro.databinding.FragmentCuffSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.Pair

class CuffSettingsDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentCuffSettingsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var dialog: BottomSheetDialog

    /**
     * Read when unpair is tapped, so it must be set first or the lateinit access throws.
     */
    private lateinit var listener: OnCuffActionListener

    /**
     * Remains "-" if setCuffData is not called before onViewCreated.
     */
    private var cuffSoftwareVersion: String = "-"
    private var cuffSerialNumber: String = "-"

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di: DialogInterface ->
            onDialogShown(di)
        }
        return dialog
    }

    private fun onDialogShown(dialogInterface: DialogInterface) {
        val d = dialogInterface as BottomSheetDialog
        val behavior = d.behavior
        // Runs on each show, so a sheet shown again also opens fully expanded.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCuffSettingsBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)

        binding.btnUnpair.setOnClickListener {
            // Notifies the listener, then closes the sheet.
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
     * The transparent parent lets the rounded background from onCreateView show at the corners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSoftwareVersion.text = cuffSoftwareVersion
        binding.tvSerialNumber.text = cuffSerialNumber

        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * first is the software version and second the serial number; values set after the view exists
     * are not shown.
     */
    fun setCuffData(cuffData: Pair<String, String>) {
        cuffSoftwareVersion = cuffData.first
        cuffSerialNumber = cuffData.second
    }

    fun setOnActionCompleteListener(listener: OnCuffActionListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "CuffSettingsDialog"
    }
}
