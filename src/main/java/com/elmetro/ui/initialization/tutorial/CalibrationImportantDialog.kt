/*
 * Shows a confirmation dialog with two buttons. Each button dismisses the dialog and then runs the
 * callback that was passed to newInstance. The dialog has no frame or title and a transparent
 * window, dims what is behind it to 0.54, and can be cancelled by back or by touching outside. In
 * onStart its width is set to 92% of the screen.
 */
package com.elmetro.ui.initialization.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.elmetro.R
import com.elmetro.databinding.DialogCalibrationImportantBinding

class CalibrationImportantDialog : DialogFragment() {

    private var _binding: DialogCalibrationImportantBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, where _binding is null.
     */
    private val binding: DialogCalibrationImportantBinding get() = _binding!!
    private var onUnderstandClick: (() -> Unit)? = null
    private var onComeBackLaterClick: (() -> Unit)? = null

    companion object {
        const val TAG = "CalibrationImportantDialog"

        fun newInstance(
            onUnderstandClick: () -> Unit,
            onComeBackLaterClick: () -> Unit
        ): CalibrationImportantDialog {
            return CalibrationImportantDialog().apply {
                this.onUnderstandClick = onUnderstandClick
                this.onComeBackLaterClick = onComeBackLaterClick
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created in onCreateDialog, so this happens
        // in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RoundedAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                // requestFeature must run before the content view is set, which the fragment does
                // after onCreateDialog returns.
                requestFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background lets the rounded shape from the style and layout
                // show without a rectangular frame.
                setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
                setDimAmount(0.54f)
            }
            // Cancelling by back or by an outside touch calls neither callback.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCalibrationImportantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlButtonPrimary.setOnClickListener { onUnderstandButtonClick() }
        binding.rlButtonSecondary.setOnClickListener { onComeBackLaterButtonClick() }
    }

    private fun onUnderstandButtonClick() {
        // The dismissal is queued first, and the callback is null-safe, so a missing callback
        // still closes the dialog.
        dismiss()
        onUnderstandClick?.invoke()
    }

    private fun onComeBackLaterButtonClick() {
        dismiss()
        onComeBackLaterClick?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being retained while the
        // fragment lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val screenWidth = resources.displayMetrics.widthPixels
            // Example: a 1080 px wide screen gives 1080 × 0.92 = 993.6, which truncates to 993 px;
            // the height wraps the content.
            val desiredWidth = (screenWidth * 0.92).toInt()
            setLayout(desiredWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
