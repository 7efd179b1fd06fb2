/*
 * Runs the login screen: it reads the email and password fields, sends each user action to
 * LoginViewModel as a LoginActions value, and draws what the view model emits back. onCreate
 * inflates the binding, sets up the toolbar, and calls initializeUI, which wires the listeners and
 * starts observing. setupKeyboardListener runs last and assigns keyboardListener. The view model's
 * state sets the loader and the field errors. Its one-off events open dialogs or move to other
 * screens, most of which start a fresh task. The loader's visibility doubles as the guard that
 * stops a second login request while one is running.
 */
package com.elmetro.ui.login

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elmetro.R
import com.elmetro.databinding.ActivityLoginBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.tracking.GoogleAuthManager
import com.elmetro.ui.home.HomeActivity
import com.elmetro.ui.main.MainActivity
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity
import com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity
import com.elmetro.ui.reset_password.ResetPasswordActivity
import com.elmetro.ui.util.applyColorToPart
import com.elmetro.ui.util.hideKeyboard
import com.elmetro.ui.util.openLegalTermsActivity
import com.elmetro.ui.util.showRoundedDialog
import com.elmetro.ui.util.extensions.overrideTransitionCompat
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.handleCommonError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.appcompat.app.AlertDialog
import com.elmetro.resources.R as ResourcesR
import com.elmetro.translations.R as TranslationsR

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the most recent dialog from showInfoDialog so its own OK listener can dismiss it.
     */
    private var infoDialog: AlertDialog? = null
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Every exit path, including the home arrow and the registration link, goes through here, so
     * the slide-out animation mirrors the slide-in set in onCreate.
     */
    override fun finish() {
        super.finish()
        overrideTransitionCompat(
            R.anim.hold,
            R.anim.right_slide_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the divider's parent is not a View.
        setupCollapsingToolbarEdgeToEdge(
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            bottomContainer = binding.divider.parent as View
        )
        overrideTransitionCompat(
            R.anim.right_slide_in,
            R.anim.hold
        )

        // textLogin becomes the collapsing title, and newText is passed as the replacement label
        // because changeAddText is true.
        val textLogin = getString(TranslationsR.string.Common_log_in)
        val newText = getString(TranslationsR.string.Common_new)
        initializeAppBar(
            textLogin,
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
            isPrimaryColor = true,
            btnSaveVisibility = View.GONE,
            changeAddText = true,
            newAddText = newText
        )

        // initializeUI must run before setupKeyboardListener, because both read the same binding.
        initializeUI()
        setupKeyboardListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's home arrow is handled here; any other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setupKeyboardListener() {
        // Runs on every layout pass of the root view and compares the view's height with the
        // bottom of the visible window frame to tell whether the keyboard is up.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootView.height
            val keypadHeight = screenHeight - r.bottom

            // The keyboard counts as open when it covers more than 15% of the root view. With a
            // height of 2000 and r.bottom of 1100, keypadHeight is 900, which is over 300, so the
            // toolbar button shows. With r.bottom of 1950, keypadHeight is 50, so the button
            // hides.
            if (keypadHeight > screenHeight * 0.15) {
                // Keyboard is opened
                binding.elmetroToolbar.rlLoginBtn.visibility = View.VISIBLE
            } else {
                // Keyboard is closed
                binding.elmetroToolbar.rlLoginBtn.visibility = View.GONE
            }
        }

        binding.elmetroToolbar.rlLoginBtn.setOnClickListener {
            if (binding.pbLoader.visibility != View.VISIBLE) {
                // Hiding the keyboard first makes the layout listener above hide this same toolbar
                // button on the next layout pass.
                hideKeyboard(baseContext, binding.elmetroToolbar.rlLoginBtn)
                // The email is trimmed of surrounding spaces, but the password is sent exactly as
                // typed.
                viewModel.onAction(
                    LoginActions.LoginClicked(
                        email = binding.etEmail.text.toString().trim(),
                        password = binding.etPassword.text.toString()
                    )
                )
            }
        }

        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    private fun initializeUI() {

        // OR-ing the flag adds the underline without dropping the paint flags already set.
        binding.tvForgotPassword.paintFlags =
            binding.tvForgotPassword.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        val textRegister = getString(TranslationsR.string.Login_no_account_created)
        val registerNow = getString(TranslationsR.string.Registration_create_account)
        // Builds the sign-up prompt from the full sentence, the part to highlight and the impact
        // color.
        binding.tvNoAccountCreated.text =
            applyColorToPart(
                baseContext,
                textRegister,
                registerNow,
                ResourcesR.color.color_global_impact
            )

        binding.btnLogin.setOnClickListener {
            // While the loader is visible a request is already in flight, so the tap is ignored.
            if (binding.pbLoader.visibility != View.VISIBLE) {
                viewModel.onAction(
                    LoginActions.LoginClicked(
                        email = binding.etEmail.text.toString().trim(),
                        password = binding.etPassword.text.toString()
                    )
                )
            }
        }

        binding.tvNoAccountCreated.setOnClickListener {
            startActivity(Intent(this, RegistrationMethodActivity::class.java))
            // Finishing removes login from the back stack, so going back from registration does
            // not return here.
            finish()
        }

        binding.tvForgotPassword.setOnClickListener {
            // This screen is not finished here, so going back from password reset returns to
            // login.
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }

        // Validation runs only when a field loses focus, not on each keystroke.
        binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onAction(
                    LoginActions.EmailFocusLost(
                        email = binding.etEmail.text.toString().trim()
                    )
                )
            }
        }

        binding.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onAction(LoginActions.PasswordFocusLost(binding.etPassword.text.toString()))
            }
        }

        binding.btnLoginGoogle.setOnClickListener {
            // loginWithGoogle suspends, so it runs in lifecycleScope, and that scope cancels it if
            // the activity is destroyed. A new GoogleAuthManager is created on each tap, and its
            // result goes to the view model unchanged.
            lifecycleScope.launch {
                val googleAuthManager = GoogleAuthManager(this@LoginActivity)
                val googleResult = googleAuthManager.loginWithGoogle()
                viewModel.onAction(LoginActions.GoogleLoginResult(googleResult))
            }
        }

        observeStateAndEvents()
    }


    private fun observeStateAndEvents() {
        lifecycleScope.launch {
            // The collectors start on each move to STARTED and are cancelled on stop, so no view
            // is touched while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends for as long as it runs, so state and events each need
                // their own child coroutine to be collected side by side.
                launch {
                    // Each emission re-applies the loader and both errors, so a null error clears
                    // any message shown earlier.
                    viewModel.state.collect { state ->
                        // Show loader if loading
                        if (state.isLoading) showLoginLoader() else hideLoginLoader()

                        // Email error handling
                        state.emailError?.let { showEmailError(it) } ?: hideEmailError()

                        // Password error handling
                        state.passwordError?.let { showPasswordError(it) } ?: hidePasswordError()
                    }
                }

                launch {
                    // A when takes the first branch that matches. RedirectToLogin is tested before
                    // the general CommonError branch, so it never reaches handleCommonError if it
                    // is itself a CommonError.
                    viewModel.events.collect { event ->
                        when (event) {
                            is LoginEvent.ShowInfoDialog -> showInfoDialog(
                                event.title,
                                event.description,
                                event.isSSO
                            )

                            is LoginEvent.NavigateToMain -> {
                                startsMainActivity()
                            }

                            is LoginEvent.NavigateToDashboard -> {
                                openDashboardScreen()
                            }

                            is LoginEvent.NavigateToRegistration -> {
                                startRegistrationActivity()
                            }

                            is UiEvent.CommonError.RedirectToLogin -> {
                                redirectToLogin()
                            }

                            is UiEvent.CommonError -> {
                                handleCommonError(this@LoginActivity, event)
                            }
                        }
                    }
                }
            }
        }
    }

    fun startsMainActivity() {
        // Navigate to MainActivity, clearing the back stack
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing back from
        // MainActivity cannot return to login.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun startRegistrationActivity() {
        // Navigate to the Google registration details screen, clearing the back stack
        val intent = Intent(this, CreateAccountDetailsActivity::class.java)
        // The extra tells the details screen that the account is being created through Google
        // sign-in.
        intent.putExtra("registration_method", Constants.RegistrationMethod.GOOGLE)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun showInfoDialog(
        title: String,
        description: String,
        isSSO: Boolean
    ) {
        // The small positive button and the negative button get empty labels, so only the large
        // "OK, got it" button acts. Because cancelable is false, the user has to tap it.
        infoDialog = showRoundedDialog(
            title = title,
            text = description,
            positiveButtonSmall = "",
            negativeButton = "",
            context = this,
            positiveButtonListener = {
                infoDialog?.dismiss()
                // If the user is logged in with SSO, navigate to the legal terms activity
                if (isSSO) {
                    // For SSO logins, closing the dialog opens the legal terms and finishes login.
                    openLegalTermsActivity(this)
                    finish()
                }
            },
            negativeButtonListener = null,
            cancelable = false,
            positiveButtonBig = getString(TranslationsR.string.Common_ok_got_it)
        )
    }

    fun openDashboardScreen() {
        // Starts HomeActivity in a fresh task, with the same flags as the other post-login
        // navigation.
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun showEmailError(message: String) {
        // Show email error message
        binding.llEmail.visibility = View.VISIBLE
        // The message comes straight from state.emailError.
        binding.tvEmailError.text = message
        // Switches the field to the error background. hideEmailError switches it back.
        binding.etEmail.background = resources.getDrawable(
            R.drawable.bck_rounded_input_field_error, theme
        )
    }

    fun hideEmailError() {
        binding.llEmail.visibility = View.GONE
        // Clears the text as well as hiding the row, so no stale message shows if the row becomes
        // visible again.
        binding.tvEmailError.text = ""
        binding.etEmail.background = resources.getDrawable(
            R.drawable.bck_rounded_white_with_gray_border, theme
        )
    }

    fun showPasswordError(message: String) {
        // Show password error message
        binding.llPasswordError.visibility = View.VISIBLE
        // The message comes straight from state.passwordError.
        binding.tvPasswordError.text = message
        binding.etPassword.background = resources.getDrawable(
            R.drawable.bck_rounded_input_field_error, theme
        )
    }

    fun hidePasswordError() {
        binding.llPasswordError.visibility = View.GONE
        // Clears the text as well as hiding the row, matching hideEmailError.
        binding.tvPasswordError.text = ""
        binding.etPassword.background = resources.getDrawable(
            R.drawable.bck_rounded_white_with_gray_border, theme
        )
    }

    fun showLoginLoader() {
        // Show loading spinner
        binding.pbLoader.visibility = View.VISIBLE
        // The label is emptied so the spinner shows by itself on the button, and the visible
        // loader blocks both login buttons.
        binding.btnLogin.setLabel("")
    }

    fun hideLoginLoader() {
        // Hide loading spinner
        binding.pbLoader.visibility = View.GONE
        // Restores the same "log in" string that onCreate uses as the toolbar title.
        binding.btnLogin.setLabel(getString(TranslationsR.string.Common_log_in))
    }

}
