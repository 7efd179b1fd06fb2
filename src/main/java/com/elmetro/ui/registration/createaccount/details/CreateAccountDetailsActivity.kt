/*
 * Collects the remaining sign-up details (date of birth, biological sex, weight, height) into an
 * injected presenter that holds the form state, validates it and starts registration. onCreate
 * binds the presenter to this activity and copies the registration method from the intent. For
 * email sign-up it also copies the pending registration request and the unit system. It then wires
 * the views. Each field opens a picker whose completion callback writes the value into the
 * presenter, shows it and calls the matching verify method. The view methods let the presenter set
 * field text, toggle field errors, enable the save button and navigate on success.
 */
package com.elmetro.ui.registration.createaccount.details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elmetro.databinding.ActivityCreateAccountDetailsBinding
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.translations.R
import com.elmetro.ui.base.BaseActivity
import com.elmetro.ui.home.user_profile.edit.BiologicalSexDialog
import com.elmetro.ui.home.user_profile.edit.OnBiologicalSexConfirmedListener
import com.elmetro.ui.registration.ssosuccess.SSOSuccessActivity
import com.elmetro.ui.registration.verification.VerificationEmailActivity
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.showDateDialog
import com.elmetro.ui.util.showHeightDialog
import com.elmetro.ui.util.showWeightDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.LocalDate
import androidx.appcompat.app.AlertDialog
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class CreateAccountDetailsActivity : Hilt_CreateAccountDetailsActivity(), CreateAccountDetailsView {

    /**
     * Injected by Hilt; every dialog callback below reads and writes its fields, so it is the
     * single holder of the form state.
     */
    @Inject lateinit var presenter: CreateAccountDetailsPresenter

    // Bindings
    private lateinit var binding: ActivityCreateAccountDetailsBinding

    // Dialogs
    private lateinit var dateOfBirthDialog: AlertDialog
    /**
     * Assigned only when the matching picker is shown; the close listeners and done callbacks
     * dismiss them, so those must run after the show call has assigned the dialog, or the lateinit
     * access throws.
     */
    private lateinit var weightDialog: AlertDialog
    private lateinit var heightDialog: AlertDialog


    /**
     * Holds the form-validity subscription so onDestroy can end it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Read by initializeViews to decide whether to remove the up arrow; defaults to hidden unless
     * the intent says otherwise.
     */
    private var hideBackButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCollapsingToolbarEdgeToEdge(
            appBar = binding.elmetroToolbar.appBar,
            toolbar = binding.elmetroToolbar.toolbar,
            bottomContainer = binding.divider.parent as View
        )

        overridePendingTransition(com.elmetro.R.anim.right_slide_in, com.elmetro.R.anim.hold)

        // Attaches this activity as the view before any presenter field is set from the intent or
        // its validity stream is subscribed.
        presenter.setView(this,this)

        intent?.let {
            // From API 33 the typed overload is used, and older versions use the deprecated call
            // with a safe cast; if the extra is missing or of another type, return@let leaves the
            // presenter's registration method unchanged.
            presenter.registrationMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("registration_method", Constants.RegistrationMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("registration_method") as? Constants.RegistrationMethod
            } ?: return@let
        }

        // Only email registration reads the request and unit system extras; other methods keep the
        // presenter's own values.
        if (presenter.registrationMethod == Constants.RegistrationMethod.EMAIL) {
            val requestRegistration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("requestRegistrationIntent", RequestRegistration::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("requestRegistrationIntent") as? RequestRegistration
            }
            // A missing request leaves the presenter's existing one in place, and the same holds
            // for the unit system below.
            requestRegistration?.let { presenter.requestRegistration = it }

            val system =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("selectedCountryUnitSystem", AKTMeasurementSystem::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getSerializableExtra("selectedCountryUnitSystem") as? AKTMeasurementSystem
                    }
            system?.let { presenter.selectedUnit = it }
        }

        // Both a missing extra and a null intent count as true, so the back button is hidden by
        // default.
        hideBackButton = intent?.getBooleanExtra("hide_back_button", true) ?: true


        // Runs after the extras are copied, so the header's first name and the pickers' unit
        // system already reflect the intent data.
        initializeViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first stops validity emissions from touching the binding while the presenter
        // is torn down.
        compositeDisposable.dispose()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            // The toolbar up button just closes this screen, and returning true marks the item as
            // handled.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * Forwards the registration request to the email verification screen; NEW_TASK with CLEAR_TASK
     * empties the back stack, so back cannot return to the registration flow.
     */
    override fun openRegistrationSuccessScreen() {
        val intent = Intent(this, VerificationEmailActivity::class.java)
        intent.putExtra("requestRegistrationIntent", presenter.requestRegistration)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()

    }

    /**
     * The SSO path carries no extras but clears the back stack the same way.
     */
    override fun openRegistrationSuccessScreenSSO() {
        val intent = Intent(this, SSOSuccessActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }

    /**
     * Uses the same 1 versus 0.5 alpha rule as the validity subscription, so both paths look
     * alike.
     */
    override fun enableRegisterButton(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
        binding.btnSave.alpha = if (enabled) 1f else 0.5f
    }

    override fun getDateOfBirthText(): String {
        return binding.etDateOfBirth.text.toString()
    }

    override fun setBiologicalSexText(biologicalSex: String) {
        binding.etBiological.setText(biologicalSex)
    }

    override fun setWeightText(weight: String) {
        binding.etWeight.setText(weight)
    }

    override fun setHeightText(height: String) {
        binding.etHeight.setText(height)
    }

    /**
     * Each hide/show pair toggles the error row, its message and the field border together; hiding
     * clears the text and restores the gray border.
     */
    override fun hideDateOfBirthError() {
        binding.llDateOfBirth.visibility = View.GONE
        binding.tvDateOfBirthError.text = ""
        binding.etDateOfBirth.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_white_with_gray_border, null)
    }

    override fun showDateOfBirthError(message: String) {
        binding.llDateOfBirth.visibility = View.VISIBLE
        binding.tvDateOfBirthError.text = message
        binding.etDateOfBirth.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_input_field_error, null)
    }

    override fun hideHeightError() {
        binding.llHeight.visibility = View.GONE
        binding.tvHeightError.text = ""
        binding.etHeight.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_white_with_gray_border, null)
    }

    override fun showHeightError(message: String) {
        binding.llHeight.visibility = View.VISIBLE
        binding.tvHeightError.text = message
        binding.etHeight.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_input_field_error, null)
    }

    override fun hideWeightError() {
        binding.llWeight.visibility = View.GONE
        binding.tvWeightError.text = ""
        binding.etWeight.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_white_with_gray_border, null)
    }

    override fun showWeightError(message: String) {
        binding.llWeight.visibility = View.VISIBLE
        binding.tvWeightError.text = message
        binding.etWeight.background = resources.getDrawable(com.elmetro.R.drawable.bck_rounded_input_field_error, null)
    }

    private fun initializeViews() {
        // Every validity emission enables or dims the save button, so its state follows the
        // presenter's form check.
        compositeDisposable.add(
            presenter.isFormValidObservable()
                .subscribe { isValid ->
                    binding.btnSave.isEnabled = isValid
                    binding.btnSave.alpha = if (isValid) 1f else 0.5f
                }
        )

        binding.btnSave.setOnClickListener {
            // Disabled before registering so repeated taps do not send a second request; it is
            // enabled again only by a later validity emission or enableRegisterButton.
            binding.btnSave.isEnabled = false
            presenter.register()
        }

        // The header greets the user by the presenter's first name through a format string.
        val headerText = getString(R.string.Registration_hello_first_name, presenter.getFirstName())

        initializeAppBar(
            title = headerText,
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
            btnSaveVisibility = View.GONE,
            changeAddText = true,
            newAddText = getString(R.string.Common_new)
        )

        // With the flag true, both the up arrow and the home button are turned off, leaving no
        // toolbar way back.
        if (hideBackButton) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        }

        binding.etDateOfBirth.setOnClickListener {
            showDialogForDate()
        }

        binding.etBiological.setOnClickListener {
            showDialogForGender()
        }

        binding.etWeight.setOnClickListener {
            showWeightPicker()
        }

        binding.etHeight.setOnClickListener {
            showHeightPicker()
        }

    }

    private fun showDialogForDate() {
        val date = presenter.selectedBirthday
        val year = date.year
        // Joda months run 1 to 12 while the picker expects zero-based months, so March (3) is
        // passed as 2.
        val month = date.monthOfYear - 1
        val day = date.dayOfMonth
        // If no dialog is returned, the method exits and the lateinit field keeps its earlier
        // value or stays unassigned.
        dateOfBirthDialog = showDateDialog(
            title = resources.getString(R.string.profile_date_of_birth),
            positiveButtonSmall = resources.getString(R.string.Common_done),
            negativeButton = resources.getString(R.string.Common_cancel),
            context = this, year = year,
            month = month,
            day = day,
            negativeButtonListener = closeDateOfBirtListener,
            onDone = { year, month, day -> onSaveBirthdayDate(year, month, day) }
        ) ?: return
    }

    private fun showDialogForGender() {
        // On confirm, the gender is marked as chosen before the string goes to the presenter; the
        // dialog opens preset to the current selection.
        val biologicalSexDialog = BiologicalSexDialog().apply {
            setOnActionCompleteListener(object : OnBiologicalSexConfirmedListener {
                override fun onDoneComplete(selectedGender: String) {
                    presenter.isGenderSelected = true
                    presenter.setGender(selectedGender)
                }
            })
            gender = presenter.selectedGender
        }

        biologicalSexDialog.show(supportFragmentManager, "BiologicalSexDialog")
    }

    private fun showHeightPicker() {
        val selectedHeightCm =
            if (presenter.heightCm == 0.0) 170.0 else presenter.heightCm
        heightDialog = showHeightDialog(
            resources.getString(R.string.profile_height),
            resources.getString(R.string.Common_done),
            resources.getString(R.string.Common_cancel),
            this,
            closeHeightDialogListener,
            false,
            presenter.selectedUnit,
            selectedHeightCm,
            { height, system -> onHeightChanged(height, system) }
        ) ?: return
    }

    private fun showWeightPicker() {
        val selectedWeightKg =
            if (presenter.weightKg == 0.0) 80.0 else presenter.weightKg
        weightDialog = showWeightDialog(
            resources.getString(R.string.profile_weight),
            resources.getString(R.string.Common_done),
            resources.getString(R.string.Common_cancel),
            this,
            closeWeightDialogListener,
            false,
            presenter.selectedUnit,
            selectedWeightKg,
            { weight, system -> onWeightChanged(weight, system) }
        ) ?: return
    }

    /**
     * These listeners are created with the activity, before any click, and dismiss whichever
     * dialog instance the last show call stored.
     */
    private var closeDateOfBirtListener = View.OnClickListener {
        dateOfBirthDialog.dismiss()
    }

    private var closeWeightDialogListener = View.OnClickListener {
        weightDialog.dismiss()
    }

    private var closeHeightDialogListener = View.OnClickListener {
        heightDialog.dismiss()
    }

    // date parameter starts with "1"
    private fun onSaveBirthdayDate(year: Int, month: Int, day: Int) {
        // The month from the callback goes straight into LocalDate, matching the 1-based note
        // above.
        presenter.selectedBirthday = LocalDate(year, month, day)
        // The field shows the new date before verifyBirthday runs, so any error appears under the
        // updated value.
        binding.etDateOfBirth.setText(presenter.formatedBirthday)
        dateOfBirthDialog.dismiss()
        presenter.verifyBirthday()
    }

    private fun onWeightChanged(number: Double, system: AKTMeasurementSystem) {
        // The unit system chosen in the dialog replaces the shared one. The flag tells
        // formatAndShowWeightAndHeight whether height already has a value, so it is redrawn in
        // that system.
        presenter.isWeightSetUp = true
        presenter.selectedUnit = system
        presenter.weightKg = number
        presenter.formatAndShowWeightAndHeight(presenter.isHeightSetUp)
        weightDialog.dismiss()
        presenter.verifyWeight()
    }

    private fun onHeightChanged(number: Double, system: AKTMeasurementSystem) {
        // Mirrors onWeightChanged with the roles swapped: height is stored, and weight text is
        // redrawn only if a weight was already set.
        presenter.isHeightSetUp = true
        presenter.selectedUnit = system
        presenter.heightCm = number
        presenter.formatAndShowWeightAndHeight(setWeightText = presenter.isWeightSetUp)
        heightDialog.dismiss()
        presenter.verifyHeight()
    }

}
