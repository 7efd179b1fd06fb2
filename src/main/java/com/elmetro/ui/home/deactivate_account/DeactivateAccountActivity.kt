package com.elmetro.ui.home.deactivate_account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.elmetro.R
import com.elmetro.databinding.ActivityDeactivateAccountNewBinding
import com.elmetro.resources.R.color.color_background_base_primary
import com.elmetro.resources.R.font.ivy_light_italic
import com.elmetro.translations.R.string.Common_cancel
import com.elmetro.translations.R.string.Common_confirm
import com.elmetro.translations.R.string.Common_delete
import com.elmetro.translations.R.string.Validation_cannot_be_empty
import com.elmetro.translations.R.string.Validation_password_requirements_not_met
import com.elmetro.translations.R.string.settings_delete_account_description
import com.elmetro.translations.R.string.settings_delete_account_description_alt_font
import com.elmetro.translations.R.string.settings_delete_account_final_description
import com.elmetro.translations.R.string.settings_delete_account_final_title
import com.elmetro.translations.R.string.settings_delete_account_title
import com.elmetro.translations.R.string.settings_delete_account_title_altfont
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.util.applyBoldToPart
import com.elmetro.ui.util.applyFontToPart
import com.elmetro.ui.util.openWelcomeScreen
import com.elmetro.ui.util.showRoundedDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import javax.inject.Inject

/**
 * Activity responsible for handling account deactivation functionality.
 *
 * This activity provides the user with an option to deactivate their account
 * and manages the appropriate UI interactions and state transitions.
 */
@AndroidEntryPoint
class DeactivateAccountActivity : BaseActivity(), DeactivateAccountView {

    // | ---------------------------------------------------------------------------------------------------
    // | Dependency Injection & DataBinding
    // | ---------------------------------------------------------------------------------------------------

    /**
     * Presenter instance for managing business logic and user interactions.
     */
    @Inject
    lateinit var presenter: DeactivateAccountPresenter

    /**
     * Data binding reference for the Deactivate Account layout.
     */
    private lateinit var binding: ActivityDeactivateAccountNewBinding

    // | ---------------------------------------------------------------------------------------------------
    // | Class Attributes
    // | ---------------------------------------------------------------------------------------------------

    /**
     * Dialog instance for the confirmation popup when deactivating an account.
     * Holds the reference to the dialog displayed for further actions.
     */
    private var confirmationDialog: AlertDialog? = null

    /**
     * Consumes back presses while enabled.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Back is ignored while the saving modal is in progress
        }
    }

    /**
     * Set while the saving modal is in progress.
     */
    private var shouldInterceptBackPress: Boolean = false
        set(value) {
            field = value
            backPressCallback.isEnabled = value
        }

    // | ---------------------------------------------------------------------------------------------------
    // | Android Lifecycle Methods
    // | ---------------------------------------------------------------------------------------------------

    /**
     * Initializes the activity and sets up UI components.
     *
     * @param savedInstanceState Saved instance state bundle, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize data binding and set content view
        binding = ActivityDeactivateAccountNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply transition animation for activity entrance
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)

        // Set presenter view for managing UI interactions
        presenter.setView(this, this)

        // Register the callback that blocks back while saving
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Initialize toolbar as ActionBar
        setSupportActionBar(binding.toolbar)
        // Configure the action bar
        supportActionBar?.show()

        // Change the status bar color to match the UI theme
        changeStatusBar(getColor(color_background_base_primary))


        // Apply the alternate font to part of the title using utility function
        val title = applyFontToPart(
            this.baseContext,
            getString(settings_delete_account_title),
            getString(settings_delete_account_title_altfont),
            ivy_light_italic
        )
        // The title keeps the base string with only the alt-font part restyled in the ivy light
        // italic font.
        binding.tvDeleteAccTitle.setText(title)

        // Create a simple bold descriptive text using utility function
        val descriptiveText = applyBoldToPart(
            getString(settings_delete_account_description),
            getString(settings_delete_account_description_alt_font)
        )
        binding.tvDeleteAccDescription.setText(descriptiveText)

        // Set click listener for the delete account button
        binding.btnDeleteAccount.setOnClickListener { onDeleteClick(this, it) }

        // Attach a listener to handle events from the saving modal (e.g., step completions)
        binding.savingModal.setSavingActionListener(object :
            SavingInfoModal.SavingModalActionsListener {
            override fun onFirstStepFinished() {
                // Nothing to do after the first step
            }

            // Finishing the second step is what leads to the welcome screen. The first step starts
            // on confirm, and the second after showSavingSecondStep's delay.
            override fun onSecondStepFinished() {
                // Redirect to welcome screen when second step finishes
                redirectToWelcomeScreen()
            }
        })

        // Initially, disable the delete account button
        binding.btnDeleteAccount.isEnabled = false

        // Add a text watcher to the password EditText to enable/disable the button dynamically
        binding.etCurrentPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button enables only when the typed text, trimmed and lowercased with
                // Locale.ROOT, equals the localized confirm word. For example " Confirm " matches
                // "confirm". Locale.ROOT keeps case mapping the same on every device locale.
                val expected = getString(Common_confirm).lowercase(Locale.ROOT)
                val actual = s.toString().trim().lowercase(Locale.ROOT)
                val isMatch = actual == expected

                // Enable or disable button based on match
                binding.btnDeleteAccount.isEnabled = isMatch
                // The disabled state is also shown by dimming the button to half opacity.
                binding.btnDeleteAccount.alpha = if (isMatch) 1.0f else 0.5f
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Navigates back to the previous activity and applies transition animations.
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so the exit animation replaces the default: the previous
        // screen holds while this one slides out right.
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    /**
     * Handles cleanup when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy()
    }

    /**
     * Handles menu item selection in the options menu.
     *
     * @param item The selected MenuItem.
     * @return True if the item selection is handled, false otherwise.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handle the home button in the ActionBar to navigate back
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // | ---------------------------------------------------------------------------------------------------
    // | DeactivateAccountView Interface Implementation
    // | ---------------------------------------------------------------------------------------------------

    /**
     * Displays a confirmation popup for account deactivation.
     */
    override fun showConfirmationDialog() {
        // Keep the dialog so the confirm and cancel handlers can dismiss it. Being cancelable, it
        // can also close without either button, leaving the input unchanged.
        confirmationDialog = showRoundedDialog(
            title = getString(settings_delete_account_final_title),
            text = getString(settings_delete_account_final_description),
            positiveButtonSmall = getString(Common_delete),
            negativeButton = getString(Common_cancel),
            context = this,
            positiveButtonListener = { onConfirmDeleteClick(this, it) },
            negativeButtonListener = { onCancelDeleteClick(this, it) },
            cancelable = true,
        )
    }

