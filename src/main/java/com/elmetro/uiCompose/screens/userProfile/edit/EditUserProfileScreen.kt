/*
 * A stateless Compose screen for editing a user profile. It renders every field from an
 * EditUserProfileState and turns user input into EditUserProfileActions values passed to onAction,
 * so all state changes happen wherever onAction is handled. One-shot navigation arrives separately
 * through the events flow. Which picker dialog is shown depends only on state.activeDialog, and
 * confirming or dismissing a dialog just sends an action back, so the state owner must reset
 * activeDialog for the dialog to close. Weight and height are held in kilograms and centimetres
 * and are formatted for display according to state.unitSystem.
 */
package com.elmetro.uiCompose.screens.userProfile.edit

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elmetro.domain.model.Gender
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.util.AKTMeasurementSystem
import com.elmetro.ui.util.formatGramsForPicker
import com.elmetro.ui.util.formatUserDate
import com.elmetro.ui.util.getHeightInFeet
import com.elmetro.ui.util.getHeightInInches
import com.elmetro.ui.util.kgToLbs
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.templateScreens.HiloScreen
import com.elmetro.uiCompose.components.universalComponents.HiloOptionPicker
import com.elmetro.uiCompose.components.universalComponents.HiloTextInputField
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.PickerStyle
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloDrumrollDatePickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloHeightPickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloWeightPickerDialog
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.DateBound
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate

