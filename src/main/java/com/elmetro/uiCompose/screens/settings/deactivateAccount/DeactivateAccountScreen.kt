/*
 * Renders the account deletion screen from a DeactivateAccountState and reports every user input
 * as a DeactivateAccountActions value through onAction, so the screen holds no state of its own
 * beyond scroll position. One-shot navigation arrives separately on the events flow and is turned
 * into the navigation callbacks. The delete button's enabled flag, the confirmation dialog, the
 * field error and the saving modal all come from the state, so the action handler decides the
 * order of the flow. Two helpers build AnnotatedStrings that restyle one localized phrase inside a
 * longer localized string.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.elmetro.R
import com.elmetro.translations.R as TranslationsR
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.IvyFontFamily
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloButtonColorType
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import com.elmetro.uiCompose.components.universalComponents.modals.savingModal.HiloSavingModal
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeactivateAccountScreen(
    state: DeactivateAccountState,
    events: Flow<UiEvent>,
    onBackClick: () -> Unit,
    onNavigateToWelcome: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onAction: (DeactivateAccountActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collecting inside an effect keyed on the flow makes each event fire its navigation once, not
    // on every recomposition; a new Flow instance cancels and restarts collection. Events matching
    // neither branch cause no navigation here.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is DeactivateAccountEvent.NavigateToWelcome -> onNavigateToWelcome()
                is UiEvent.CommonError.RedirectToLogin -> onNavigateToLogin()
            }
        }
    }

    // Dismissal is only reported as ErrorDismissed, so clearing state.error is left to the action
    // handler.
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(DeactivateAccountActions.ErrorDismissed) }
    )

    // Resolved here because stringResource needs a composable context and the onValueChange lambda
    // is not one. The localized word is sent with every ConfirmTextChanged so the handler compares
    // against the same word the placeholder shows.
    val confirmWord = stringResource(TranslationsR.string.Common_confirm)

    // Both dialog buttons only report actions; the dialog stays up until the handler sets
    // showConfirmationDialog to false.
    if (state.showConfirmationDialog) {
        ConfirmationDialog(
            onConfirm = { onAction(DeactivateAccountActions.ConfirmationConfirmed) },
            onDismiss = { onAction(DeactivateAccountActions.ConfirmationDismissed) },
        )
    }

    // The Box lets HiloSavingModal, declared after the Scaffold, draw on top of the whole screen,
    // app bars included.
    Box(modifier = modifier.fillMaxSize()) {
        // imePadding on the Scaffold lifts the bottom bar with the delete button above the soft
        // keyboard while the field is focused.
        Scaffold(
            modifier = Modifier.imePadding(),
            containerColor = HiloTheme.colors.backgroundPrimary,
            topBar = {
                HiloTopAppBar(
                    onBackClick = onBackClick,
                    backgroundColor = HiloTheme.colors.backgroundPrimary,
                    isTitleCentered = false,
                )
            },
            bottomBar = {
                HiloBottomStickyButtonContainer {
                    // The screen never checks the typed text itself; isDeleteEnabled is computed
                    // by the state owner.
                    HiloFilledButton(
                        text = stringResource(TranslationsR.string.settings_delete_account),
                        onClick = { onAction(DeactivateAccountActions.DeleteClicked) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.isDeleteEnabled,
                        type = HiloButtonColorType.Destructive,
                    )
                }
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = HiloTheme.spacing.space16),
            ) {
                Spacer(modifier = Modifier.height(HiloTheme.spacing.space20))

                // clip comes before background so the fixed fill colour follows the 10.dp rounded
                // corners instead of painting a square behind them.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFE5E5E5)),
                ) {
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it; Crop fills the 160.dp box, trimming whatever overflows.
                    Image(
                        painter = painterResource(id = R.drawable.img_doctor_delete_acc),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space24))

                Text(
                    text = styledTitle(
                        stringResource(TranslationsR.string.settings_delete_account_title),
                        stringResource(TranslationsR.string.settings_delete_account_title_altfont)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = HiloTheme.typography.header1Lato,
                    color = HiloTheme.colors.textPrimary,
                )

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

                Text(
                    text = styledDescription(
                        stringResource(TranslationsR.string.settings_delete_account_description),
                        stringResource(TranslationsR.string.settings_delete_account_description_alt_font)
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = HiloTheme.typography.paragraph2,
                    color = HiloTheme.colors.textSecondary,
                )

                Spacer(modifier = Modifier.height(HiloTheme.spacing.space16))

                // The field is fully controlled: it shows state.confirmText, so typed characters
                // appear only after the handler writes them back into the state. Any non-null
                // confirmError turns on the error border colour.
                OutlinedTextField(
                    value = state.confirmText,
                    onValueChange = { onAction(DeactivateAccountActions.ConfirmTextChanged(it, confirmWord)) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(text = stringResource(TranslationsR.string.Common_confirm)) },
                    isError = state.confirmError != null,
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = HiloTheme.colors.backgroundPrimary,
                        unfocusedContainerColor = HiloTheme.colors.backgroundPrimary,
                        errorContainerColor = HiloTheme.colors.backgroundPrimary,
                        focusedBorderColor = HiloTheme.colors.borderLight,
                        unfocusedBorderColor = HiloTheme.colors.borderLight,
                        errorBorderColor = HiloTheme.colors.borderNegative,
                        focusedPlaceholderColor = HiloTheme.colors.textQuaternary,
                        unfocusedPlaceholderColor = HiloTheme.colors.textQuaternary,
                    ),
                )

                // The error row is laid out only while an error exists, so the content below
                // shifts down by the spacer and row when validation fails.
                if (state.confirmError != null) {
                    Spacer(modifier = Modifier.height(HiloTheme.spacing.space4))
                    ConfirmErrorRow(state.confirmError)
                }
            }
        }

        // Driven only by state.savingStep. onFinished reports SavingModalFinished, and what
        // follows is decided by whoever handles that action.
        HiloSavingModal(
            savingStep = state.savingStep,
            textSaving = stringResource(TranslationsR.string.settings_delete_account_in_progress),
            textSaved = stringResource(TranslationsR.string.settings_delete_account_complete),
            onFinished = { onAction(DeactivateAccountActions.SavingModalFinished) }
        )
    }
}

/**
 * Draws the validation message for the confirm field as an icon followed by text, both tinted with
 * textNegative.
 */