    /**
     * Displays the saving progress modal for the first step of deactivation.
     */
    override fun showSavingFirstStep() {
        // Mark that the saving process is running
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    /**
     * Starts the second saving step after a delay.
     */
    override fun showSavingSecondStep() {
        // The second saving step starts 1000 ms later on the main looper, so it may touch views.
        // The posted callback keeps this activity referenced until it runs.
        Handler(Looper.getMainLooper()).postDelayed(
            { runSecondSavingStep(this) },
            1000
        )
    }

    /**
     * Hides the saving modal and clears the saving flag.
     */
    override fun hideSavingModal() {
        // The saving process is no longer running
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    /**
     * Redirects the user to the welcome screen after successful account deactivation.
     */
    override fun redirectToWelcomeScreen() {
        openWelcomeScreen(this, true)
    }

    /**
     * Displays a password requirements validation error.
     */
    override fun setCurrentPasswordErrorPattern() {
        binding.llCurrentPasswordError.visibility = VISIBLE
        binding.tvCurrentError.text = getString(Validation_password_requirements_not_met)
        binding.etCurrentPassword.background =
            getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    /**
     * Displays an empty password error.
     */
    override fun setPasswordErrorEmpty() {
        binding.llCurrentPasswordError.visibility = VISIBLE
        binding.tvCurrentError.text = getString(Validation_cannot_be_empty)
        binding.etCurrentPassword.background =
            getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    /**
     * Displays the current password error with a custom message.
     *
     * @param message Error message to display.
     */
    override fun showCurrentPasswordErrorWithMessage(message: String) {
        binding.llCurrentPasswordError.visibility = VISIBLE
        binding.tvCurrentError.text = message
        binding.etCurrentPassword.background =
            getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    /**
     * Removes any password-related error UI indicators.
     */
    override fun removePasswordError() {
        binding.llCurrentPasswordError.visibility = GONE
        binding.tvCurrentError.text = ""
        // Restores the normal border that the error methods above replace.
        binding.etCurrentPassword.background =
            getDrawable(R.drawable.bck_rounded_white_with_gray_border)
    }

    /**
     * Retrieves and sanitizes the user-provided password.
     *
     * @return Trimmed password string from input field.
     */
    override val passwordText: String get() {
        // Trimmed the same way as the text passed to deactivateAccount on confirm.
        return binding.etCurrentPassword.text.toString().trim()
    }

    // | ---------------------------------------------------------------------------------------------------
    // | Private Helper Methods
    // | ---------------------------------------------------------------------------------------------------

    /**
     * Forwards the delete button click to the presenter.
     *
     * @param context The DeactivateAccountActivity instance.
     * @param it The clicked View.
     */
    private fun onDeleteClick(context: DeactivateAccountActivity, it: View) {
        context.presenter.onDeactivateClick()
    }

    /**
     * Confirms account deletion and triggers the final deactivation process.
     *
     * @param context The DeactivateAccountActivity instance.
     * @param it The clicked View.
     */
    private fun onConfirmDeleteClick(context: DeactivateAccountActivity, it: View) {
        // Dismiss the dialog first, then show the saving modal, then start deactivation. The input
        // is trimmed exactly as getPasswordText trims it.
        context.confirmationDialog?.dismiss()
        context.showSavingFirstStep()
        context.presenter.deactivateAccount(context.binding.etCurrentPassword.text.toString().trim())
    }

    /**
     * Cancels account deletion, dismisses the confirmation dialog and clears the input field.
     *
     * @param context The DeactivateAccountActivity instance.
     * @param it The clicked View.
     */
    private fun onCancelDeleteClick(context: DeactivateAccountActivity, it: View) {
        context.confirmationDialog?.dismiss()
        // Clearing the field fires the text watcher, which disables and dims the delete button
        // again.
        context.binding.etCurrentPassword.setText("")
    }

    /**
     * Starts the second step of the saving modal.
     */
    private fun runSecondSavingStep(context: DeactivateAccountActivity) {
        context.binding.savingModal.startSecondStep()
    }
}