/**
 * Entry composable. The back arrow calls onNavigateBack directly, while a NavigateBack event
 * coming through the flow reaches the same callback. Everything else, including saving, goes
 * through onAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditUserProfileScreen(
    state: EditUserProfileState,
    events: Flow<UiEvent>,
    onAction: (EditUserProfileActions) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the flow instance, so recompositions that pass the same flow keep one collector
    // running. Passing a different flow cancels the old collection and starts a new one.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is EditUserProfileEvent.NavigateBack -> onNavigateBack()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
                // Other events are not handled here.
                else -> Unit
            }
        }
    }

    // Dismissing only reports ErrorDismissed. Clearing state.error is left to the state owner.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(EditUserProfileActions.ErrorDismissed) },
    )

    // A Box is used so that HiloSavingModal, as a later child, is drawn on top of the screen
    // content rather than laid out below it.
    Box(modifier = modifier.fillMaxSize()) {
        // The top bar's action slot is the save trigger: its subtitle text is the save label and
        // actionClick sends SaveClicked.
        HiloScreen(
            topBar = { scrollBehavior ->
                HiloTopAppBar(
                    onBackClick = onNavigateBack,
                    title = stringResource(R.string.Signup_profile_your_info_title),
                    subtitle = stringResource(R.string.Common_save),
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    actionClick = { onAction(EditUserProfileActions.SaveClicked) },
                    scrollState = scrollBehavior,
                )
            },
            backgroundColor = HiloTheme.colors.backgroundPrimary,
        ) {
            val spacing = HiloTheme.spacing
            val colors = HiloTheme.colors

            // One shared modifier gives every field the same 24-step top gap. Modifiers are
            // immutable values, so reusing the instance across fields is fine.
            val fieldModifier = Modifier
                .padding(top = spacing.space24)

            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.space16),
            ) {
                Text(
                    text = stringResource(R.string.profile_edit_profile_description),
                    color = colors.textSecondary,
                    style = HiloTheme.typography.paragraph2Light,
                    modifier = Modifier.padding(top = spacing.space16),
                )

                // Each keystroke is sent as FirstNameChanged, and pressing done sends
                // FirstNameFocusLost. The error text shown comes only from state.firstNameError,
                // so it appears only after the state owner sets it. Input is capped at
                // NAME_MAX_LENGTH, which is 60.
                HiloTextInputField(
                    value = state.firstName,
                    onChange = { onAction(EditUserProfileActions.FirstNameChanged(it)) },
                    label = stringResource(R.string.profile_first_name),
                    modifier = fieldModifier,
                    errorMsg = state.firstNameError?.toMessage(),
                    onDone = { onAction(EditUserProfileActions.FirstNameFocusLost) },
                    maxLength = NAME_MAX_LENGTH,
                )

                HiloTextInputField(
                    value = state.lastName,
                    onChange = { onAction(EditUserProfileActions.LastNameChanged(it)) },
                    label = stringResource(R.string.profile_last_name),
                    modifier = fieldModifier,
                    errorMsg = state.lastNameError?.toMessage(),
                    onDone = { onAction(EditUserProfileActions.LastNameFocusLost) },
                    maxLength = NAME_MAX_LENGTH,
                )

                ReadOnlyField(
                    label = stringResource(R.string.profile_email),
                    value = state.email,
                    modifier = fieldModifier,
                )

                // A null birthday shows as an empty string. Tapping does not open anything
                // directly; it sends DateOfBirthClicked, and the dialog appears only once the
                // state owner sets activeDialog.
                TappableField(
                    label = stringResource(R.string.profile_date_of_birth),
                    value = state.birthday?.formatUserDate().orEmpty(),
                    errorText = state.birthdayError?.toMessage(),
                    onClick = { onAction(EditUserProfileActions.DateOfBirthClicked) },
                    modifier = fieldModifier,
                )

                // Index 0 means FEMALE and index 1 means MALE in both directions. Any gender other
                // than FEMALE preselects index 1, so for example MALE shows index 1. Any selected
                // index other than 0 is sent as MALE.
                HiloOptionPicker(
                    text = stringResource(R.string.profile_biological_sex),
                    options = listOf(
                        stringResource(R.string.Common_female),
                        stringResource(R.string.male),
                    ),
                    selectedIndex = if (state.gender == Gender.FEMALE) 0 else 1,
                    onOptionSelected = { index ->
                        onAction(
                            EditUserProfileActions.GenderSelected(
                                if (index == 0) Gender.FEMALE else Gender.MALE,
                            ),
                        )
                    },
                    modifier = fieldModifier,
                    pickerStyle = PickerStyle.SelectionList,
                )

                // Shows the stored kilograms converted by formatWeight. A zero weight shows a
                // blank value instead of "0 kg".
                TappableField(
                    label = stringResource(R.string.profile_weight),
                    value = formatWeight(state.weightKg, state.unitSystem),
                    errorText = state.weightError?.toMessage(),
                    onClick = { onAction(EditUserProfileActions.WeightClicked) },
                    modifier = fieldModifier,
                )

                TappableField(
                    label = stringResource(R.string.profile_height),
                    value = formatHeight(state.heightCm, state.unitSystem),
                    errorText = state.heightError?.toMessage(),
                    onClick = { onAction(EditUserProfileActions.HeightClicked) },
                    modifier = fieldModifier,
                )

                ReadOnlyField(
                    label = stringResource(R.string.profile_country),
                    value = state.country,
                    modifier = fieldModifier,
                )

                // Extra bottom room so the last field can scroll clear of the screen edge.
                Spacer(Modifier.height(50.dp))
            }
        }

        // Driven entirely by state.savingStep. When the modal finishes, it reports
        // SavingModalFinished so the state owner can move on, for example by emitting
        // NavigateBack.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.profile_edit_profile_saved),
            onFinished = { onAction(EditUserProfileActions.SavingModalFinished) },
        )
    }

    // Rendered after the Box, so at most one picker dialog sits over the whole screen, including
    // the saving modal.
    EditUserProfileDialogs(state = state, onAction = onAction)
}

// ─── Dialogs ──────────────────────────────────────────────────────────────────

@Composable
private fun EditUserProfileDialogs(
    state: EditUserProfileState,
    onAction: (EditUserProfileActions) -> Unit,
) {
    // The when is exhaustive over ActiveDialog, so exactly one branch runs and at most one picker
    // is open at a time.
    when (state.activeDialog) {
        ActiveDialog.None -> Unit

        ActiveDialog.DateOfBirth -> {
            // Without a stored birthday the picker starts 21 years back.
            val current = state.birthday ?: LocalDate.now().minusYears(21)
            // The stored or fallback date is split into separate drum defaults. Joda's monthOfYear
            // is 1-based, so January is 1. The year drum runs from EARLIEST_BIRTH_YEAR up to the
            // current year, and maxBound is today's date read on each composition. The confirmed
            // day, month and year are sent raw; age checks surface later through
            // state.birthdayError.
            HiloDrumrollDatePickerDialog(
                title = stringResource(R.string.profile_date_of_birth),
                subtitle = stringResource(R.string.Common_done),
                confirmText = stringResource(R.string.Common_cancel),
                defaultDay = current.dayOfMonth,
                defaultMonth = current.monthOfYear,
                defaultYear = current.year,
                yearRange = EARLIEST_BIRTH_YEAR..LocalDate.now().year,
                onDateSelected = { day, month, year ->
                    onAction(EditUserProfileActions.BirthdayConfirmed(day, month, year))
                },
                onDismiss = { onAction(EditUserProfileActions.DialogDismissed) },
                maxBound = LocalDate.now().let { DateBound(it.dayOfMonth, it.monthOfYear, it.year) },
            )
        }

        ActiveDialog.Weight -> {
            // The picker receives kilograms plus the current unit system. On confirm, it returns
            // both kilograms and the chosen unit, so the state owner can update unitSystem along
            // with the value.
            HiloWeightPickerDialog(
                title = stringResource(R.string.profile_weight),
                weight = state.weightKg,
                system = state.unitSystem,
                confirmText = stringResource(R.string.Common_done),
                cancelText = stringResource(R.string.Common_cancel),
                onConfirm = { kg, unit -> onAction(EditUserProfileActions.WeightConfirmed(kg, unit)) },
                onDismiss = { onAction(EditUserProfileActions.DialogDismissed) },
            )
        }

        ActiveDialog.Height -> {
            // Works like the weight dialog but with centimetres. The callback parameter names
            // differ between the two dialogs (onDismissRequest here, onDismiss for weight), even
            // though both send DialogDismissed.
            HiloHeightPickerDialog(
                title = stringResource(R.string.profile_height),
                heightCm = state.heightCm,
                measurementSystem = state.unitSystem,
                textConfirm = stringResource(R.string.Common_done),
                textCancel = stringResource(R.string.Common_cancel),
                onConfirm = { cm, unit -> onAction(EditUserProfileActions.HeightConfirmed(cm, unit)) },
                onDismissRequest = { onAction(EditUserProfileActions.DialogDismissed) },
            )
        }
    }
}

// ─── Field variants ───────────────────────────────────────────────────────────

@Composable
private fun ReadOnlyField(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    val spacing = HiloTheme.spacing
    val colors = HiloTheme.colors
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            color = colors.textPrimary,
            style = HiloTheme.typography.label,
        )
        Spacer(Modifier.height(spacing.space8))
        // Uses the same border shape and 16/14 padding as TappableField, so read-only rows line up
        // with editable ones. It has no click handler, and its value uses the tertiary text colour
        // to look inactive.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colors.borderMedium, HiloTheme.shapes.medium)
                .padding(horizontal = spacing.space16, vertical = 14.dp),
        ) {
            Text(
                text = value,
                color = colors.textTertiary,
                style = HiloTheme.typography.paragraph2,
            )
        }
    }
}

/**
 * A bordered row that looks like an input but opens a picker instead of accepting typing. A
 * non-null errorText switches the border to the negative colour and adds a message row underneath.
 */
