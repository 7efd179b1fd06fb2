/*
 * Renders UserProfileContent under HiloTheme in six Compose previews, each passing a fixed
 * UserProfileState and no-op callbacks, so only the state differs between them. A shared
 * subscribed state is the base for four previews. Three of those copy it and change a single
 * field, so each isolates one UI condition: the bracelet dialog, an error message or the debug
 * buttons. The other two build their state in full to show accounts without a subscription.
 */
package com.elmetro.uiCompose.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elmetro.ui.theme.HiloTheme

/**
 * Base state with every device and access flag true except isWatchAlarmEnabled, plus a non-null
 * sizeWeight. Editing a value here changes the subscribed, bracelet dialog, error and debug
 * previews together.
 */
private val subscribedUserState =
    UserProfileState(
        firstName = "Jane",
        fullName = "Jane Smith",
        email = "jane.smith@example.com",
        sizeWeight = "170 cm · 65.0 kg · 34 years",
        hasSubscription = true,
        hasPaid = true,
        unlimitedAccess = true,
        oniBracelet = true,
        elmetroBracelet = true,
        whoopEnabled = true,
        garminEnabled = true,
        polarEnabled = true,
        coospoEnabled = true,
        withingsWifiEnabled = true,
        withingsEnabled = true,
        withingsBluetoothEnabled = true,
        isWatchAlarmEnabled = false,
        isSleepWatchTrackingOnboarded = true,
    )

/**
 * The only preview that passes null for onMedicationsClicked, so it is the one covering the null
 * case of that parameter; all other previews pass an empty lambda.
 */
@Preview
@Composable
fun UserProfileSubscribedPreview() {
    HiloTheme {
        // The lambdas are no-ops, so clicks in the preview dispatch nothing and only the state
        // argument drives what is drawn.
        UserProfileContent(
            state = subscribedUserState,
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = null,
        )
    }
}

/**
 * A paid but unsubscribed account with sizeWeight null, the watch alarm on and sleep watch
 * tracking not onboarded. This covers the null and opposite flag values that the subscribed base
 * state never sets.
 */
@Preview
@Composable
fun UserProfileOldUnsubscribedPreview() {
    HiloTheme {
        UserProfileContent(
            state =
                UserProfileState(
                    firstName = "Sam",
                    fullName = "Sam Doe",
                    email = "sam.doe@mail.example",
                    sizeWeight = null,
                    hasSubscription = false,
                    hasPaid = true,
                    unlimitedAccess = false,
                    oniBracelet = false,
                    elmetroBracelet = true,
                    whoopEnabled = true,
                    garminEnabled = false,
                    polarEnabled = false,
                    coospoEnabled = false,
                    withingsWifiEnabled = false,
                    withingsEnabled = true,
                    withingsBluetoothEnabled = false,
                    isWatchAlarmEnabled = true,
                    isSleepWatchTrackingOnboarded = false,
                ),
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = {},
        )
    }
}

/**
 * Unlike the previous preview, hasPaid is also false and sizeWeight is present, so neither the
 * subscription flag nor the payment flag is set.
 */
@Preview
@Composable
fun UserProfileSubscriptionUnlockPreview() {
    HiloTheme {
        UserProfileContent(
            state =
                UserProfileState(
                    firstName = "Robin",
                    fullName = "Robin Roe",
                    email = "robin.roe@mail.example",
                    sizeWeight = "180 cm · 67.0 kg · 45 years",
                    hasSubscription = false,
                    hasPaid = false,
                    unlimitedAccess = false,
                    oniBracelet = false,
                    elmetroBracelet = true,
                    whoopEnabled = true,
                    garminEnabled = true,
                    polarEnabled = true,
                    coospoEnabled = true,
                    withingsWifiEnabled = false,
                    withingsEnabled = true,
                    withingsBluetoothEnabled = false,
                    isWatchAlarmEnabled = false,
                    isSleepWatchTrackingOnboarded = true,
                ),
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = {},
        )
    }
}

/**
 * isBraceletDialogVisible is left out of every full constructor call, so it must have a default;
 * copy turns it on while keeping the rest of the subscribed state.
 */
@Preview
@Composable
fun UserProfileBraceletDialogPreview() {
    HiloTheme {
        UserProfileContent(
            state =
                subscribedUserState.copy(
                    isBraceletDialogVisible =
                        true,
                ),
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = {},
        )
    }
}

@Preview
@Composable
fun UserProfileErrorPreview() {
    HiloTheme {
        // error holds a UiText.StringResource rather than a raw string, so the message comes from
        // the shared string resources.
        UserProfileContent(
            state =
                subscribedUserState.copy(
                    error = UiText.StringResource(ElmetroSharedResources.strings.error_message),
                ),
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = {},
        )
    }
}

@Preview
@Composable
fun UserProfileDebugSectionPreview() {
    HiloTheme {
        // Only isDebugButtonsVisible changes, so any difference from the subscribed preview comes
        // from the debug section.
        UserProfileContent(
            state =
                subscribedUserState.copy(
                    isDebugButtonsVisible = true,
                ),
            onAction = {},
            onLogoutClicked = {},
            onSleepGoalEdited = {},
            onWeightEdited = {},
            onMedicationsClicked = {},
        )
    }
}
