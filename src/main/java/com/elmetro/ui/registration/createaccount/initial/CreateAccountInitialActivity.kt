/*
 * Runs the first sign-up screen, where the user enters first name, last name, email and password
 * before agreeing to go on. Text edits and focus changes are passed to an injected presenter,
 * which keeps the field values and the registration data carried in from the previous screen.
 * Results come back two ways: the presenter calls the show and hide error methods, and Boolean
 * observables repaint the password rules and enable the agree button. The presenter must have its
 * view set and the intent extras copied into it before initializeViews subscribes to its
 * observables, and every subscription is disposed in onDestroy.
 */
package com.elmetro.ui.registration.createaccount.initial

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.ActivityCreateAccountInitialBinding
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity
import com.elmetro.ui.util.AKTMeasurementSystem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class CreateAccountInitialActivity : Hilt_CreateAccountInitialActivity(), CreateAccountInitialView {

    /**
     * Hilt fills this in during super.onCreate, so it must not be read before that call in
     * onCreate.
     */
    @Inject
    lateinit var presenter: CreateAccountInitialPresenter
    /**
     * Set in onCreate, so every view callback and update method relies on onCreate having already
     * run.
     */
    lateinit var binding: ActivityCreateAccountInitialBinding
    /**
     * Holds the five presenter subscriptions made in setupPasswordValidationObservables, so that
     * one dispose call in onDestroy ends all of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAccountInitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the divider has no parent, so the layout must keep the divider inside
        // a parent view.
        setupCollapsingToolbarEdgeToEdge(
            binding.elmetroToolbar.appBar,
            binding.elmetroToolbar.toolbar,
            binding.divider.parent as View
        )

        // The new screen slides in from the right while the previous one stays in place.
        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        // Called before the extras are copied and before any subscription, so the presenter
        // already has its view when its observables first emit.
        presenter.setView(this, this)

        // Android 13+ requires the typed variant of getSerializableExtra
        val registration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("requestRegistrationIntent", RequestRegistration::class.java)
        } else {
            // The safe cast gives null when the extra is missing or has another type, and the
            // presenter then keeps the value it already has.
            intent.getSerializableExtra("requestRegistrationIntent") as? RequestRegistration
        }
        // The presenter's value is replaced only when the extra is present, so a missing extra
        // never overwrites it with null.
        registration?.let {
            presenter.requestRegistration = it
        }

        // Read the same way as the registration extra above, including the safe-cast fallback on
        // older versions.
        val selectedUnit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selectedCountryUnitSystem", AKTMeasurementSystem::class.java)
        } else {
            intent.getSerializableExtra("selectedCountryUnitSystem") as? AKTMeasurementSystem
        }
        selectedUnit?.let {
            presenter.selectedUnit = it
        }

        // Called last so that the subscriptions and listeners see the registration and unit values
        // already copied into the presenter.
        initializeViews()
    }

    private fun initializeViews() {
        initializeAppBar(
            title = getString(R.string.Sign_up_details_title),
            tvCollapsablePivotTitle = binding.tvCollapsablePivotTitle,
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            appBarDivider = binding.appBarDivider,
            collapsingToolbar = binding.elmetroToolbar.collapsingToolbar,
            rlSaveBtn = binding.elmetroToolbar.rlSaveBtn,
            rlAddNoteButtonHeader = binding.elmetroToolbar.rlAddNoteButtonHeader,
            rlAddButton = binding.elmetroToolbar.rlAddButton,
            rlAllNotes = binding.elmetroToolbar.rlAllNotes,
            rlSendBtn = binding.elmetroToolbar.rlSendBtn,
            tvHeaderButton = binding.elmetroToolbar.tvHeaderButton,
            isPrimaryColor = true,
            btnSaveVisibility = 8,
            changeAddText = true,
            newAddText = getString(R.string.Common_new)
        )

        // Listeners are attached before the observables are subscribed.
        setupTextWatchers()
        setupFocusChangeListeners()

        setupPasswordValidationObservables()

        binding.btnAgree.setOnClickListener {
            // The presenter decides what agreeing does; moving on happens only through
            // openCreateAccountDetails.
            presenter.onAgreeClicked()
        }
    }

    private fun setupFocusChangeListeners() {
        // Losing focus asks the presenter to check the field, which may show an error. Gaining
        // focus clears the error so that no stale message stays visible while the user edits.
        binding.etFirstName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyFirstName()
            } else {
                hideFirstNameError()
            }
        }

        binding.etLastName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyLastName()
            } else {
                hideLastNameError()
            }
        }

        binding.etEmail.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                presenter.verifyEmail()
            } else {
                hideEmailError()
            }
        }
    }

    /**
     * Each rule observable emits a Boolean that repaints one password hint. The form-valid
     * observable drives the agree button. Only an onNext handler is given to each subscribe call.
     */
    private fun setupPasswordValidationObservables() {
        compositeDisposable.add(
            presenter.passwordLengthRuleObservable().subscribe { isValid ->
                updateLengthRuleUi(isValid)
            }
        )

        compositeDisposable.add(
            presenter.passwordUppercaseRuleObservable().subscribe { isValid ->
                updateUppercaseRuleUi(isValid)
            }
        )

        compositeDisposable.add(
            presenter.passwordLowercaseRuleObservable().subscribe { isValid ->
                updateLowercaseRuleUi(isValid)
            }
        )

        compositeDisposable.add(
            presenter.passwordNumberRuleObservable().subscribe { isValid ->
                updateNumberRuleUi(isValid)
            }
        )

        compositeDisposable.add(
            presenter.isFormValidObservable().subscribe { isValid ->
                updateAgreeButtonState(isValid)
            }
        )
    }

    /**
     * A true value shows the green checked icon with primary text color, and a false value shows
     * the small gray icon with tertiary text. The three rule methods below follow the same pattern
     * for their own views.
     */
    private fun updateLengthRuleUi(isValid: Boolean) {
        binding.ivPasswordLengthRule.setImageResource(
            if (isValid) com.elmetro.R.drawable.checkbox_circle_checked_circle_green else com.elmetro.R.drawable.ic_check_circle_gray_small
        )
        binding.tvPasswordLengthRule.setTextColor(
            if (isValid) getColor(com.elmetro.resources.R.color.color_text_primary) else getColor(com.elmetro.resources.R.color.color_text_tertiary)
        )
    }

    private fun updateUppercaseRuleUi(isValid: Boolean) {
        binding.ivPasswordUppercaseLetter.setImageResource(
            if (isValid) com.elmetro.R.drawable.checkbox_circle_checked_circle_green else com.elmetro.R.drawable.ic_check_circle_gray_small
        )
        binding.tvPasswordUppercaseLetter.setTextColor(
            if (isValid) getColor(com.elmetro.resources.R.color.color_text_primary) else getColor(com.elmetro.resources.R.color.color_text_tertiary)
        )
    }

    private fun updateLowercaseRuleUi(isValid: Boolean) {
        binding.ivPasswordLowercaseLetter.setImageResource(
            if (isValid) com.elmetro.R.drawable.checkbox_circle_checked_circle_green else com.elmetro.R.drawable.ic_check_circle_gray_small
        )
        binding.tvPasswordLowercaseLetter.setTextColor(
            if (isValid) getColor(com.elmetro.resources.R.color.color_text_primary) else getColor(com.elmetro.resources.R.color.color_text_tertiary)
        )
    }

    private fun updateNumberRuleUi(isValid: Boolean) {
        binding.ivPasswordNumber.setImageResource(
            if (isValid) com.elmetro.R.drawable.checkbox_circle_checked_circle_green else com.elmetro.R.drawable.ic_check_circle_gray_small
        )
        binding.tvPasswordNumber.setTextColor(
            if (isValid) getColor(com.elmetro.resources.R.color.color_text_primary) else getColor(com.elmetro.resources.R.color.color_text_tertiary)
        )
    }

    private fun updateAgreeButtonState(isValid: Boolean) {
        // A disabled button is also drawn at half opacity, so an invalid form looks inactive as
        // well as rejecting taps.
        binding.btnAgree.isEnabled = isValid
        binding.btnAgree.alpha = if (isValid) 1.0f else 0.5f
    }

    private fun setupTextWatchers() {
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The trimmed text is stored on every keystroke, so the presenter always holds the
                // current value without surrounding spaces. isFirstNameValid is called only for
                // its effect on the presenter.
                presenter.firstName = s.toString().trim()
                presenter.isFirstNameValid()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Stores the trimmed last name and has the presenter re-check it on every change.
                presenter.lastName = s.toString().trim()
                presenter.isLastNameValid()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Stores the trimmed email and has the presenter re-check it on every change.
                presenter.email = s.toString().trim()
                presenter.isEmailValid()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the untrimmed length while the presenter gets the trimmed
                // text. For example, " abc1 " shows 6 on the counter, but the password stored is
                // "abc1" with 4 characters.
                binding.tvNewPasswordCounter.text = s.length.toString()
                presenter.password = s.toString().trim()
                // Re-checks the password rules, whose results come back through the rule
                // observables.
                presenter.validatePassword()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed before the presenter is torn down, so no subscription callback reaches the
        // views after this point.
        compositeDisposable.dispose()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button closes this screen, and every other item falls through to
            // the default handling.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the error row, fills in its message and swaps the field's background to the error
     * drawable. The hide methods below undo all three steps.
     */
    override fun showFirstNameError(message: String) {
        binding.llFirstNameError.visibility = View.VISIBLE
        binding.tvFirstError.text = message
        binding.etFirstName.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_input_field_error,
            null)
    }

    override fun showLastNameError(message: String) {
        binding.llLastNameError.visibility = View.VISIBLE
        binding.tvLastNameError.text = message
        binding.etLastName.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_input_field_error,
            null
        )
    }

    override fun showEmailError(message: String) {
        // The email error row is the llEmail container, not a view with "Error" in its name.
        binding.llEmail.visibility = View.VISIBLE
        binding.tvEmailError.text = message
        binding.etEmail.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_input_field_error,
            null
        )
    }

    /**
     * Clears the message text and restores the default bordered background, as well as hiding the
     * error row.
     */
    override fun hideFirstNameError() {
        binding.llFirstNameError.visibility = View.GONE
        binding.tvFirstError.text = ""
        binding.etFirstName.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_white_with_gray_border,
            null
        )
    }

    override fun hideLastNameError() {
        binding.llLastNameError.visibility = View.GONE
        binding.tvLastNameError.text = ""
        binding.etLastName.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_white_with_gray_border,
            null
        )
    }

    override fun hideEmailError() {
        binding.llEmail.visibility = View.GONE
        binding.tvEmailError.text = ""
        binding.etEmail.background = resources.getDrawable(
            com.elmetro.R.drawable.bck_rounded_white_with_gray_border,
            null
        )
    }

    override fun openCreateAccountDetails() {
        // The extras use the same keys that onCreate reads, so the next screen gets the
        // registration data and unit system under the names it expects. Passing hide_back_button
        // as false leaves the back button shown there.
        val intent = Intent(this, CreateAccountDetailsActivity::class.java)
        intent.putExtra("selectedCountryUnitSystem", presenter.selectedUnit)
        intent.putExtra("requestRegistrationIntent", presenter.requestRegistration)
        intent.putExtra("hide_back_button", false)
        startActivity(intent)
    }

}