@Composable
private fun TappableField(
    label: String,
    value: String,
    errorText: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = HiloTheme.spacing
    val colors = HiloTheme.colors
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            color = colors.textPrimary,
            style = HiloTheme.typography.label,
        )
        Spacer(Modifier.height(spacing.space8))
        // clickable is applied before padding, so the tap target covers the padded area inside the
        // border, not just the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (errorText != null) colors.borderNegative else colors.borderMedium,
                    HiloTheme.shapes.medium,
                )
                .clickable(onClick = onClick)
                .padding(horizontal = spacing.space16, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the remaining width, which pushes the arrow icon to the trailing
            // edge even when the value is empty.
            Text(
                text = value,
                color = colors.textPrimary,
                style = HiloTheme.typography.paragraph2,
                modifier = Modifier.weight(1f),
            )
            Icon(
                painter = painterResource(com.elmetro.R.drawable.ic_arrow_down),
                contentDescription = null,
                tint = colors.iconTertiary,
                modifier = Modifier.size(16.dp),
            )
        }
        // The error row exists only while errorText is non-null, so the field grows taller when an
        // error appears and shrinks back when it is cleared.
        if (errorText != null) {
            Spacer(Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(com.elmetro.R.drawable.ic_error_info),
                    contentDescription = null,
                    tint = colors.textNegative,
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = errorText,
                    color = colors.textNegative,
                    style = HiloTheme.typography.paragraph3,
                )
            }
        }
    }
}

