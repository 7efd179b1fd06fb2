/*
 * Shows the settings screen and acts as the view half of a presenter pair. onCreate builds the
 * layout, registers itself with the injected SettingsPresenter, and asks it for the algorithm and
 * backend versions and for calibration-row visibility. Some row clicks open other screens or web
 * pages directly. Others (change password, confirmed logout, skipping calibration) go to the
 * presenter, which answers through the SettingsView methods. The logout and rationale dialogs are
 * kept in fields so their own button callbacks can dismiss them, and skipping onboarding runs a
 * saving modal through timed steps on the main looper.
 */
package com.elmetro.ui.home.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.ActivitySettingsBinding
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.change_password.ChangePasswordActivity
import com.elmetro.ui.change_units.ChangeUnitsActivity
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.home.deactivate_account.DeactivateAccountActivity
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.ui.util.showRoundedDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : SettingsView, Hilt_SettingsActivity() {

    /**
     * Filled by Hilt during super.onCreate, before onCreate's body makes its presenter calls;
     * onCreate then hands it this activity as its view.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    /**
     * Kept so the cancel callback dismisses the same dialog that was shown; each
     * showLogoutConfirmDialog call replaces the reference.
     */
    private var logoutDialog: AlertDialog? = null
    /**
     * Kept so the rationale dialog's callback, onChangePasswordRationaleDismissed, can dismiss it.
     */
    private var changePasswordRationaleDialog: AlertDialog? = null
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is assigned before any presenter call, because the view methods those calls may
        // trigger write to binding, and reading the lateinit earlier would throw.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Entry transition: this screen slides in from the right while the previous one holds;
        // finish plays the reverse.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        presenter.setView(this, this)
        initializeUI()
        initializeSavingModal()
        presenter.getElmetroAlgoInfo()
        presenter.getElmetroApiInfo()
        presenter.checkCalibrationSettingsVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes through finish, so it gets the same slide-out animation as
        // other exits.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the transition applies to this closing: the screen slides out
        // to the right while the one below holds.
        overridePendingTransition(com.elmetro.R.anim.hold, com.elmetro.R.anim.right_slide_out)
    }

    override fun setAlgoInfo(version: String) {
        // The app label is fixed text; only the algorithm label uses the version passed in.
        binding.tvAppVersion.text = "APP 2.9.0"
        binding.tvAlgoVersion.text = "ALGO $version"
    }

    override fun setApiInfo(version: String) {
        binding.tvBackendVersion.text = "BACKEND $version"
    }

    override fun redirectToWelcomeScreen() {
        openWelcomeScreen(this, true)
    }

    override fun enableChangePasswordButton() {
        // Enabling and disabling change only the text colour and icon; the row's click still
        // reaches presenter.onChangePasswordClicked in either state.
        val newColor = baseContext.getColor(com.elmetro.resources.R.color.color_text_primary)
        val newDrawable = baseContext.getDrawable(com.elmetro.R.drawable.ic_settings_password)
        binding.tvChangePassword.setTextColor(newColor)
        binding.ivChangePassword.setImageDrawable(newDrawable)
    }

    override fun disableChangePasswordButton() {
        val newColor = baseContext.getColor(com.elmetro.resources.R.color.color_text_quartenary)
        val newDrawable = baseContext.getDrawable(com.elmetro.R.drawable.ic_settings_password_locked)
        binding.tvChangePassword.setTextColor(newColor)
        binding.ivChangePassword.setImageDrawable(newDrawable)
    }

    override fun showChangePasswordActivity() {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    override fun showChangePasswordRationaleDialog() {
        // The lambda passed here calls onChangePasswordRationaleDismissed, which dismisses the
        // dialog stored in this field.
        changePasswordRationaleDialog = showRoundedDialog(
            getString(R.string.settings_change_sso_password_popup_title),
            getString(R.string.settings_change_sso_password_popup_text),
            "",
            "",
            this,
            { onChangePasswordRationaleDismissed() },
            null,
            false,
            getString(R.string.Common_ok_got_it)
        )
    }

    override fun hideCalibrationSettings() {
        // Row and divider are hidden together with GONE, so they take no space and no lone divider
        // is left behind.
        binding.rlCalibrationSettings.visibility = View.GONE
        binding.dividerCalibrationSettings.visibility = View.GONE
    }

    override fun showCalibrationSettings() {
        binding.rlCalibrationSettings.visibility = View.VISIBLE
        binding.dividerCalibrationSettings.visibility = View.VISIBLE

    }
    override fun showSkippingOnboardingFirstStep() {
        // First visible step after a skip: the saving modal starts its progress display.
        binding.savingModal.startSavingProgress()
    }

    override fun showSkippingOnboardingSecondStep() {
        // Timed on the main looper: the second step starts 1000 ms after this call, and the modal
        // hides 2000 ms after that, so 3000 ms in total.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.savingModal.startSecondStep()
            Handler(Looper.getMainLooper()).postDelayed({
                binding.savingModal.hide()
            }, 2000)
        }, 1000)
    }

    override fun hideSkippingOnboardingModal() {
        binding.savingModal.hide()
    }


    private fun onLogoutCancelClicked() {
        logoutDialog?.dismiss()
    }

    /**
     * The OK button leads to logoutUser and the cancel button only dismisses the stored dialog.
     */
    private fun showLogoutConfirmDialog() {
        logoutDialog = showRoundedDialog(
            title = getString(R.string.settings_logout_confirm_title),
            message = getString(R.string.settings_logout_confirm_description),
            activity = this,
            okText = getString(R.string.Common_log_out),
            okBtnClickListener = { logoutUser() },
            cancelText = getString(R.string.Common_cancel),
            cancelBtnClickListener = { onLogoutCancelClicked() }
        )
    }

    private fun onChangePasswordRationaleDismissed() {
        changePasswordRationaleDialog?.dismiss()
    }

    private fun onChangePasswordButtonClicked() {
        presenter.onChangePasswordClicked()
    }

    private fun showCalibrationSettingsDialog() {
        // Only the skip choice does anything: it reaches presenter.skipOnboarding. The string tag
        // names this dialog in the fragment manager.
        CalibrationSettingsDialog.newInstance(
            onSkipSelected = { onCalibrationSettingsSkipped() },
            onCancelSelected = { }
        ).show(supportFragmentManager, "CalibrationSettingsDialog")
    }

    private fun onCalibrationSettingsSkipped() {
        presenter.skipOnboarding()
    }

    private fun onCalibrationSettingsClicked() {
        showCalibrationSettingsDialog()
    }


    private fun initializeSavingModal() {
        // Both step callbacks are empty; the modal is closed by the timers in
        // showSkippingOnboardingSecondStep or by hideSkippingOnboardingModal.
        binding.savingModal.setSavingActionListener(object :
            SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {

            }

            override fun onSecondStepFinished() {

            }
        })
    }

    private fun initializeUI() {
        presenter.checkPasswordButtonState()
        val title = getString(R.string.profile_settings)
        val verticalPivot = getString(R.string.Common_new)
        // The header button is hidden, and the vertical pivot circle shows the Common_new text.
        initializeAppBar(
            title,
            binding.tvCollapsablePivotTitle,
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.appBarDivider,
            binding.elmetroToolbar.collapsingToolbar,
            binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            false,
            headerButtonVisibility = View.GONE,
            pivotTextVisible = true,
            verticalPivotCircle = verticalPivot
        )

        // The UDI is appended to the localized label after a single space.
        val udi = "(01)17649998849064"
        binding.tvUDIAppVersion.text = getString(R.string.settings_UDI_label) + " $udi"
        val currentYear = presenter.getCurrentYear()
        binding.tvCurrentYear.text = getString(R.string.settings_copyright_description) + ", $currentYear"

        // Setup the click listeners for setting up rows
        binding.rlDeleteAccount.setOnClickListener { openDeactivateAccount() }
        binding.rlLogout.setOnClickListener { showLogoutConfirmDialog() }
        binding.rlPrivacyPolicy.setOnClickListener { openPrivacyPolicy() }
        binding.rlTearmsAndConditions.setOnClickListener { openTermsAndConditions() }
        binding.rlUnits.setOnClickListener { openChangeUnits() }
        // Change-password clicks are not handled here; the presenter chooses between
        // showChangePasswordActivity and the rationale dialog.
        binding.rlChangePassword.setOnClickListener { onChangePasswordButtonClicked() }
        binding.rlCalibrationSettings.setOnClickListener { onCalibrationSettingsClicked() }
        binding.tvLink.setOnClickListener { openSupportPage() }
    }

    private fun openSupportPage() {
        // Opens the page in whichever external app handles an ACTION_VIEW link; the privacy and
        // terms rows below work the same way.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://support.company.example/support/home"))
        startActivity(intent)
    }

    private fun openChangeUnits() {
        startActivity(Intent(this, ChangeUnitsActivity::class.java))
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example/privacy-policy"))
        startActivity(intent)
    }

    private fun openTermsAndConditions() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/terms/"))
        startActivity(intent)
    }

    private fun logoutUser() {
        // Reached only from the logout dialog's OK button, so logout always follows a
        // confirmation.
        presenter.logout()
    }

    private fun openDeactivateAccount() {
        startActivity(Intent(this, DeactivateAccountActivity::class.java))
    }

}
