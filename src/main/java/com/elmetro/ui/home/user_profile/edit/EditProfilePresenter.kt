/*
 * Backs the edit-profile screen: it loads the session user into the view, keeps the choices the
 * user makes, validates every field and sends the edit request. showUserDetails fills the form and
 * state from the session, and the setters and pickers update selectedBirthday, gender, unit,
 * heightCm and weightKg. saveProfileChanges validates, copies the values into the cached User and
 * launches editUser; a success saves that user to the session, while a failure hides the saving
 * modal. Height and weight are always kept in centimetres and kilograms, and imperial units are
 * used only for display and range checks. setView must run first, because every method reads the
 * lateinit view.
 */
package com.elmetro.ui.home.user_profile.edit

import android.content.Context
import android.text.TextUtils

import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.EditUserInteractor
import com.elmetro.domain.model.Gender
import com.elmetro.domain.model.Session
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches
import com.elmetro.ui.util.kgToLbs
import com.elmetro.ui.util.showDialog

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import com.elmetro.domain.sharedPreference.session

class EditProfilePresenter @Inject constructor(
    var editUserInteractor: EditUserInteractor
) : BasePresenter() {

    /**
     * Matches only whole strings made of spaces, letters of any script, hyphens and apostrophes,
     * so "Anne-Marie" and "O'Neil" pass and "J0hn" fails; an empty string also matches, which is
     * why emptiness is checked separately.
     */
    private val regex = "[ \\p{L}-']*".toRegex()
    lateinit var view: EditProfileView
    private val birthdayFormatter = DateTimeFormat.forPattern("dd/MM/yyyy")
    private var user: User? = null
    /**
     * Defaults to exactly 21 years ago, which verifyBirthday accepts because isAfter is strict.
     */
    private var selectedBirthday: LocalDate = LocalDate().minusYears(21)
    private var selectedGender = Gender.FEMALE.toString()
    private var selectedUnit: AKTMeasurementSystem = AKTMeasurementSystem.METRIC
    /**
     * Zero means not yet set, and verifyHeight and verifyWeight reject it with the "empty"
     * message.
     */
    private var heightCm = 0.0
    private var weightKg = 0.0

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as EditProfileView
    }

    private fun editUser(requestEditUser: RequestEditUser) {
        // Runs in presenterScope and routes the ApiResult to the success or failure handler.
        presenterScope.launch {
            when (val result = editUserInteractor(requestEditUser)) {
                is ApiResult.Success -> handleEditUser(result.data)
                is ApiResult.Error -> handleFailureEditUser(result.failure)
            }
        }
    }

    private fun handleEditUser(response: Unit) {
        // The User was already changed in saveProfileChanges; it is written to the session only
        // after the server accepts it.
        sessionSharedPreference.updateUser(user)
        view.showSavingSecondStep()
    }

    private fun handleFailureEditUser(failure: Failure) {
        super.handleFailure(failure)
        view.hideSavingModal()

        // Only HTTP errors show the server's message in a dialog; other failures get just the base
        // handling. The cast requires context to be an EditUserProfileActivity.
        if (failure is HttpErrorException) {
            val message = failure.body.errorBodyMessage
            val ok = context.getString(R.string.ok)
            showDialog(message, ok, context as EditUserProfileActivity, null)
        }
    }

    fun saveProfileChanges() {
        // Every check runs so that all field errors are shown at once
        val firstNameValid = verifyFirstName()
        val lastNameValid = verifyLastName()
        val birthdayValid = verifyBirthday()
        val heightValid = verifyHeight()
        val weightValid = verifyWeight()

        if (firstNameValid && lastNameValid && birthdayValid && heightValid && weightValid) {
            user?.let { user ->
                user.firstName = view.firstNameText.trim()
                user.lastName = view.lastNameText.trim()
                user.birthday = selectedBirthday
                user.gender = selectedGender
                user.weight = weightKg
                user.height = heightCm
                // Stored as the lowercased system name, the form that showUserDetails compares
                // against.
                user.system = selectedUnit.systemName.lowercase()
            }
            view.showSavingFirstStep()

            user?.let { editUser(RequestEditUser.fromUser(it)) }
        }
    }

    /**
     * Month is 1–12 as Joda expects, and an impossible date throws. For example (1990, 3, 7) shows
     * as "07/03/1990".
     */
    fun setBirthday(year: Int, month: Int, day: Int) {
        val birthday = LocalDate(year, month, day)
        this.selectedBirthday = birthday
        val birthdayString = birthday.toString(birthdayFormatter) ?: return
        view.dateOfBirthText = birthdayString
    }

    fun formatAndShowWeightAndHeight() {
        // Metric height is truncated to whole centimetres, so 180.6 shows as "180". Weight joins
        // the whole kilograms, a dot and the formatGramsForPicker text.
        if (selectedUnit == AKTMeasurementSystem.METRIC) {
            val showHeight = heightCm.toInt().toString()
            val showWeight = weightKg.toInt().toString()
            val weightInGrams = weightKg.formatGramsForPicker()
            view.heightText = showHeight + context.getString(R.string.Change_Units_Cm)
            view.weightText = showWeight + "." + weightInGrams + context.getString(R.string.Change_Units_Kg)
        } else if (selectedUnit == AKTMeasurementSystem.IMPERIAL) {
            // Feet and inches are truncated, while pounds are rounded to the nearest whole number.
            val heightInFeet = getHeightInFeet(heightCm).toInt().toString() + "ft "
            val heightInInches = getHeightInInches(heightCm).toInt().toString() + "in"
            val weightInLb = weightKg.kgToLbs().roundToInt().toString()
            view.heightText = heightInFeet + heightInInches
            view.weightText = weightInLb + context.getString(R.string.Change_Units_Lbs)
        }
    }

    fun showUserDetails() {
        val session: Session? = sessionSharedPreference.session
        user = session?.user

        user?.let { user ->
            user.firstName?.let { view.firstNameText = it }
            user.lastName?.let { view.lastNameText = it }
            user.username?.let { view.setEmailText(it) }
            // Throws if the session user has no birthday.
            selectedBirthday = user.birthday!!
            val birthdayString = user.birthday?.toString(birthdayFormatter)
            if (birthdayString != null) {
                view.dateOfBirthText = birthdayString
            }
            // Goes through the gender setter so the biological-sex label is updated too.
            gender = user.gender.toString()
            heightCm = user.height
            weightKg = user.weight
            // If the stored system matches neither name, selectedUnit keeps its current value,
            // which is METRIC by default.
            if (user.system == AKTMeasurementSystem.METRIC.systemName.lowercase(Locale.getDefault())) {
                selectedUnit = AKTMeasurementSystem.METRIC
            } else if (user.system == AKTMeasurementSystem.IMPERIAL.systemName.lowercase(Locale.getDefault())) {
                selectedUnit = AKTMeasurementSystem.IMPERIAL
            }
            // Must come after heightCm, weightKg and selectedUnit are set, since it formats from
            // them.
            formatAndShowWeightAndHeight()
            user.country?.let { view.setCountryText(it) }
        }
    }

    fun verifyFirstName(): Boolean {
        // Returns whether the name is valid and shows or hides the field error to match: empty
        // gives the empty message, fewer than 2 characters or a disallowed character gives the
        // pattern message.
        val firstName: String = view.firstNameText.trim()
        if (firstName.isEmpty()) {
            val message = context.getString(R.string.Validation_cannot_be_empty)
            view.showFirstNameError(message)
            return false
        } else if (firstName.length < 2  || !regex.matches(firstName)) {
            val message = context.getString(R.string.Registration_Error_First_Name_Pattern)
            view.showFirstNameError(message)
            return false
        }
        view.hideFirstNameError()
        return true
    }

    fun verifyLastName(): Boolean {
        // Same rules and error flow as verifyFirstName, applied to the last name.
        val lastName: String = view.lastNameText.trim()
        if (lastName.isEmpty()) {
            val message = context.getString(R.string.Validation_cannot_be_empty)
            view.showLastNameError(message)
            return false
        } else if (lastName.length < 2 || !regex.matches(lastName)) {
            val message = context.getString(R.string.Registration_Error_Last_Name_Pattern)
            view.showLastNameError(message)
            return false
        }
        view.hideLastNameError()
        return true
    }

    fun verifyBirthday(): Boolean {
        val today = LocalDate()
        // Emptiness is judged on the displayed text, but the age limits use selectedBirthday.
        val birthdayString: String = view.dateOfBirthText.trim()

        if (birthdayString.isEmpty()) {
            val message = context.getString(R.string.Validation_cannot_be_empty)
            view.showDateOfBirthError(message)
            return false
        } else if (selectedBirthday.isAfter(today.minusYears(21))) {
            val message = context.getString(R.string.Registration_Error_Birthday_18)
            view.showDateOfBirthError(message)
            return false
        } else if (selectedBirthday.isBefore(today.minusYears(85))) {
            val message = context.getString(R.string.Sign_up_details_birthday_error_85)
            view.showDateOfBirthError(message)
            return false
        }
        view.hideDateOfBirthError()
        return true
    }

    fun verifyHeight(): Boolean {
        if (selectedUnit == AKTMeasurementSystem.METRIC) {
            if (heightCm == 0.0) {
                val message = context.getString(R.string.Registration_Error_Height_Empty)
                view.showHeightError(message)
                return false
            } else if (heightCm < 130 || heightCm > 250) {
                val message = context.getString(R.string.Registration_Error_Height_Pattern_Metric)
                view.showHeightError(message)
                return false
            }
        } else {
            if (heightCm == 0.0) {
                val message = context.getString(R.string.Registration_Error_Height_Empty)
                view.showHeightError(message)
                return false
            } else if (getHeightInFeet(heightCm).toInt() < 4 || getHeightInFeet(heightCm).toInt() > 8 ||
                (getHeightInFeet(heightCm).toInt() == 4 && getHeightInInches(heightCm)
                    .toInt() < 4) ||
                (getHeightInFeet(heightCm).toInt() == 8 && getHeightInInches(heightCm)
                    .toInt() > 2)
            ) {
                val message = context.getString(R.string.Registration_Error_Height_Pattern_Imperial)
                view.showHeightError(message)
                return false
            }
        }

        view.hideHeightError()
        return true
    }

    fun verifyWeight(): Boolean {
        if (weightKg == 0.0) {
            val message = context.getString(R.string.Registration_Error_Weight_Empty)
            view.showWeightError(message)
            return false
        } else if (selectedUnit == AKTMeasurementSystem.METRIC && (weightKg < 40 || weightKg > 300)) {
            val message = context.getString(R.string.Registration_Error_Weight_Pattern_Metric)
            view.showWeightError(message)
            return false
        } else if (selectedUnit == AKTMeasurementSystem.IMPERIAL && (weightKg.kgToLbs()
                .roundToInt() < 89 || weightKg.kgToLbs().roundToInt() > 661)
        ) {
            val message = context.getString(R.string.Registration_Error_Weight_Pattern_Imperial)
            view.showWeightError(message)
            return false
        }
        view.hideWeightError()
        return true
    }

    var gender: String
        get() = selectedGender
        set(gender) {
            selectedGender = gender
            // Only the MALE and FEMALE gender strings change the label; any other value is stored
            // without a label update.
            if (TextUtils.equals(gender, Gender.MALE.gender)) {
                val male = context.getString(R.string.male)
                view.biologicalSexText = male
            } else if (TextUtils.equals(gender, Gender.FEMALE.gender)) {
                val female = context.getString(R.string.Common_female)
                view.biologicalSexText = female
            }
        }

    var unitSystem: AKTMeasurementSystem
        get() = selectedUnit
        set(unitSystem) {
            // Only records the choice: the stored cm and kg are not converted, and the text
            // changes only when formatAndShowWeightAndHeight runs.
            selectedUnit = unitSystem
        }

    /**
     * Value in centimetres, whatever unit is shown.
     */
    var height: Double
        get() = heightCm
        set(height) {
            heightCm = height
        }

    val weight: Double
        get() = weightKg

    /**
     * Value in kilograms, whatever unit is shown.
     */
    fun setSelectedWeightKg(weightKg: Double) {
        this.weightKg = weightKg
    }
    val birthday: LocalDate
        get() = selectedBirthday

}
