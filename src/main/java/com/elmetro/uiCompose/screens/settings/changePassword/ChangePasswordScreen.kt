/*
 * Shows a change-password form whose field values, errors, error dialog and saving progress all
 * come from the ChangePasswordState passed in, and reports field edits, focus loss, save, error
 * dismissal and saving completion as ChangePasswordActions through onAction. Back navigation from
 * the app bar calls onNavigateBack directly, and one-shot navigation events arrive on the events
 * Flow. Only the password visibility toggles and each field's focus history are held locally. Each
 * field's PasswordFieldError is turned into a localized message during composition, and a field
 * reports losing focus only after it has been focused at least once.
 */
package com.elmetro.uiCompose.screens.settings.changePassword

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.elmetro.translations.R
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(
    state: ChangePasswordState,
    events: Flow<UiEvent>,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (ChangePasswordActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the events Flow, so recompositions that pass the same Flow instance keep one
    // running collector; passing a new Flow cancels it and starts collecting the new one.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is ChangePasswordEvent.NavigateBack -> onNavigateBack()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
            }
        }
    }

    // Dismissal is not handled here: it is reported as ErrorDismissed, and the dialog keeps
    // following whatever state.error holds on the next recomposition.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(ChangePasswordActions.ErrorDismissed) }
    )

    // The pinned behaviour keeps the app bar in place; its nestedScrollConnection on the Scaffold
    // below passes the form's scrolling to the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The saving modal is declared after the Scaffold inside this Box, so it is drawn on top of
    // the whole screen, app bar included.
    Box(modifier = modifier.fillMaxSize()) {
        // imePadding shrinks the Scaffold while the keyboard is open, so the scrollable form can
        // still bring the lower fields into view above it.
        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .navigationBarsPadding()
                .imePadding(),
            topBar = {
                topBarContent(
                    onNavigateBack = onNavigateBack,
                    onAction = onAction,
                    scrollBehavior = scrollBehavior,
                )
            },
            containerColor = HiloTheme.colors.backgroundPrimary
        ) { padding ->
            changePasswordForm(
                state = state,
                onAction = onAction,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        }

        // Shown according to state.savingStep; when the modal reports it has finished, this is
        // sent back as SavingModalFinished for the owner of the state to act on.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(R.string.Common_saving_changes),
            textSaved = stringResource(R.string.confirmation_password_saved),
            onFinished = { onAction(ChangePasswordActions.SavingModalFinished) }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topBarContent(
    onNavigateBack: () -> Unit,
    onAction: (ChangePasswordActions) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The subtitle carries the save label and the action click sends SaveClicked, while the back
    // button skips onAction and navigates through onNavigateBack.
    HiloTopAppBar(
        onBackClick = onNavigateBack,
        title = stringResource(R.string.settings_change_password),
        backgroundColor = HiloTheme.colors.backgroundPrimary,
        subtitle = stringResource(R.string.Common_save),
        actionClick = { onAction(ChangePasswordActions.SaveClicked) },
        scrollState = scrollBehavior
    )
}

@Composable
private fun changePasswordForm(
    state: ChangePasswordState,
    onAction: (ChangePasswordActions) -> Unit,
    modifier: Modifier,
) {
    // verticalScroll is applied before padding, so the padding sits inside the scrolling area and
    // moves with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = HiloTheme.spacing.space16,
                vertical = HiloTheme.spacing.space16
            )
    ) {
        Text(
            text = stringResource(R.string.settings_password_requirements),
            style = HiloTheme.typography.paragraph2,
            color = HiloTheme.colors.textSecondary
        )

        Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))

        // A null currentPasswordError maps to a null message, which PasswordField treats as no
        // error: normal border and no error row.
        PasswordField(
            value = state.currentPassword,
            label = stringResource(R.string.settings_current_password),
            error = state.currentPasswordError?.toErrorMessage(),
            onValueChange = { onAction(ChangePasswordActions.CurrentPasswordChanged(it)) },
            onFocusLost = { onAction(ChangePasswordActions.CurrentPasswordFocusLost) }
        )

        Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

        // Only the new and confirm fields show a counter; the current password field keeps the
        // default showCounter of false.
        PasswordField(
            value = state.newPassword,
            label = stringResource(R.string.settings_new_password),
            error = state.newPasswordError?.toErrorMessage(),
            onValueChange = { onAction(ChangePasswordActions.NewPasswordChanged(it)) },
            onFocusLost = { onAction(ChangePasswordActions.NewPasswordFocusLost) },
            showCounter = true
        )

        Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

        PasswordField(
            value = state.confirmPassword,
            label = stringResource(R.string.settings_confirm_new_password),
            error = state.confirmPasswordError?.toErrorMessage(),
            onValueChange = { onAction(ChangePasswordActions.ConfirmPasswordChanged(it)) },
            onFocusLost = { onAction(ChangePasswordActions.ConfirmPasswordFocusLost) },
            showCounter = true
        )
    }
}

