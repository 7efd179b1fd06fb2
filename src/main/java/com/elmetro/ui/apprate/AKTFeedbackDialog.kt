package com.elmetro.ui.apprate

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.FragmentAktAppFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with a free-text feedback field. Submit hands the text to the listener and closes
 * the sheet; the close icon only closes it.
 */
class AKTFeedbackDialog : BottomSheetDialogFragment() {

    private var listener: AKTFeedbackAppListener? = null

    fun setAktFeedbackListener(listener: AKTFeedbackAppListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet fully expanded
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAktAppFeedbackBinding.inflate(inflater, container, false)
        binding.root.setBackgroundResource(R.drawable.bck_bottom_dialog_rounded)
        binding.ivCloseScreen.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            listener?.onSubmitFeedback(binding.etFeedback.text.toString())
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container's own background is cleared so the rounded background shows.
        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