@Composable
private fun ConfirmErrorRow(error: ConfirmFieldError) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_error_info),
            contentDescription = null,
            tint = HiloTheme.colors.textNegative,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = error.toErrorMessage(),
            color = HiloTheme.colors.textNegative,
            style = HiloTheme.typography.paragraph3,
        )
    }
}

/**
 * Final yes or no prompt before deletion, with the destructive primary button mapped to onConfirm
 * and the secondary one to onDismiss; it carries no state and is shown only while the caller
 * composes it.
 */
@Composable
private fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    HiloTextDialog(
        title = stringResource(TranslationsR.string.settings_delete_account_final_title),
        description = stringResource(TranslationsR.string.settings_delete_account_final_description),
        primaryButtonText = stringResource(TranslationsR.string.Common_delete),
        secondaryButtonText = stringResource(TranslationsR.string.Common_cancel),
        primaryButtonColorType = HiloButtonColorType.Destructive,
        onPrimaryClick = onConfirm,
        onSecondaryClick = onDismiss,
    )
}

/**
 * Marked composable because stringResource needs a composition. As a when expression without else
 * it must cover every ConfirmFieldError case, so adding a case fails compilation until it gets a
 * message here.
 */
@Composable
private fun ConfirmFieldError.toErrorMessage(): String {
    return when (this) {
        ConfirmFieldError.Empty -> stringResource(TranslationsR.string.Validation_cannot_be_empty)
        ConfirmFieldError.Incorrect -> stringResource(TranslationsR.string.Validation_password_incorrect)
    }
}

/**
 * Splits textString around the first exact, case-sensitive occurrence of textToBeStyled and makes
 * that run bold, leaving the rest in the Text style. Example: textString "Type CONFIRM below" with
 * textToBeStyled "CONFIRM" yields "Type ", a bold "CONFIRM", then " below". If a translation lacks
 * the phrase, the whole text is shown unstyled rather than failing.
 */
@Composable
private fun styledDescription(
    textString: String,
    textToBeStyled: String
): AnnotatedString = buildAnnotatedString {
    // indexOf returns -1 when the phrase is absent and 0 when textToBeStyled is empty; in the
    // empty case an empty bold run is followed by the whole string, so nothing visible is styled.
    val startIndex = textString.indexOf(textToBeStyled)
    if (startIndex < 0) {
        append(textString)
    } else {
        // In the example, substring(0, 5) gives "Type ", the text before the match.
        append(textString.substring(0, startIndex))
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) { append(textToBeStyled) }
        // The tail starts right after the match, 5 + 7 = 12 in the example, giving " below"; when
        // the phrase ends the string this appends an empty string.
        append(textString.substring(startIndex + textToBeStyled.length))
    }
}

@Composable
private fun styledTitle(
    textString: String,
    textToBeStyled: String
): AnnotatedString = buildAnnotatedString {
    // This uses the same split as styledDescription, but the matched part is italic in
    // IvyFontFamily, and the rest keeps header1Lato from the Text style. The same
    // first-occurrence, exact-match and fallback rules apply.
    val startIndex = textString.indexOf(textToBeStyled)
    // A title that does not contain the phrase keeps header1Lato throughout.
    if (startIndex < 0) {
        append(textString)
    } else {
        append(textString.substring(0, startIndex))
        withStyle(
            style = SpanStyle(fontStyle = FontStyle.Italic, fontFamily = IvyFontFamily)
        ) { append(textToBeStyled) }
        append(textString.substring(startIndex + textToBeStyled.length))
    }
}
