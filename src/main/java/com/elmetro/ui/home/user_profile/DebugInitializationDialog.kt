/*
 * Collects five integers in a framed, dimmed dialog and passes them to a callback when the start
 * button is tapped. newInstance stores the callback, onCreate sets the style, onCreateDialog
 * configures the window, and onCreateView inflates the binding. onViewCreated then pre-fills the
 * four text fields with defaults and wires up the button. On a tap, each field is parsed with a
 * fallback to its default and the radio group yields a code. The dialog then dismisses itself and
 * invokes the callback.
 */
package com.elmetro.ui.home.user_profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.elmetro.R
import com.elmetro.databinding.DialogDebugInitializationBinding

class DebugInitializationDialog : DialogFragment() {

    private var _binding: DialogDebugInitializationBinding? = null
    /**
     * Non-null access to _binding that throws if read before onCreateView or after onDestroyView,
     * so use it only while the view exists.
     */
    private val binding: DialogDebugInitializationBinding get() = _binding!!

    /**
     * Set only by newInstance and not stored in the fragment arguments; when it is null, a tap
     * still dismisses but invokes nothing.
     */
    private var onStartClick: ((Int, Int, Int, Int, Int) -> Unit)? = null

    companion object {
        const val TAG                          = "DebugInitializationDialog"
        private const val DEFAULT_STEP         = 1
        private const val DEFAULT_SYS          = 120
        private const val DEFAULT_DIA          = 80
        private const val DEFAULT_HR           = 72

        fun newInstance(onStartClick: (Int, Int, Int, Int, Int) -> Unit): DebugInitializationDialog{
            return DebugInitializationDialog().apply {
                this.onStartClick = onStartClick
            }
        }
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to take
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.RoundedAlertDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature has to happen before any content is set on the window, which is why
            // it runs here, right after the dialog is created.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.54f)
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDebugInitializationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the window exists: on a 1080-pixel-wide screen, 1080 * 0.92 =
        // 993.6, truncated to 993 pixels.
        val width = (resources.displayMetrics.widthPixels * 0.92).toInt()
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    // ── Setup ──────────────────────────────────────────────────────────────

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etDebugStep.setText(DEFAULT_STEP.toString())
        binding.etDebugSys .setText(DEFAULT_SYS.toString())
        binding.etDebugDia .setText(DEFAULT_DIA.toString())
        binding.etDebugHr  .setText(DEFAULT_HR.toString())
        binding.rlButtonStart.setOnClickListener(this::onStartButtonClick)
    }

    // ── Actions ────────────────────────────────────────────────────────────

    private fun onStartButtonClick(view: View) {
        // Empty text, non-numeric text or a value outside Int range falls back to the default,
        // while negative numbers parse and pass through, so "-5" gives -5.
        val step = binding.etDebugStep.text.toString().toIntOrNull() ?: DEFAULT_STEP
        val sys  = binding.etDebugSys .text.toString().toIntOrNull() ?: DEFAULT_SYS
        val dia  = binding.etDebugDia .text.toString().toIntOrNull() ?: DEFAULT_DIA
        val hr   = binding.etDebugHr  .text.toString().toIntOrNull() ?: DEFAULT_HR
        // All values are read from the views before dismiss(), and the callback runs after it with
        // plain ints only.
        val code = getSelectedCoachingCode()
        dismiss()
        onStartClick?.invoke(step, sys, dia, hr, code)
    }

    private fun getSelectedCoachingCode(): Int {
        // rbCodePartial gives 14, rbCodeIncomplete gives 16, and any other checked button or no
        // selection (-1) gives 15.
        return when (binding.rgCoachingCode.checkedRadioButtonId) {
            R.id.rbCodePartial    -> 14
            R.id.rbCodeIncomplete -> 16
            else                  -> 15
        }
    }
}
