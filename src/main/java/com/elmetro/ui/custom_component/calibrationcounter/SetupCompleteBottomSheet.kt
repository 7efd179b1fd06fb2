/*
 * Shows a full-height, non-cancelable bottom sheet that plays a locale-specific Lottie animation
 * and offers two buttons, each of which runs the continue callback and then dismisses. The
 * callback is set through newInstance, or rebuilt in onAttach after the system recreates the
 * fragment. onCreateDialog supplies a themed, dimmed dialog with a transparent window. onStart
 * finds the Material sheet container and configures its behaviour, rounded white background,
 * animation and button listeners.
 */
package com.elmetro.ui.custom_component.calibrationcounter

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elmetro.R
import com.elmetro.databinding.DialogSetupCompleteBinding
import com.elmetro.ui.initialization.initialization_process.InitializationActivity
import com.elmetro.ui.util.convertDpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SetupCompleteBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The callback lives in a plain field, not in the fragment arguments, so it does not
         * survive recreation.
         */
        fun newInstance(onContinueClick: () -> Unit) = SetupCompleteBottomSheet().also {
            it.onContinueClick = onContinueClick
        }
    }

    private var _binding: DialogSetupCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var onContinueClick: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A sheet the system recreated has no callback; the initialization screen's continue
        // goes to the dashboard, as the one it passes to newInstance does.
        if (onContinueClick == null) {
            onContinueClick = (context as? InitializationActivity)?.let { { it.presenter.goToDashboard() } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the sheet, so the two buttons are the only
        // way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSetupCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme3).also {
            it.window?.apply {
                // The transparent window background lets the shaped sheet background from
                // setupBottomSheetBehavior show its rounded corners.
                setDimAmount(0.4f)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in; if it is
        // absent, nothing below is set up, including the button listeners. onStart can run more
        // than once, so the behaviour, animation and listeners are reapplied each time.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            setupBottomSheetBehavior(it)
            setupLottieAnimation()
            binding.btnGetStarted.setOnClickListener {
                onContinueClick?.invoke()
                dismiss()
            }
            binding.btnClose.setOnClickListener {
                onContinueClick?.invoke()
                dismiss()
            }
        }
    }


    private fun setupLottieAnimation() {
        val animationFileName = getLocalizedAnimationFileName()
        binding.lottieCalibrationComplete.apply {
            setAnimation(animationFileName)
            playAnimation()
        }
    }

    /**
     * Only the language code is compared, so fr-CA uses the French file and any unlisted language
     * uses the unsuffixed file.
     */
    private fun getLocalizedAnimationFileName(): String {
        return when (java.util.Locale.getDefault().language) {
            "fr" -> "gaugeConfeti-fr.json"
            "es" -> "gaugeConfeti-es.json"
            "de" -> "gaugeConfeti-de.json"
            "it" -> "gaugeConfeti-it.json"
            "en" -> "gaugeConfeti-en.json"
            else -> "gaugeConfeti.json"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupBottomSheetBehavior(bottomSheet: FrameLayout) {
        // Turning off fit-to-contents and setting a 24 dp expanded offset, together with the
        // MATCH_PARENT height below, makes the sheet fill the screen except for a 24 dp strip at
        // the top. skipCollapsed and a false isDraggable keep it fixed in the expanded state.
        val behavior = BottomSheetBehavior.from(bottomSheet).apply {
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
            expandedOffset = convertDpToPx(requireContext(), 24f).toInt()
            isDraggable = false
        }
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Any Throwable from this call is ignored, so the background setup below still runs.
        try {
            behavior.setShouldRemoveExpandedCorners(false)
        } catch (e: Throwable) {
        }
        val radius = convertDpToPx(requireContext(), 24f)
        // Corner family 0 is CornerFamily.ROUNDED, which gives 24 dp rounded top corners.
        val shapeAppearance = com.google.android.material.shape.ShapeAppearanceModel.Builder()
            .setTopLeftCorner(0, radius)
            .setTopRightCorner(0, radius)
            .build()
        val backgroundShape = com.google.android.material.shape.MaterialShapeDrawable(shapeAppearance).apply {
            fillColor = ColorStateList.valueOf(Color.WHITE)
            elevation = bottomSheet.elevation
        }
        bottomSheet.background = backgroundShape
        // Clearing the tint keeps a theme tint on the sheet from recolouring the white fill.
        bottomSheet.backgroundTintList = null
    }
}
