/*
 * A dismissible dialog where the user must tick two agreement boxes before continuing to the
 * country search screen. A box tap only notifies the injected presenter. The dialog subscribes to
 * the presenter's two boolean streams, redraws the box image, and re-enables or disables the agree
 * button from presenter.isBothChecked. The registration method travels in the arguments under
 * "registration_method", is read in onCreate and is forwarded as an intent extra. The disclaimer
 * gets clickable spans that open two policy pages, and onDestroy disposes the subscriptions before
 * tearing down the presenter.
 */
package com.elmetro.ui.registration.legalscreen

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmetro.R
import com.elmetro.databinding.DialogLegalTermsBinding
import com.elmetro.domain.constants.Constants.RegistrationMethod
import com.elmetro.ui.search_country.SearchCountyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.disposables.Disposable

/**
 * Hilt injects the presenter when the fragment attaches, so it is ready by onCreateView.
 */
@AndroidEntryPoint
class LegalTermsDialog : Hilt_LegalTermsDialog() {

    lateinit var binding: DialogLegalTermsBinding

    @Inject
    lateinit var presenter: LegalTermsPresenter

    /**
     * Kept so both subscriptions can be disposed in onDestroy.
     */
    private var termsOfServiceDisposable: Disposable? = null

    private var devciesDisposable: Disposable? = null

    /**
     * Stays EMAIL if the arguments are missing or hold no RegistrationMethod under the key.
     */
    private var registrationMethod: RegistrationMethod = RegistrationMethod.EMAIL

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		arguments?.let {
			// From API 33 the typed getSerializable is used; older versions use a safe cast, which
			// yields null on a type mismatch and keeps the default.
			val method = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable("registration_method", RegistrationMethod::class.java)
			} else {
				@Suppress("DEPRECATION")
				it.getSerializable("registration_method") as? RegistrationMethod
			}
			method?.let {
				registrationMethod = it
			}
		}
	}

	override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLegalTermsBinding.inflate(layoutInflater)
        // Back press and outside taps dismiss the dialog.
        isCancelable = true
        initializeUI()
        return binding.root
    }

    private fun initializeUI() {
        setClickableTextInDisclaimer()
        binding.btnAgree.setOnClickListener {
            // Starts the next screen without dismissing this dialog.
            var intent = Intent(activity, SearchCountyActivity::class.java)
            intent.putExtra("registration_method", registrationMethod)
            startActivity(intent)
        }

        binding.cbAgreement.setOnClickListener {
            presenter.onTermsOfServiceChecked()
        }

        binding.cbUseOfElmetroDevice.setOnClickListener {
            presenter.onDeviceChecked()
        }

        // Each emission redraws one box and re-evaluates the button, so the button follows both
        // streams.
        termsOfServiceDisposable = presenter.termsOfServiceObservable().subscribe {
            if (it) {
                binding.cbAgreement.setImageResource(R.drawable.ic_checkbox_square_selected)
            } else {
                binding.cbAgreement.setImageResource(R.drawable.ic_checkbox_square_unselected)
            }
            checkButtonState()
        }

        devciesDisposable = presenter.deviceObservable().subscribe {
            if (it) {
                binding.cbUseOfElmetroDevice.setImageResource(R.drawable.ic_checkbox_square_selected)
            } else {
                binding.cbUseOfElmetroDevice.setImageResource(R.drawable.ic_checkbox_square_unselected)
            }
            checkButtonState()
        }

    }

    private fun checkButtonState() {
        // Asks the presenter instead of using the emitted value, so isBothChecked must already
        // reflect the change when the stream emits.
        if (presenter.isBothChecked()) {
            binding.btnAgree.isEnabled = true
            binding.btnAgree.alpha = 1f
        } else {
            binding.btnAgree.isEnabled = false
            // Half alpha gives a visibly disabled button.
            binding.btnAgree.alpha = 0.5f
        }
    }

    private fun setClickableTextInDisclaimer() {
        val disclaimer = binding.tvTechnicalIssueInfo
        val fullText = getString(com.elmetro.translations.R.string.Sign_up_Terms_checkbox_title)

        val spannableString = SpannableString(fullText)

        val termsOfServiceLink = getString(com.elmetro.translations.R.string.Legal_termsOfServiceLink)
        val privacyPolicyLink = getString(com.elmetro.translations.R.string.Legal_privacyPolicyLink)

        // indexOf returns -1 if the translated title lacks the exact phrase, and the span is then
        // skipped; only the first occurrence is linked.
        val termsOfServiceStart = fullText.indexOf(termsOfServiceLink)
        val privacyPolicyStart = fullText.indexOf(privacyPolicyLink)

        // Null when detached from a context; the phrase stays clickable but keeps the default text
        // colour.
        val linkColor = context?.getColor(com.elmetro.resources.R.color.color_text_link)

        // Function to set ClickableSpan on the text
        fun setClickableSpan(start: Int, text: String, onClickAction: () -> Unit) {
            // A phrase at index 20 with length 16 spans 20 to 36; exclusive flags keep text
            // inserted at either edge outside the span.
            if (start != -1) {
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickAction()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Overriding without calling super drops ClickableSpan's default link
                        // colour and underline, which is why a separate ForegroundColorSpan
                        // supplies the colour.
                        ds.isUnderlineText = false
                    }
                }, start, start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                linkColor?.let {
                    spannableString.setSpan(
                        ForegroundColorSpan(it),
                        start,
                        start + text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Set ClickableSpan for Terms and Conditions
        setClickableSpan(termsOfServiceStart, termsOfServiceLink) {
            openTermsAndConditions()
        }

        // Set ClickableSpan for Privacy Policy
        setClickableSpan(privacyPolicyStart, privacyPolicyLink) {
            openPrivacyPolicy()
        }
        disclaimer.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        disclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openTermsAndConditions() {
        val uri = Uri.parse("https://company.example/policies/terms-of-service")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun openPrivacyPolicy() {
        val uri = Uri.parse("https://company.example/policies/privacy-policy")
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The streams are disposed in onDestroy, not onDestroyView, and before the presenter's own
        // teardown.
        termsOfServiceDisposable?.dispose()
        devciesDisposable?.dispose()
        presenter.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; replaces the default window
        // background with the rounded drawable.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_background)
    }

    companion object {
		fun newInstance(
			registrationMethod: RegistrationMethod = RegistrationMethod.EMAIL
		): LegalTermsDialog {
			val fragment = LegalTermsDialog()
			val bundle = Bundle()
			// This key must match the one read in onCreate.
			bundle.putSerializable("registration_method", registrationMethod)
			fragment.arguments = bundle
			return fragment
		}
    }
}
