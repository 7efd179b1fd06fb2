/*
 * Runs the password reset request screen. It sets up the layout, the app bar and two send buttons,
 * and passes clicks to an injected presenter. The presenter calls back through the
 * ResetPasswordView members to read the typed email, mark validation errors, toggle a loader and
 * show a final dialog. The presenter gets its view in onCreate before any click handler exists,
 * and onDestroy tells it only after the layout listener is removed. A global layout listener shows
 * the toolbar send button only while the soft keyboard seems open, and the loader's visibility
 * blocks repeated sends.
 */
package com.elmetro.ui.reset_password

import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import com.elmetro.R
import com.elmetro.databinding.ActivityForgotPasswordBinding
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.util.hideKeyboard
import com.elmetro.ui.util.showRoundedDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog

@AndroidEntryPoint
class ResetPasswordActivity: Hilt_ResetPasswordActivity(), ResetPasswordView {

    @Inject lateinit var presenter: ResetPasswordPresenter
    private lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Kept as a field so onDestroy removes the same instance that was added. It is assigned only
     * in setupKeyboardListener, so onDestroy depends on onCreate having reached that call.
     */
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Stays null until showInfoDialog runs. It is read later by the dialog's own OK handler.
     */
    private var infoDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //custom transition animations
        overridePendingTransition(R.anim.right_slide_in, R.anim.hold)
        // Must come before setupKeyboardListener, whose click handlers call presenter.onSendClick.
        presenter.setView(this, this)

        //init appbar
        val title: String = resources.getString(com.elmetro.translations.R.string.Login_forgotten_password)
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
            true,
            View.GONE,
            changeAddText = true,
            newAddText = getString(com.elmetro.translations.R.string.Common_new)
        )

        //collapsable appbar mode + optional padding
        setupCollapsingToolbarEdgeToEdge(
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            bottomContainer = binding.divider.parent as View
        )

        //Listeners
        setupKeyboardListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check matters because calling removal methods on a ViewTreeObserver that is no
        // longer alive throws.
        if(binding.rootView.viewTreeObserver.isAlive) binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        presenter.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit slide mirrors the entry animation set in onCreate.
        // The home button, closeActivity and the dialog's OK all leave through this method.
        overridePendingTransition(R.anim.hold, R.anim.right_slide_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // ---------------------------------------- LISTENERS ---------------------------------------- //

    private fun setupKeyboardListener() {
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            //check if keyboard is visible
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            // Worked example: with a root height of 2000 the threshold is 300. A visible frame
            // bottom of 1200 gives a gap of 800, so the button is shown. A bottom of 1950 gives
            // 50, so it stays hidden.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                binding.elmetroToolbar.rlSendBtn.visibility = View.VISIBLE
            } else {
                // keyboard is closed
                binding.elmetroToolbar.rlSendBtn.visibility = View.GONE
            }
        }

        //SEND button
        binding.elmetroToolbar.rlSendBtn.setOnClickListener {
            // Ignores the tap while the loader from showBtnLoader is visible, so no second send
            // starts until hideBtnLoader runs.
            if(binding.pbLoader.visibility != View.VISIBLE) {
                hideKeyboard(baseContext, binding.btnSendEmail)
                presenter.onSendClick()
            }
        }
        // Same guard and action as the toolbar button, so a change to one must be copied to the
        // other.
        binding.btnSendEmail.setOnClickListener {
            if(binding.pbLoader.visibility != View.VISIBLE) {
                hideKeyboard(baseContext, binding.btnSendEmail)
                presenter.onSendClick()
            }
        }

        //Global
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    // ---------------------------------------- PRESENTER VIEW ---------------------------------------- //

    override fun closeActivity() {
        finish()
    }

    override fun showBtnLoader() {
        binding.pbLoader.visibility = View.VISIBLE
        // Clears the label so only the spinner shows. hideBtnLoader puts the text back from
        // resources.
        binding.btnSendEmail.setLabel("")
    }

    override fun hideBtnLoader() {
        binding.pbLoader.visibility = View.GONE
        binding.btnSendEmail.setLabel(resources.getString(com.elmetro.translations.R.string.Login_send_reset_email))
    }

    //Dialogs
    override fun showInfoDialog() {
        // Dismisses the dialog and then finishes, so confirming the message also closes the
        // screen.
        val clickListener = View.OnClickListener {
            infoDialog?.dismiss()
            finish()
        }
        val title = getString(com.elmetro.translations.R.string.Login_forgotten_password_popup_title)
        val description = getString(com.elmetro.translations.R.string.Login_forgotten_password_popup_text)
        val btnLabel = getString(com.elmetro.translations.R.string.Common_ok_got_it)

        // The result is stored in the field so the click listener built above can reach the dialog
        // when it is clicked.
        infoDialog = showRoundedDialog(
            title,
            description,
            "",
            "",
            this,
            clickListener,
            null,
            false,
            btnLabel
        )
    }

    override val emailText: String get() {
        // Read fresh on each access, so the presenter always sees the current input.
        return binding.etEmail.text.toString()
    }

    override fun removeEmailError() {
        hideEmailError()
    }

    override fun setEmailErrorEmpty() {
        val error = getString(com.elmetro.translations.R.string.Validation_email_required)
        showEmailError(error)
    }

    override fun setEmailErrorPattern() {
        val error = getString(com.elmetro.translations.R.string.Registration_Error_Email_Pattern)
        showEmailError(error)
    }

    // -------------- EMAIL ERROR ---------------- //

    private fun showEmailError(error: String) {
        // showEmailError and hideEmailError set the container, the message and the field border in
        // opposite states. Keep the two methods in step so all three always agree.
        binding.llEmail.visibility = View.VISIBLE
        binding.tvEmailError.text = error
        binding.etEmail.background = resources.getDrawable(R.drawable.bck_rounded_input_field_error)
    }

    private fun hideEmailError() {
        binding.llEmail.visibility = View.GONE
        binding.tvEmailError.text = ""
        binding.etEmail.background = resources.getDrawable(R.drawable.bck_rounded_white_with_gray_border)
    }
 }
