/*
 * Collects a new account's birthday, biological sex, height and weight, checks each against age
 * and unit-dependent ranges, and submits them. Each verify method and setGender updates one
 * private flag and then calls checkForm, which pushes the AND of those flags and isGenderSelected
 * to a subject the view observes. Height and weight are always stored in centimeters and
 * kilograms, and selectedUnit only changes how they are checked and displayed. register branches
 * on registrationMethod: email sign-up sends requestRegistration, while Google sign-up edits the
 * session's user and then persists the session. setView must run before any method that touches
 * view or context.
 */
package com.elmetro.ui.registration.createaccount.details

import android.content.Context
import android.text.TextUtils
import com.elmetro.domain.constants.Constants
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.exception.Failure
import com.elmetro.domain.exception.HttpErrorException
import com.elmetro.domain.interactor.EditUserInteractor
import com.elmetro.domain.interactor.RegistrationInteractor
import com.elmetro.domain.model.Gender
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.model.dto.RequestRegistration
import com.elmetro.translations.R
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.HEIGHT_MAX_CM
import com.elmetro.ui.util.HEIGHT_MAX_IMPERIAL
import com.elmetro.ui.util.HEIGHT_MAX_IMPERIAL_INCH
import com.elmetro.ui.util.HEIGHT_MIN_CM
import com.elmetro.ui.util.HEIGHT_MIN_IMPERIAL
import com.elmetro.ui.util.HEIGHT_MIN_IMPERIAL_INCH
import com.elmetro.ui.util.WEIGHT_MAX_IMPERIAL_CHECK
import com.elmetro.ui.util.WEIGHT_MAX_KG
import com.elmetro.ui.util.WEIGHT_MIN_IMPERIAL_CHECK
import com.elmetro.ui.util.WEIGHT_MIN_KG
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.formatUserDate
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches
import com.elmetro.ui.util.kgToLbs
import com.elmetro.ui.util.showDialog
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import com.elmetro.domain.sharedPreference.session