@Composable
private fun PasswordField(
    value: String,
    label: String,
    error: String?,
    onValueChange: (String) -> Unit,
    onFocusLost: () -> Unit,
    modifier: Modifier = Modifier,
    showCounter: Boolean = false,
) {
    // Both flags are remembered per call site, so each of the three fields keeps its own
    // visibility and focus history across recompositions.
    var passwordVisible by remember { mutableStateOf(false) }
    // Set once the field has gained focus, so focus loss is only reported after a real interaction
    var hasBeenFocused by remember { mutableStateOf(false) }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = label,
                style = HiloTheme.typography.label,
                color = HiloTheme.colors.textPrimary
            )

            if (showCounter) {
                // The counter is the raw String length in UTF-16 units, so "abc12" shows 5 and a
                // character outside the Basic Multilingual Plane counts as 2.
                Text(
                    text = value.length.toString(),
                    style = HiloTheme.typography.label,
                    color = HiloTheme.colors.textSecondary
                )
            }
        }

        Spacer(modifier = Modifier.height(HiloTheme.spacing.space8))

        // The indicator colours are all transparent, so the 1.dp border is the only outline, and
        // both it and isError switch on error != null.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (error != null) HiloTheme.colors.borderNegative else HiloTheme.colors.borderMedium,
                    HiloTheme.shapes.medium
                )
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Compose calls onFocusChanged with an unfocused state when the modifier
                        // is first attached, so without this flag each field would report focus
                        // lost on its first composition.
                        hasBeenFocused = true
                    } else if (hasBeenFocused) {
                        // After the first focus, every later loss of focus is reported, even if
                        // the value has not changed since the previous report.
                        onFocusLost()
                    }
                },
            placeholder = {},
            trailingIcon = {
                visibilityToggleButton(
                    visible = passwordVisible,
                    onClick = { passwordVisible = !passwordVisible }
                )
            },
            isError = error != null,
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            shape = HiloTheme.shapes.medium,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
                focusedTrailingIconColor = HiloTheme.colors.iconTertiary,
                unfocusedTrailingIconColor = HiloTheme.colors.iconTertiary,
                errorTrailingIconColor = HiloTheme.colors.iconTertiary,
                focusedPlaceholderColor = HiloTheme.colors.textQuaternary,
                unfocusedPlaceholderColor = HiloTheme.colors.textQuaternary
            )
        )

        // The error row takes space only while a message exists, so the layout below shifts down
        // by its height whenever an error appears.
        if (error != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(com.elmetro.R.drawable.ic_error_info),
                    contentDescription = null,
                    tint = HiloTheme.colors.textNegative
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = error,
                    style = HiloTheme.typography.paragraph3,
                    color = HiloTheme.colors.textNegative
                )
            }
        }
    }
}

@Composable
private fun visibilityToggleButton(visible: Boolean, onClick: () -> Unit) {
    // Clicking only flips the local passwordVisible flag; the value is untouched and nothing is
    // sent through onAction.
    IconButton(onClick = onClick) {
        visibilityIcon(visible = visible)
    }
}

@Composable
private fun visibilityIcon(visible: Boolean) {
    // A crossed-out eye is shown while the text is masked and an open eye while it is visible.
    Icon(
        imageVector = if (visible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
        contentDescription = null
    )
}

@Composable
private fun PasswordFieldError.toErrorMessage(): String {
    // Used as an expression with no else branch, so the four listed values have to cover
    // PasswordFieldError, and a new value fails compilation here until it gets a message. It is a
    // composable because stringResource reads resources from the composition, so it can only be
    // called while composing.
    return when (this) {
        PasswordFieldError.Empty -> stringResource(R.string.Validation_cannot_be_empty)
        PasswordFieldError.InvalidPattern -> stringResource(R.string.Validation_password_requirements_not_met)
        PasswordFieldError.Mismatch -> stringResource(R.string.Validation_new_passwords_dont_match)
        PasswordFieldError.Incorrect -> stringResource(R.string.Validation_password_incorrect)
    }
}
