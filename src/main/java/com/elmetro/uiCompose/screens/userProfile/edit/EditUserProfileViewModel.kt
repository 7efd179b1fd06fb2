/*
 * Backs the profile edit screen. It copies the stored session user into `EditUserProfileState`
 * once, at construction. UI actions arrive through `onAction`, and each change produces a new
 * state via `copy` inside `updateState`. Each validator reads the current state, writes its field
 * error back into it and returns whether the field passed. Saving runs every validator, builds a
 * `User` from the state and sends it through `EditUserInteractor`. On success it updates the
 * session copy; on failure it maps the error to a redirect event or a state error that
 * `dismissError` later clears.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import androidx.lifecycle.viewModelScope
import com.elmetro.domain.core.ApiResult
import com.elmetro.domain.interactor.EditUserInteractor
import com.elmetro.domain.model.Gender
import com.elmetro.domain.model.User
import com.elmetro.domain.model.dto.RequestEditUser
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches
import com.elmetro.ui.util.kgToLbs
import com.elmetro.uiCompose.base.BaseViewModel
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.SavingStep
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    private val editUserInteractor: EditUserInteractor,
    sessionSharedPreference: SessionSharedPreference,
    featureFlagsSharedPreference: FeatureFlagsSharedPreference,
) : BaseViewModel<EditUserProfileState>(
    sessionSharedPreference,
    featureFlagsSharedPreference,
    initialState = EditUserProfileState(),
) {
    // Letters, spaces, hyphens and apostrophes only.
    private val nameRegex = Regex("[ \\p{L}-']*")

    /**
     * Runs before any action is handled. If there is no session or no user, the state keeps the
     * defaults of `EditUserProfileState()`.
     */
    init {
        loadUser()
    }

    /**
     * Name edits and dialog opening only change state. Focus loss and dialog confirmation also
     * validate the affected field, so errors appear as soon as the user leaves or confirms a
     * field.
     */
    fun onAction(action: EditUserProfileActions) {
        when (action) {
            is EditUserProfileActions.FirstNameChanged -> updateState { applyFirstName(action, this) }
            is EditUserProfileActions.LastNameChanged -> updateState { applyLastName(action, this) }
            EditUserProfileActions.FirstNameFocusLost -> validateFirstName()
            EditUserProfileActions.LastNameFocusLost -> validateLastName()
            EditUserProfileActions.DateOfBirthClicked -> updateState { showBirthdayDialog(this) }
            EditUserProfileActions.WeightClicked -> updateState { showWeightDialog(this) }
            EditUserProfileActions.HeightClicked -> updateState { showHeightDialog(this) }
            EditUserProfileActions.DialogDismissed -> updateState { dismissDialog(this) }
            is EditUserProfileActions.BirthdayConfirmed -> {
                // Joda builds the date from the picked year, month and day. The state must be
                // updated before `validateBirthday` runs, because that validator reads
                // `state.value` rather than the new date.
                updateState { applyBirthday(LocalDate(action.year, action.month, action.day), this) }
                validateBirthday()
            }
            is EditUserProfileActions.GenderSelected -> updateState { applyGenderSelected(action, this) }
            is EditUserProfileActions.WeightConfirmed -> {
                // Confirming weight also stores the chosen unit system. Only weight is
                // re-validated here, against that system.
                updateState { applyWeightConfirmed(action, this) }
                validateWeight()
            }
            is EditUserProfileActions.HeightConfirmed -> {
                // Height confirmation likewise stores the chosen unit system and then validates
                // only height.
                updateState { applyHeightConfirmed(action, this) }
                validateHeight()
            }
            // Validation and the network request both start from here.
            EditUserProfileActions.SaveClicked -> save()
            // The saving modal reports that it has finished only after a save, and the screen then
            // closes.
            EditUserProfileActions.SavingModalFinished -> emitEvent(EditUserProfileEvent.NavigateBack)
            EditUserProfileActions.ErrorDismissed -> dismissError()
        }
    }

    /**
     * The error is read before `clearError` nulls it. SSL, socket and network errors close the
     * screen once dismissed; any other error only disappears.
     */
    private fun dismissError() {
        val error = state.value.error

        val shouldNavigateBack = error is UiEvent.CommonError.ShowSslError ||
            error is UiEvent.CommonError.ShowSocketError ||
            error is UiEvent.CommonError.ShowNetworkError

        updateState { clearError(this) }

        if (shouldNavigateBack) {
            emitEvent(EditUserProfileEvent.NavigateBack)
        }
    }

    /**
     * Typing clears the field's error right away. The error is recomputed when focus is lost or on
     * save.
     */
    private fun applyFirstName(
        action: EditUserProfileActions.FirstNameChanged,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        firstName = action.value,
        firstNameError = null,
    )

    private fun applyLastName(
        action: EditUserProfileActions.LastNameChanged,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        lastName = action.value,
        lastNameError = null,
    )

    /**
     * Only one dialog can be open at a time, because `activeDialog` holds a single value.
     */
    private fun showBirthdayDialog(state: EditUserProfileState): EditUserProfileState =
        state.copy(activeDialog = ActiveDialog.DateOfBirth)

    private fun showWeightDialog(state: EditUserProfileState): EditUserProfileState =
        state.copy(activeDialog = ActiveDialog.Weight)

    private fun showHeightDialog(state: EditUserProfileState): EditUserProfileState =
        state.copy(activeDialog = ActiveDialog.Height)

    private fun dismissDialog(state: EditUserProfileState): EditUserProfileState =
        state.copy(activeDialog = ActiveDialog.None)

    /**
     * Confirming a birthday stores the date, clears its old error and closes the dialog in one
     * state update.
     */
    private fun applyBirthday(
        newBirthday: LocalDate,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        birthday = newBirthday,
        birthdayError = null,
        activeDialog = ActiveDialog.None,
    )

    private fun applyGenderSelected(
        action: EditUserProfileActions.GenderSelected,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(gender = action.gender)

    private fun applyWeightConfirmed(
        action: EditUserProfileActions.WeightConfirmed,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        weightKg = action.weightKg,
        unitSystem = action.system,
        weightError = null,
        activeDialog = ActiveDialog.None,
    )

    private fun applyHeightConfirmed(
        action: EditUserProfileActions.HeightConfirmed,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        heightCm = action.heightCm,
        unitSystem = action.system,
        heightError = null,
        activeDialog = ActiveDialog.None,
    )

    /**
     * Unit-system matching ignores case. A null or unknown system string falls back to METRIC.
     */
    private fun loadUser() {
        val session = sessionSharedPreference.getSession() ?: return
        val user = session.user ?: return
        val systemString = AKTMeasurementSystem.IMPERIAL.systemName.lowercase(Locale.ROOT)
        val system = if (user.system?.lowercase(Locale.ROOT) == systemString) AKTMeasurementSystem.IMPERIAL
        else AKTMeasurementSystem.METRIC

        // Any gender value other than MALE's string, including null, is shown as FEMALE.
        val gender = if (user.gender == Gender.MALE.gender) Gender.MALE else Gender.FEMALE

        updateState { applyUser(user, gender, system, this) }
    }

    /**
     * Null text fields become empty strings, so the name validators report Empty instead of
     * failing on null.
     */
    private fun applyUser(
        user: User,
        gender: Gender,
        system: AKTMeasurementSystem,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(
        firstName = user.firstName ?: "",
        lastName = user.lastName ?: "",
        email = user.username ?: "",
        country = user.country ?: "",
        birthday = user.birthday,
        gender = gender,
        weightKg = user.weight,
        heightCm = user.height,
        unitSystem = system,
    )

    /**
     * `listOf` evaluates all five validators before `any` checks them. Every invalid field
     * therefore shows its error at once, rather than stopping at the first failure.
     */
    private fun save() {
        // Run validators — all must pass before saving.
        val validationResults = listOf(
            validateFirstName(),
            validateLastName(),
            validateBirthday(),
            validateWeight(),
            validateHeight(),
        )
        if (validationResults.any { !it }) return

        // The snapshot is taken after validation, so it already contains the error fields the
        // validators just wrote.
        val snapshot = state.value
        val user = User().apply {
            username = snapshot.email
            // Names are trimmed only in the outgoing user; the text the user typed stays as
            // entered in the state.
            firstName = snapshot.firstName.trim()
            lastName = snapshot.lastName.trim()
            country = snapshot.country
            system = snapshot.unitSystem.systemName.lowercase(Locale.ROOT)
            height = snapshot.heightCm
            weight = snapshot.weightKg
            gender = snapshot.gender.gender
            birthday = snapshot.birthday
        }

        // The saving step is set before the request starts, so the saving modal shows while the
        // coroutine runs.
        updateState { setSavingInProgress(this) }
        viewModelScope.launch {
            when (val result = editUserInteractor.invoke(RequestEditUser.fromUser(user))) {
                is ApiResult.Success -> {
                    // The locally built user replaces the session copy only after the server
                    // accepts it. That keeps `loadUser` consistent with what was saved.
                    sessionSharedPreference.updateUser(user)
                    updateState { setSavedStep(this) }
                }
                is ApiResult.Error -> {
                    // The step returns to IDLE before the failure is mapped. A null mapping shows
                    // nothing. A login redirect is emitted as a one-off event, and every other
                    // error is stored in state until `ErrorDismissed`.
                    updateState { setSavingIdle(this) }
                    when (val error = handleFailure(result.failure)) {
                        null -> Unit
                        is UiEvent.CommonError.RedirectToLogin -> emitEvent(error)
                        else -> updateState { setCommonError(error, this) }
                    }
                }
            }
        }
    }

    private fun setSavingInProgress(state: EditUserProfileState): EditUserProfileState =
        state.copy(savingStep = SavingStep.SAVING)

    private fun setSavedStep(state: EditUserProfileState): EditUserProfileState =
        state.copy(savingStep = SavingStep.SAVED)

    private fun setSavingIdle(state: EditUserProfileState): EditUserProfileState =
        state.copy(savingStep = SavingStep.IDLE)

    private fun setCommonError(error: UiEvent.CommonError, state: EditUserProfileState): EditUserProfileState =
        state.copy(error = error)

    private fun clearError(state: EditUserProfileState): EditUserProfileState =
        state.copy(error = null)

    /**
     * Emptiness and length are checked on the trimmed text, but the regex runs on the raw text;
     * spaces pass it either way. For example, "  " gives Empty, "A" gives Pattern, "Jo3" gives
     * Pattern and "Jo" passes.
     */
    private fun validateFirstName(): Boolean {
        val trimmed = state.value.firstName.trim()
        val error = when {
            trimmed.isEmpty() -> NameFieldError.Empty
            trimmed.length < 2 || !nameRegex.matches(state.value.firstName) -> NameFieldError.Pattern
            else -> null
        }
        updateState { applyFirstNameError(error, this) }
        return error == null
    }

    private fun applyFirstNameError(
        error: NameFieldError?,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(firstNameError = error)

    /**
     * Applies the same rules as the first name to the last name field.
     */
    private fun validateLastName(): Boolean {
        val trimmed = state.value.lastName.trim()
        val error = when {
            trimmed.isEmpty() -> NameFieldError.Empty
            trimmed.length < 2 || !nameRegex.matches(state.value.lastName) -> NameFieldError.Pattern
            else -> null
        }
        updateState { applyLastNameError(error, this) }
        return error == null
    }

    private fun applyLastNameError(
        error: NameFieldError?,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(lastNameError = error)

    /**
     * The birthday must be at least 21 and at most 85 years before today, both limits inclusive. A
     * person turning 21 today passes, while one born a day later is TooYoung. A missing date gives
     * Empty.
     */
    private fun validateBirthday(): Boolean {
        val birthday = state.value.birthday
        val today = LocalDate.now()
        val error = when {
            birthday == null -> BirthdayFieldError.Empty
            birthday.isAfter(today.minusYears(21)) -> BirthdayFieldError.TooYoung
            birthday.isBefore(today.minusYears(85)) -> BirthdayFieldError.TooOld
            else -> null
        }
        updateState { applyBirthdayError(error, this) }
        return error == null
    }

    /**
     * A weight of 0.0 counts as unset. Metric limits are 40–300 kg inclusive. Imperial limits are
     * checked on the rounded pound value, so a weight converting to 88.6 lbs rounds to 89 and
     * passes.
     */
    private fun validateWeight(): Boolean {
        val weightKg = state.value.weightKg
        val error = when {
            weightKg == 0.0 -> WeightFieldError.Empty
            state.value.unitSystem == AKTMeasurementSystem.METRIC &&
                (weightKg < 40.0 || weightKg > 300.0) -> WeightFieldError.OutOfRangeMetric
            state.value.unitSystem == AKTMeasurementSystem.IMPERIAL &&
                (weightKg.kgToLbs().roundToInt() < 89 || weightKg.kgToLbs().roundToInt() > 661) ->
                WeightFieldError.OutOfRangeImperial
            else -> null
        }
        updateState { applyWeightError(error, this) }
        return error == null
    }

    /**
     * A height of 0.0 counts as unset. Metric limits are 130–250 cm inclusive, and imperial height
     * is checked in feet and inches by the helper below.
     */
    private fun validateHeight(): Boolean {
        val heightCm = state.value.heightCm
        val unitSystem = state.value.unitSystem
        val error = when {
            heightCm == 0.0 -> HeightFieldError.Empty
            unitSystem == AKTMeasurementSystem.METRIC &&
                (heightCm < 130.0 || heightCm > 250.0) -> HeightFieldError.OutOfRangeMetric
            unitSystem == AKTMeasurementSystem.IMPERIAL &&
                isImperialHeightOutOfRange(heightCm) -> HeightFieldError.OutOfRangeImperial
            else -> null
        }
        updateState { applyHeightError(error, this) }
        return error == null
    }

    private fun applyBirthdayError(
        error: BirthdayFieldError?,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(birthdayError = error)

    private fun applyWeightError(
        error: WeightFieldError?,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(weightError = error)

    private fun applyHeightError(
        error: HeightFieldError?,
        state: EditUserProfileState,
    ): EditUserProfileState = state.copy(heightError = error)

    // Valid imperial range is 4'4" to 8'2".
    private fun isImperialHeightOutOfRange(heightCm: Double): Boolean {
        // Both parts are truncated to whole numbers. Feet outside 4–8 fail outright, and inches
        // are checked only at the boundary feet. So 4 ft 3 in fails, 4 ft 4 in and 8 ft 2 in pass,
        // and 8 ft 3 in fails.
        val feet = getHeightInFeet(heightCm).toInt()
        val inches = getHeightInInches(heightCm).toInt()
        return feet < 4 || feet > 8 ||
            (feet == 4 && inches < 4) ||
            (feet == 8 && inches > 2)
    }
}
