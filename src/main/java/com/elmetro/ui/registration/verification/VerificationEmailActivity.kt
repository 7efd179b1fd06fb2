/*
 * Holds the user on an email-verification screen after registration. onCreate reads the
 * RequestRegistration from the launching intent, shows the address and starts a 30-second
 * countdown, after which a resend option appears. Each resume and each refresh tap asks the
 * presenter to log in with the stored credentials, and the presenter answers through the view
 * callbacks. A verified result shows a dialog and opens the success screen two seconds later. That
 * pending open is dropped on pause and scheduled again by the next resume's check, and going back
 * returns to login.
 */
package com.elmetro.ui.registration.verification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View

import com.elmetro.databinding.ActivityVerificationEmailBinding
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.applySizeToPart
import com.elmetro.ui.util.showEmailNotVerifiedDialog
import com.elmetro.ui.util.showEmailVerifiedDialog
import com.elmetro.ui.util.underlineText

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class VerificationEmailActivity : Hilt_VerificationEmailActivity(), VerificationEmailView {

    @Inject
    lateinit var presenter: VerificationEmailPresenter
    lateinit var binding: ActivityVerificationEmailBinding
    /**
     * Assigned in onCreate before initializeView, and read by every click handler and by onResume.
     */
    private lateinit var requestRegistration: RequestRegistration
    private var accountVerifiedDialog: AlertDialog? = null
    private var accountNotVerifiedDialog: AlertDialog? = null
    /**
     * A single handler and runnable instance let removeCallbacks cancel exactly the pending
     * success-screen open.
     */
    private val verifiedHandler = Handler(Looper.getMainLooper())
    private val openSuccessRunnable = Runnable { openVerificationEmailSuccessScreen() }

    /**
     * The countdown runs for 30 s and ticks every 1 s. onTick writes to binding, so start must
     * only be called after onCreate has inflated it.
     */
    val timer = object: CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29400 ms remaining shows as 29.
            val second = millisUntilFinished / 1000
            binding.tvResendCounter.text = getString(R.string.Registration_verify_email_countdown_timer, second)
        }

        override fun onFinish() {
           showSendEmail()
        }
    }

    private fun checkStatus() {
        presenter.login(requestRegistration.username.toString(), requestRegistration.password.toString())
    }

    private fun initializeView() {
        changeStatusBar(baseContext.getColor(com.elmetro.resources.R.color.color_background_base_primary))
        binding.btnRefresh.underlineText()
        setUsersEmailAddressText()
        showResendEmailIn()
        // The registered username is the address the verification mail is resent to.
        binding.rlSendEmail.setOnClickListener {
            presenter.resendVerificationEmail(requestRegistration.username.toString())
        }
        binding.tvOpenMail.setOnClickListener {
            openMail()
        }
        binding.btnRefresh.setOnClickListener {
            checkStatus()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openMail() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // NEW_TASK launches the mail app in its own task instead of on top of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail app is installed, so there is nothing to open.
        }
    }

    private fun setUsersEmailAddressText() {
        val usernameEmail = requestRegistration.username.toString()

        val description =
            getString(R.string.Registration_verification_description, usernameEmail)
        // The font, and then the size 16, are applied only to the email substring inside the
        // translated description.
        val spannable =
            applyFontToPart(baseContext, description, usernameEmail, com.elmetro.resources.R.font.lato_regular)
        val emailTagsText =
            applySizeToPart(spannable, description, usernameEmail, 16)

        binding.tvMail.text = emailTagsText
    }

    /**
     * Hiding and disabling refresh keeps a second status check from starting while one is running.
     */
    override fun showLoading() {
        binding.btnRefresh.alpha = 0.5f
        binding.btnRefresh.isEnabled = false
        binding.btnRefresh.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        binding.btnRefresh.alpha = 1f
        binding.btnRefresh.isEnabled = true
        binding.btnRefresh.visibility = View.VISIBLE
    }

    /**
     * The sent confirmation stays for 3 s, then the countdown row and timer come back.
     */
    override fun showNewEmailSent() {
        binding.rlResendCounter.visibility = View.INVISIBLE
        binding.rlSendEmail.visibility = View.INVISIBLE
        binding.rlEmailSent.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            showResendEmailIn()
        }, 3000)
    }

    override fun showEmailVerifiedDialog(mail: String) {
        // Any earlier verified dialog is dismissed first, so repeated checks on each resume don't
        // stack dialogs.
        accountVerifiedDialog?.dismiss()
        accountVerifiedDialog = showEmailVerifiedDialog(this)

        // Removing before posting restarts the 2-second delay, so repeated verified results open
        // the success screen only once.
        verifiedHandler.removeCallbacks(openSuccessRunnable)
        verifiedHandler.postDelayed(openSuccessRunnable, 2000)
    }

    override fun showResendEmailIn() {
        binding.rlResendCounter.visibility = View.VISIBLE
        binding.rlSendEmail.visibility = View.INVISIBLE
        binding.rlEmailSent.visibility = View.INVISIBLE
        timer.start()
    }

    override fun showSendEmail() {
        binding.rlResendCounter.visibility = View.INVISIBLE
        binding.rlSendEmail.visibility = View.VISIBLE
        binding.rlEmailSent.visibility = View.INVISIBLE
    }

    override fun showEmailNotVerifiedDialog() {
        // The dialog's callback closes the dialog through the stored reference.
        accountNotVerifiedDialog = showEmailNotVerifiedDialog(this, requestRegistration.username.toString()) {
            accountNotVerifiedDialog?.dismiss()
        }
    }

    @Suppress("DEPRECATION")
    override fun openVerificationEmailSuccessScreen() {
        // This replaces the activity's own intent property, and the lines below read it back
        // through this.intent.
        intent = Intent(this, VerificationEmailSuccessActivity::class.java)
        intent.putExtra("requestRegistrationIntent", requestRegistration)
        // CLEAR_TASK with NEW_TASK empties the task, so back cannot return to verification or
        // earlier registration screens.
        this.intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(this.intent)
        // Dismissed before finish so the dialog window is not left on a finishing activity.
        accountVerifiedDialog?.dismiss()
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    /**
     * Back leads to the login screen instead of the previous registration step.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openLoginScreen()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(
            com.elmetro.R.anim.right_slide_in,
            com.elmetro.R.anim.hold
        )
        handleFullScreen(binding.root, false, true, false)
        presenter.setView(this, this)
        @Suppress("DEPRECATION") val intent = this.intent
        // The launcher must put a RequestRegistration under this key. Otherwise the cast throws
        // and onCreate fails.
        requestRegistration = intent?.getSerializableExtra("requestRegistrationIntent") as RequestRegistration
        initializeView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views after destruction.
        timer.cancel()

        presenter.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The login check in onResume shows the verified dialog again and reschedules the success screen.
        verifiedHandler.removeCallbacks(openSuccessRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground checks again, for example after the user taps the link in
        // the mail app.
        presenter.login(requestRegistration.username.toString(), requestRegistration.password.toString())
    }
}
