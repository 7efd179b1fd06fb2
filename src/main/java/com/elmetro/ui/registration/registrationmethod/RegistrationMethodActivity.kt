/*
 * Serves as a landing screen offering email sign-up, Google sign-up and login. Both sign-up
 * buttons open a LegalTermsDialog with the chosen registration method, and login opens
 * LoginActivity. The Hilt-injected presenter gets setView before the UI is wired and is told
 * onDestroy when the activity goes. Custom transition animations run on open and on finish.
 */
package com.elmetro.ui.registration.registrationmethod

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.elmetro.databinding.ActivityLegalTermsBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.resources.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.login.LoginActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.registration.legalscreen.LegalTermsDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationMethodActivity : Hilt_RegistrationMethodActivity(), RegistrationMethodView {
    @Inject
    lateinit var presenter: RegistrationMethodPresenter
    /**
     * Replaced on every showLegalTermsDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: LegalTermsDialog
    lateinit var binding: ActivityLegalTermsBinding

    override fun finish() {
        super.finish()
        // Called after super.finish() so these animations replace the default exit transition.
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleFullScreen(binding.root, handleBottomPadding = true)
        // Paired with the animations in finish(), so opening and closing use matching transitions.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)
        presenter.setView(this, this)
        initializeUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen through finish(), so it gets the same exit
        // animation.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun startsMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // These flags clear the existing task, so MainActivity becomes the new root and back does
        // not return to registration.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun showSSOStatus(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    private fun initializeUI() {
        changeStatusBar(baseContext.getColor(com.elmetro.resources.R.color.color_background_surface_ui))

        binding.btnCreateAccount.setOnClickListener {
            showLegalTermsDialog(Constants.RegistrationMethod.EMAIL)
        }

        binding.btnLogin.setOnClickListener {
            openLoginActivity()
        }
        binding.btnLogin.underlineText()

        binding.btnCreateAccountGoogle.setOnClickListener {
            showLegalTermsDialog(Constants.RegistrationMethod.GOOGLE)
        }
    }

    private fun openLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    override fun showLegalTermsDialog(registrationMethod: Constants.RegistrationMethod) {
        dialog = LegalTermsDialog.newInstance(registrationMethod)
        // Each call shows a new instance under the same tag; an earlier dialog is not dismissed
        // first.
        dialog.show(supportFragmentManager, "LegalTermsDialog")
    }
}