// ─── Formatters ───────────────────────────────────────────────────────────────

private fun formatHeight(heightCm: Double, system: AKTMeasurementSystem): String {
    // Zero is treated as not set and shows a blank field. Metric values are truncated, not
    // rounded, so 180.9 cm shows as "180 cm". Imperial feet and inches come from separate helpers,
    // and each result is truncated with toInt.
    if (heightCm == 0.0) return ""
    return if (system == AKTMeasurementSystem.METRIC) {
        "${heightCm.toInt()} cm"
    } else {
        val feet = getHeightInFeet(heightCm).toInt()
        val inches = getHeightInInches(heightCm).toInt()
        "${feet}ft ${inches}in"
    }
}

private fun formatWeight(weightKg: Double, system: AKTMeasurementSystem): String {
    // Zero shows a blank field. In metric, the whole-kilogram part is truncated, so 72.6 gives
    // "72", and it is joined with a dot to the text returned by formatGramsForPicker. In imperial,
    // the pound conversion is rounded to the nearest whole number, so a conversion result of 160.6
    // shows as "161 lbs".
    if (weightKg == 0.0) return ""
    return if (system == AKTMeasurementSystem.METRIC) {
        "${weightKg.toInt()}.${weightKg.formatGramsForPicker()} kg"
    } else {
        "${weightKg.kgToLbs().roundToInt()} lbs"
    }
}

// ─── Validation messages ──────────────────────────────────────────────────────

@Composable
private fun NameFieldError.toMessage(): String = when (this) {
    // These mappers are composable because stringResource must be read during composition. Both
    // name fields use this mapper, so a Pattern error shows the same first-name pattern message
    // under the last-name field as well.
    NameFieldError.Empty -> stringResource(R.string.Validation_cannot_be_empty)
    NameFieldError.Pattern -> stringResource(R.string.Registration_Error_First_Name_Pattern)
}

@Composable
private fun BirthdayFieldError.toMessage(): String = when (this) {
    // Only the message is chosen here. Which age limits raise TooYoung or TooOld is decided by
    // whatever sets state.birthdayError.
    BirthdayFieldError.Empty -> stringResource(R.string.Validation_cannot_be_empty)
    BirthdayFieldError.TooYoung -> stringResource(R.string.Registration_Error_Birthday_18)
    BirthdayFieldError.TooOld -> stringResource(R.string.Sign_up_details_birthday_error_85)
}

@Composable
private fun WeightFieldError.toMessage(): String = when (this) {
    // The error value itself records the unit system, so the out-of-range message matches the
    // system used for validation, not necessarily the system currently shown.
    WeightFieldError.Empty -> stringResource(R.string.Registration_Error_Weight_Empty)
    WeightFieldError.OutOfRangeMetric -> stringResource(R.string.Registration_Error_Weight_Pattern_Metric)
    WeightFieldError.OutOfRangeImperial -> stringResource(R.string.Registration_Error_Weight_Pattern_Imperial)
}

@Composable
private fun HeightFieldError.toMessage(): String = when (this) {
    // Mirrors the weight mapping. Empty and the two unit-specific range errors each map to their
    // own message.
    HeightFieldError.Empty -> stringResource(R.string.Registration_Error_Height_Empty)
    HeightFieldError.OutOfRangeMetric -> stringResource(R.string.Registration_Error_Height_Pattern_Metric)
    HeightFieldError.OutOfRangeImperial -> stringResource(R.string.Registration_Error_Height_Pattern_Imperial)
}

// ─── Constants ────────────────────────────────────────────────────────────────

private const val NAME_MAX_LENGTH = 60
/**
 * Lower end of the birth-year drum. The upper end is the current year, taken at composition time.
 */
private const val EARLIEST_BIRTH_YEAR = 1900