class CreateAccountDetailsPresenter @Inject constructor(
    var registrationInteractor: RegistrationInteractor,
    var editUserInteractor: EditUserInteractor
) :
    BasePresenter() {

    private lateinit var view: CreateAccountDetailsView
    var registrationMethod: Constants.RegistrationMethod = Constants.RegistrationMethod.EMAIL
    var selectedUnit: AKTMeasurementSystem = AKTMeasurementSystem.METRIC
    /**
     * The default is the youngest birthday verifyBirthday accepts, because its strict isAfter
     * check lets a date exactly 21 years ago pass.
     */
    var selectedBirthday: LocalDate = LocalDate().minusYears(21)
    var selectedGender = Gender.FEMALE.gender
    var heightCm = 0.0 // Height value in centimeters
    var weightKg = 0.0 // Weight value in Kilograms

    val formatedBirthday: String
        get() = selectedBirthday.formatUserDate()

    /**
     * Holds no value until the first checkForm call, then replays the latest result to each new
     * subscriber; hide() keeps observers from emitting into it.
     */
    private val isFormValid: BehaviorSubject<Boolean> = BehaviorSubject.create()
    fun isFormValidObservable(): Observable<Boolean> = isFormValid.hide()

    private var isBirthdayDateValid: Boolean = false

    private var isBiologicalValid: Boolean = false

    private var isHeightValid: Boolean = false

    private var isWeightValid: Boolean = false

    /**
     * setGender sets isBiologicalValid, not this flag, so the form can only become valid once this
     * public flag is set to true from outside.
     */
    var isGenderSelected: Boolean = false

    /**
     * Must run after every change to a validity flag, otherwise the view keeps the stale enabled
     * state.
     */
    private fun checkForm() {
        isFormValid.onNext(
            isBirthdayDateValid && isBiologicalValid
                    && isHeightValid && isWeightValid && isGenderSelected
        )
    }

    var isHeightSetUp: Boolean = false

    var isWeightSetUp: Boolean = false

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        this.view = view as CreateAccountDetailsView
    }

    /**
     * The gender string is stored exactly as passed, but only its lowercase form is compared. Any
     * other value still marks the field valid and leaves the label unchanged.
     */
    fun setGender(gender: String) {
        selectedGender = gender
        isBiologicalValid = true
        when {
            TextUtils.equals(gender.lowercase(), Gender.MALE.gender) -> {
                val biologicalSex = context.getString(R.string.male)
                view.setBiologicalSexText(biologicalSex)
            }
            TextUtils.equals(gender.lowercase(), Gender.FEMALE.gender) -> {
                val biologicalSex = context.getString(R.string.Common_female)
                view.setBiologicalSexText(biologicalSex)
            }
        }
        checkForm()
    }

    /**
     * Checks run in order (empty text, too young, too old), and the first failure shows its
     * message and stops. For example, a birthday 20 years ago is after "now minus 21 years" and
     * fails the second check.
     */
    fun verifyBirthday(): Boolean {
        val currentDate = LocalDate.now()

        // Emptiness is judged from the view's text, not from selectedBirthday, which always holds
        // a date.
        if (view.getDateOfBirthText().trim().isEmpty()) {
            val errorMessage = context.getString(R.string.Validation_cannot_be_empty)
            view.showDateOfBirthError(errorMessage)
            isBirthdayDateValid = false
            checkForm()
            return false
        }

        if (selectedBirthday.isAfter(currentDate.minusYears(21))) {
            val errorMessage = context.getString(R.string.Registration_Error_Birthday_18)
            view.showDateOfBirthError(errorMessage)
            isBirthdayDateValid = false
            checkForm()
            return false
        }

        if (selectedBirthday.isBefore(currentDate.minusYears(85))) {
            val errorMessage = context.getString(R.string.Sign_up_details_birthday_error_85)
            view.showDateOfBirthError(errorMessage)
            isBirthdayDateValid = false
            checkForm()
            return false
        }

        isBirthdayDateValid = true
        view.hideDateOfBirthError()
        checkForm()
        return true
    }

    /**
     * A heightCm of 0.0 is treated as "not entered" in both unit systems, and metric bounds are
     * inclusive.
     */
    fun verifyHeight(): Boolean {

        if (selectedUnit == AKTMeasurementSystem.METRIC) {

            if (heightCm == 0.0) {
                val errorMessage = context.getString(R.string.Registration_Error_Height_Empty)
                view.showHeightError(errorMessage)
                isHeightValid = false
                checkForm()
                return false
            }

            if (heightCm < HEIGHT_MIN_CM || heightCm > HEIGHT_MAX_CM) {
                val errorMessage = context.getString(R.string.Registration_Error_Height_Pattern_Metric)
                view.showHeightError(errorMessage)
                isHeightValid = false
                checkForm()
                return false
            }
        } else {

            if (heightCm == 0.0) {
                val errorMessage = context.getString(R.string.Registration_Error_Height_Empty)
                view.showHeightError(errorMessage)
                isHeightValid = false
                checkForm()
                return false
            }

            // Feet and inches are truncated with toInt before comparing. Inches matter only when
            // the feet value equals a limit, so any height strictly between the feet limits passes
            // whatever its inches.
            if (getHeightInFeet(heightCm).toInt() < HEIGHT_MIN_IMPERIAL || getHeightInFeet(heightCm).toInt() > HEIGHT_MAX_IMPERIAL ||
                getHeightInFeet(heightCm).toInt() == HEIGHT_MIN_IMPERIAL && getHeightInInches(heightCm).toInt() < HEIGHT_MIN_IMPERIAL_INCH ||
                getHeightInFeet(heightCm).toInt() == HEIGHT_MAX_IMPERIAL && getHeightInInches(heightCm).toInt() > HEIGHT_MAX_IMPERIAL_INCH) {
                val errorMessage = context.getString(R.string.Registration_Error_Height_Pattern_Imperial)
                view.showHeightError(errorMessage)
                isHeightValid = false
                checkForm()
                return false
            }
        }

        isHeightValid = true
        view.hideHeightError()
        checkForm()
        return true
    }


    /**
     * Metric checks compare raw kilograms, while imperial checks compare pounds rounded to the
     * nearest integer, so a value just outside a pound limit can pass after rounding.
     */
    fun verifyWeight(): Boolean {

        if (weightKg == 0.0) {
            val errorMessage = context.getString(R.string.Registration_Error_Weight_Empty)
            view.showWeightError(errorMessage)
            isWeightValid = false
            checkForm()
            return false
        }

        if ((selectedUnit == AKTMeasurementSystem.METRIC) && (weightKg < WEIGHT_MIN_KG || weightKg > WEIGHT_MAX_KG)) {
            val errorMessage = context.getString(R.string.Registration_Error_Weight_Pattern_Metric)
            view.showWeightError(errorMessage)
            isWeightValid = false
            checkForm()
            return false
        }

        if ((selectedUnit == AKTMeasurementSystem.IMPERIAL) && (weightKg.kgToLbs().roundToInt() < WEIGHT_MIN_IMPERIAL_CHECK || weightKg.kgToLbs().roundToInt() > WEIGHT_MAX_IMPERIAL_CHECK)) {
            val errorMessage = context.getString(R.string.Registration_Error_Weight_Pattern_Imperial)
            view.showWeightError(errorMessage)
            isWeightValid = false
            checkForm()
            return false
        }

        isWeightValid = true
        view.hideWeightError()
        checkForm()
        return true
    }

    /**
     * For EMAIL, requestRegistration must already be assigned, or accessing it throws. For GOOGLE,
     * a missing session or user means no request is sent and no callback runs.
     */
    fun register() {
        when (registrationMethod) {
            Constants.RegistrationMethod.EMAIL -> {
                requestRegistration.birthday = selectedBirthday
                requestRegistration.gender = selectedGender
                requestRegistration.weight = weightKg
                requestRegistration.height = heightCm
                requestRegistration.gender = selectedGender
                requestRegistration.system = selectedUnit.systemName.lowercase()
                // The request runs in presenterScope, and its result is routed to the success or
                // failure handler inside the coroutine.
                presenterScope.launch {
                    when (val result = registrationInteractor.invoke(this@CreateAccountDetailsPresenter.requestRegistration)) {
                        is ApiResult.Success -> handleRegistration(result.data)
                        is ApiResult.Error -> handleFailure(result.failure)
                    }
                }
            }
            Constants.RegistrationMethod.GOOGLE -> {
                val user: User? = sessionSharedPreference.session?.user
                // The session's user object is changed before the request is sent, and the same
                // object is passed to handleEditUser on success.
                user?.birthday = selectedBirthday
                user?.gender = selectedGender
                user?.weight = weightKg
                user?.height = heightCm
                user?.let { editUser(RequestEditUser.fromUser(it), it) }
            }
        }
    }

    private fun handleRegistration(data: Any) {
        view.openRegistrationSuccessScreen()
    }

    /**
     * Must be assigned by the caller before an EMAIL register; getFirstName checks isInitialized
     * before reading it.
     */
    lateinit var requestRegistration: RequestRegistration

    /**
     * The flags let a caller refresh only one of the two labels, for example while the other
     * picker is still being edited.
     */
    fun formatAndShowWeightAndHeight(setHeightText: Boolean = true, setWeightText: Boolean = true) {
        if (selectedUnit == AKTMeasurementSystem.METRIC) {
            // These locals shadow the fields as strings, which is why the gram part reads
            // this.weightKg.
            val heightCm = heightCm.toInt().toString()
            val weightKg = weightKg.toInt().toString()
            val weightGram = this.weightKg.formatGramsForPicker()
            // Metric height is truncated, so 180.9 cm displays as "180".
            if (setHeightText) view.setHeightText(heightCm + context.getString(R.string.Change_Units_Cm))
            if (setWeightText) view.setWeightText(
                weightKg + "." + weightGram + context.getString(
                    R.string.Change_Units_Kg
                )
            )
        } else if (selectedUnit == AKTMeasurementSystem.IMPERIAL) {
            val heightFeet = getHeightInFeet(heightCm).toInt().toString()
            val heightInch = getHeightInInches(heightCm).toInt().toString()
            // Imperial weight is rounded rather than truncated, matching the rounding verifyWeight
            // uses.
            val mass = weightKg.kgToLbs().roundToInt().toString()

            if (setHeightText) view.setHeightText("${heightFeet}ft ${heightInch}in")
            if (setWeightText) view.setWeightText("$mass${context.getString(R.string.Change_Units_Lbs)}")
        }
    }

    /**
     * Only the Google path uses this; the user argument is carried through so the success handler
     * can store it.
     */
    private fun editUser(requestEditUser: RequestEditUser, user: User) {
        presenterScope.launch {
            when (val result = editUserInteractor.invoke(requestEditUser)) {
                is ApiResult.Success -> handleEditUser(data = result.data, user)
                is ApiResult.Error -> handleFailureEditUser(result.failure)
            }
        }
    }

    /**
     * The edited user is stored first, then the session is read back, its authorities are cleared,
     * and the session is persisted again.
     */
    private fun handleEditUser(data: Unit, user: User) {
        sessionSharedPreference.updateUser(user)
        val session = sessionSharedPreference.session
        session?.authorities?.clear()
        sessionSharedPreference.persistSession(session)
        view.openRegistrationSuccessScreenSSO()
    }

    /**
     * Handles registration failures: it re-enables the register button and shows a dialog only for
     * HttpErrorException. The cast requires the presenter's context to be a
     * CreateAccountDetailsActivity, or it throws ClassCastException.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        view.enableRegisterButton(true)
        if (failure is HttpErrorException) {
            val errorMessage = failure.body.errorBodyMessage
            val okButton = context.getString(R.string.ok)
            showDialog(errorMessage, okButton, context as CreateAccountDetailsActivity, null)
        }
    }

    /**
     * Calls the base handler directly, so the override's button re-enabling does not happen on
     * edit-user failures.
     */
    private fun handleFailureEditUser(failure: Failure) {
        super.handleFailure(failure)
        if (failure is HttpErrorException) {
            val errorMessage = failure.body.errorBodyMessage
            val okButton = context.getString(R.string.ok)
            showDialog(errorMessage, okButton, context as CreateAccountDetailsActivity, null)
        }
    }

    /**
     * A non-empty first name from requestRegistration takes precedence over the session user's
     * first name. An empty string is returned when neither is available.
     */
    fun getFirstName(): String {

        if (this::requestRegistration.isInitialized
            && this.requestRegistration.firstName?.isNotEmpty() == true) {
            return this.requestRegistration.firstName ?: ""
        }

        if (sessionSharedPreference.session?.user?.firstName?.isNotEmpty() == true) {
            return sessionSharedPreference.session?.user?.firstName ?: ""
        }
        return ""

    }

}
