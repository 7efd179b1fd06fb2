/*
 * Shows a wide, non-cancellable acknowledgement dialog whose button opens SearchCountyActivity,
 * carrying the registration method the dialog was built with. newInstance stores the method in the
 * arguments under "registration_method", onCreate reads it back with EMAIL as the fallback, and
 * the click handler forwards it under the same key. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.elmetro.ui.registration.legalscreen

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.elmetro.R
import com.elmetro.databinding.DialogWellnessAcknowledgementBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.ui.search_country.SearchCountyActivity

class WellnessAcknowledgementDialog : DialogFragment() {

    companion object {
        const val TAG = "WellnessAcknowledgementDialog"

        fun newInstance(registrationMethod: Constants.RegistrationMethod): WellnessAcknowledgementDialog {
            val bundle = Bundle()
            bundle.putSerializable("registration_method", registrationMethod)

            val fragment = WellnessAcknowledgementDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: DialogWellnessAcknowledgementBinding? = null
    /**
     * Throws if read while _binding is null, that is, outside the onCreateView to onDestroyView
     * window.
     */
    private val binding get() = _binding!!
    private var registrationMethod = Constants.RegistrationMethod.EMAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedAlertDialog)
        arguments?.let { bundle ->
            val method = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("registration_method", Constants.RegistrationMethod::class.java)
            } else {
                bundle.getSerializable("registration_method") as? Constants.RegistrationMethod
            }
            // A missing or unreadable argument keeps the EMAIL default.
            if (method != null) {
                registrationMethod = method
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0.7f)
        }
        // With setCanceledOnTouchOutside(false) as well, back presses and outside taps do not
        // close the dialog, so the button's dismiss() is what closes it.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogWellnessAcknowledgementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment object lives
        // on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            // The width is 92% of the screen, truncated: a 1080 px wide screen gives 993 px. The
            // height wraps the content.
            val width = (displayMetrics.widthPixels * 0.92).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlButtonUnderstand.setOnClickListener {
            val intent = Intent(activity, SearchCountyActivity::class.java)
            intent.putExtra("registration_method", registrationMethod)
            startActivity(intent)
            // The activity is started before dismissing, with the method under the same key used
            // for the arguments.
            dismiss()
        }
    }
}
