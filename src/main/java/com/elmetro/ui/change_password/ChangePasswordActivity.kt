/*
 * Runs the change-password screen as the view side of a presenter pair: the injected presenter
 * reads the three input texts through the getters and calls back into the error and saving methods
 * to update the screen. Checking starts when a field loses focus, and saving starts from the
 * toolbar save button. The presenter then drives the two-step saving modal, and when the second
 * step finishes the screen closes. The shouldInterceptBackPress flag links the saving callbacks
 * with onBackPressed. The presenter must be given its view in onCreate before any listener can
 * fire.
 */
package com.elmetro.ui.change_password

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.elmetro.R
import com.elmetro.databinding.ActivityChangePasswordBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.custom_component.SavingInfoModal
import com.elmetro.ui.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * Set to true by showSavingFirstStep and back to false only by hideSavingModal. While it is
     * true, onBackPressed does nothing, so the user cannot leave mid-save by pressing back.
     */
    var shouldInterceptBackPress = false

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    /**
     * Every close that goes through finish, including the toolbar home button and the end of
     * saving, plays the slide-out animation. This mirrors the slide-in played in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    /**
     * The getters read the field text on each call rather than caching it, so the presenter always
     * checks what is currently typed.
     */
    override fun getCurrentPasswordText(): String = binding.etCurrentPassword.text.toString()

    override fun getConfirmPasswordText(): String = binding.etConfirmNewPassword.text.toString()

    override fun getNewPasswordText(): String = binding.etNewPassword.text.toString()

    override fun hideSavingModal() {
        shouldInterceptBackPress = false
        binding.savingModal.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setToolBar and initializeSaveDialog run. Both touch
        // the lateinit binding and would throw if it were not yet set.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        presenter.setView(this, this)
        setToolBar()
        initializeSaveDialog()
    }

    private fun setToolBar() {

        val title = this.getString(com.elmetro.translations.R.string.settings_change_password)
        // Positional arguments are the header's note, add, all-notes and send buttons, its text button
        // and the save button's visibility
        initializeAppBar(
            title = title,
            tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            appBarDivider = binding.appBarDivider,
            collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
            rlSaveBtn = binding.elmetroToolbar.rlSaveBtn,
            binding.elmetroToolbar.rlAddNoteButtonHeader,
            binding.elmetroToolbar.rlAddButton,
            binding.elmetroToolbar.rlAllNotes,
            binding.elmetroToolbar.rlSendBtn,
            binding.elmetroToolbar.tvHeaderButton,
            isPrimaryColor = true,
            View.VISIBLE,
            btnAddNoteVisibility = View.GONE,
            changeAddText = true,
            newAddText = getString(com.elmetro.translations.R.string.Common_new)
        )
        // Toolbar save is the only place that starts the change. It goes through toolBarSaveClick
        // rather than calling the presenter directly, so the keyboard is hidden first.
        binding.elmetroToolbar.rlSaveBtn.setOnClickListener { toolBarSaveClick() }

    }

    private fun toolBarSaveClick(){
        hideKeyboard(baseContext, binding.etCurrentPassword)
        presenter.onChangePasswordClick()
    }

    /**
     * Besides the saving modal listener, this also wires the live length counters and the
     * focus-loss checks for all three fields.
     */
    private fun initializeSaveDialog() {

        binding.savingModal.setSavingActionListener(object : SavingInfoModal.SavingModalActionsListener{
            override fun onFirstStepFinished() {
                //Not needed in this case
            }

            // Only completion of the second step closes the screen. The keyboard is hidden before
            // finish so it does not stay open over the previous screen.
            override fun onSecondStepFinished() {
                hideKeyboard(baseContext, binding.etConfirmNewPassword)
                finish()
            }

        })

        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // s is the whole current text, not just the changed part, so the counter shows the
                // total length. For example, typing "abc" then deleting one character shows 3 and
                // then 2.
                binding.tvNewPasswordCounter.text = s.length.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tvConfirmNewPasswordCounter.text = s.length.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Each field checks only itself, and only when focus leaves it, not on every keystroke.
        // Moving from the current-password field to the new-password field triggers
        // verifyCurrentPassword alone.
        binding.etCurrentPassword.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyCurrentPassword()
            }
        }

        binding.etNewPassword.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyNewPassword()
            }
        }

        binding.etConfirmNewPassword.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyConfirmNewPassword()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told after the activity's own teardown, so this runs on every destroy,
        // whether the screen closed after saving or was closed by the user.
        presenter.onDestroy()
    }

    override fun onBackPressed() {
        // Returning without calling super swallows the press entirely; nothing queues it for
        // later.
        if (shouldInterceptBackPress) return
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow closes through finish, so it gets the same slide-out animation
            // as other closes.
            android.R.id.home -> {
                this.finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Each remove method undoes one field's error in three parts: it hides the error row, clears
     * the message and restores the gray-bordered background.
     */
    override fun removeConfirmPasswordError() {
        binding.llConfirmNewPasswordError.visibility = View.GONE
        binding.tvConfirmNewPasswordError.text = ""
        binding.etConfirmNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_white_with_gray_border)
    }

    override fun removeCurrentPasswordError() {
        binding.llCurrentPasswordError.visibility = View.GONE
        binding.tvCurrentError.text = ""
        binding.etCurrentPassword.background = resources.getDrawable(R.drawable.bck_rounded_white_with_gray_border)
    }

    override fun removeNewPasswordError() {
        binding.llNewPasswordError.visibility = View.GONE
        binding.tvNewPasswordError.text = ""
        binding.etNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_white_with_gray_border)
    }

    /**
     * Every error setter follows the same three steps as the remove methods, but shows the row,
     * sets a message and swaps in the error background. Calling a setter again just replaces the
     * message.
     */
    override fun setConfirmPasswordErrorEmpty() {
        binding.llConfirmNewPasswordError.visibility = View.VISIBLE
        binding.tvConfirmNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_cannot_be_empty)
        binding.etConfirmNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setConfirmPasswordErrorPattern() {
        binding.llConfirmNewPasswordError.visibility = View.VISIBLE
        binding.tvConfirmNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_password_requirements_not_met)
        binding.etConfirmNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setConfirmPasswordNotSameAsNewErrorPattern() {
        binding.llConfirmNewPasswordError.visibility = View.VISIBLE
        binding.tvConfirmNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_new_passwords_dont_match)
        binding.etConfirmNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setCurrentPasswordErrorEmpty() {
        binding.llCurrentPasswordError.visibility = View.VISIBLE
        binding.tvCurrentError.text = getString(com.elmetro.translations.R.string.Validation_cannot_be_empty)
        binding.etCurrentPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setCurrentPasswordErrorPattern() {
        binding.llCurrentPasswordError.visibility = View.VISIBLE
        binding.tvCurrentError.text = getString(com.elmetro.translations.R.string.Validation_password_requirements_not_met)
        binding.etCurrentPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setNewPasswordErrorEmpty() {
        binding.llNewPasswordError.visibility = View.VISIBLE
        binding.tvNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_cannot_be_empty)
        binding.etNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun setNewPasswordErrorPattern() {
        binding.llNewPasswordError.visibility = View.VISIBLE
        binding.tvNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_password_requirements_not_met)
        binding.etNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    /**
     * This uses the same requirements-not-met message string as setNewPasswordErrorPattern, so the
     * two cases look the same on screen.
     */
    override fun setNewPasswordNotSame() {
        binding.llNewPasswordError.visibility = View.VISIBLE
        binding.tvNewPasswordError.text = getString(com.elmetro.translations.R.string.Validation_password_requirements_not_met)
        binding.etNewPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    /**
     * Shows the text passed in by the caller rather than a resource string. It uses the same row
     * and background as the other current-password errors, so removeCurrentPasswordError clears it
     * too.
     */
    override fun showCurrentPasswordErrorWithMessage(message: String) {
        binding.llCurrentPasswordError.visibility = View.VISIBLE
        binding.tvCurrentError.text = message
        binding.etCurrentPassword.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    override fun showSavingFirstStep() {
        // The flag is raised before the progress starts, so back is already blocked when the modal
        // appears.
        shouldInterceptBackPress = true
        binding.savingModal.startSavingProgress()
    }

    override fun showSavingSecondStep() {
        // The second step starts 1000 ms after this call, posted to the main looper. This method
        // does not change shouldInterceptBackPress, so back stays blocked until hideSavingModal
        // runs or the second step finishes and closes the screen.
        Handler(Looper.getMainLooper()).postDelayed({binding.savingModal.startSecondStep()}, 1000)
    }

}
