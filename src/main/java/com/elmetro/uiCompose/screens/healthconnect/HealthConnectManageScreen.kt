/*
 * Draws the screen that lets a user connect Health Connect or, once connected, manage it and
 * toggle data sync. The screen holds no state of its own: it renders HealthConnectManageState and
 * reports clicks, resumes and dialog choices as HealthConnectManageActions through onAction.
 * One-off events arrive on a Flow and are passed to HealthConnectManageEventCollector.
 * state.isConnected picks the button text, the button action and which body is shown, while
 * state.dialog and state.error drive the overlays.
 */
package com.elmetro.uiCompose.screens.healthconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elmetro.permissions.healthConnectPermissions.flow.compose.rememberHealthConnectPermissionFlow
import com.elmetro.ui.theme.HiloTheme
import com.elmetro.ui.theme.IvyFontFamily
import com.elmetro.uiCompose.base.CommonErrorDialog
import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.components.HiloFilledButton
import com.elmetro.uiCompose.components.universalComponents.appBars.HiloTopAppBar
import com.elmetro.uiCompose.components.universalComponents.bottomStickyButtonContainer.HiloBottomStickyButtonContainer
import com.elmetro.uiCompose.components.universalComponents.modals.dialogs.HiloTextDialog
import kotlinx.coroutines.flow.Flow

/**
 * Listing opened by HealthConnectManageEventCollector when it handles OpenPlayStore.
 */
internal const val HEALTH_CONNECT_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata"

@Composable
fun HealthConnectManageScreen(
    state: HealthConnectManageState,
    events: Flow<UiEvent>,
    onRedirect: () -> Unit,
    onRedirectToLogin: () -> Unit,
    onAction: (HealthConnectManageActions) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Report every resume of the screen
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onAction(HealthConnectManageActions.ScreenResumed)
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer stops a screen that has left composition from reporting resumes.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Created here in composition because a remembered flow cannot be built inside the
    // LaunchedEffect coroutine; the collector then receives it as a plain parameter.
    val healthConnectPermissionFlow =
        rememberHealthConnectPermissionFlow { }

    // Events handling
    LaunchedEffect(events) {
        events.collect(
            HealthConnectManageEventCollector(
                healthConnectPermissionFlow = healthConnectPermissionFlow,
                onAction = onAction,
                context = context,
                onRedirectToLogin = onRedirectToLogin
            )
        )
    }

    // Global error dialog
    CommonErrorDialog(
        state.error,
        onDismiss = { onAction(HealthConnectManageActions.ErrorDismissed) }
    )

    // Dialogs
    when (state.dialog) {
        // Confirm and the secondary button map to two distinct actions, so the handler can tell
        // accepting the install prompt apart from declining it.
        HealthConnectManageDialog.NotInstalled -> {
            HiloTextDialog(
                title = stringResource(com.elmetro.translations.R.string.Connect_Health_connect_install_title),
                description = stringResource(com.elmetro.translations.R.string.Connect_Health_connect_install_text),
                primaryButtonText = stringResource(com.elmetro.translations.R.string.Connect_Health_connect_install_CTA),
                onPrimaryClick = { onAction(HealthConnectManageActions.DialogConfirmed) },
                onSecondaryClick = { onAction(HealthConnectManageActions.DialogDismissed) },
                isDismissible = true
            )
        }
        null -> Unit
    }

    HealthConnectManageContent(
        state = state,
        onRedirect = onRedirect,
        onAction = onAction,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HealthConnectManageContent(
    state: HealthConnectManageState,
    onRedirect: () -> Unit,
    onAction: (HealthConnectManageActions) -> Unit,
    modifier: Modifier = Modifier
) {
    val isConnected = state.isConnected

    // For example, isConnected true gives the Manage CTA text, OpenSettingsClicked and
    // ConnectedContent with the sync switch; false gives the Connect CTA text, ConnectClicked and
    // NotConnectedContent.
    val ctaText =
        if (isConnected)
            stringResource(com.elmetro.translations.R.string.Manage_Health_connect_CTA)
        else
            stringResource(com.elmetro.translations.R.string.Connect_Health_connect_CTA)

    val action =
        if (isConnected)
            HealthConnectManageActions.OpenSettingsClicked
        else
            HealthConnectManageActions.ConnectClicked

    Scaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = {
            HiloTopAppBar(
                onBackClick = onRedirect,
                backgroundColor = HiloTheme.colors.backgroundPrimary,
                isTitleCentered = false
            )
        },
        bottomBar = {
            HiloBottomStickyButtonContainer(
                content = {
                    HiloFilledButton(
                        text = ctaText,
                        onClick = { onAction(action) },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            )
        },
        containerColor = HiloTheme.colors.backgroundPrimary
    ) { innerPadding ->
        if (isConnected) {
            // Both bodies apply the Scaffold's innerPadding first, which keeps them clear of the
            // top bar and the sticky bottom button, and only then add the horizontal margin.
            ConnectedContent(
                state = state,
                onAction = onAction,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = HiloTheme.spacing.space16)
            )
        } else {
            NotConnectedContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(horizontal = HiloTheme.spacing.space16)
            )
        }
    }
}

@Composable
private fun NotConnectedContent(modifier: Modifier = Modifier) {
    Column(modifier) {

        Spacer(Modifier.height(HiloTheme.spacing.space40))

        HealthConnectIcon()

        Spacer(Modifier.height(HiloTheme.spacing.space24))

        HealthConnectTitle(
            title = stringResource(com.elmetro.translations.R.string.Connect_Health_connect),
            highlight = stringResource(com.elmetro.translations.R.string.Subscription_Manage_keep_health_connect_altfont)
        )

        Spacer(Modifier.height(HiloTheme.spacing.space16))

        HorizontalDivider(color = HiloTheme.colors.brandPrimaryMedium)

        Spacer(Modifier.height(HiloTheme.spacing.space24))

        Text(
            text = stringResource(com.elmetro.translations.R.string.Connect_Health_connect_text1),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph1,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(HiloTheme.spacing.space12))

        Text(
            text = stringResource(com.elmetro.translations.R.string.Connect_Health_connect_text2),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph1,
            modifier = Modifier.fillMaxWidth()
        )

        // Takes all remaining height in the full-size Column, which pushes the privacy heading and
        // text to the bottom of the body; without fillMaxSize on the Column the weight would have
        // no space to fill.
        Spacer(Modifier.weight(1f))

        Text(
            text = stringResource(com.elmetro.translations.R.string.Connect_Health_privacy),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.header3,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HiloTheme.spacing.space8)
        )

        Text(
            text = stringResource(com.elmetro.translations.R.string.Connect_Health_privacy_text1),
            color = HiloTheme.colors.textSecondary,
            style = HiloTheme.typography.paragraph3,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = HiloTheme.spacing.space32)
        )
    }
}

@Composable
private fun ConnectedContent(
    state: HealthConnectManageState,
    onAction: (HealthConnectManageActions) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {

        Spacer(Modifier.height(HiloTheme.spacing.space40))

        HealthConnectIcon()

        Spacer(Modifier.height(HiloTheme.spacing.space24))

        HealthConnectTitle(
            title = stringResource(com.elmetro.translations.R.string.Manage_Health_connect),
            highlight = stringResource(com.elmetro.translations.R.string.Subscription_Manage_keep_health_connect_altfont)
        )

        Spacer(Modifier.height(HiloTheme.spacing.space16))

        HorizontalDivider(color = HiloTheme.colors.brandPrimaryMedium)

        Spacer(Modifier.height(HiloTheme.spacing.space24))

        Text(
            text = stringResource(com.elmetro.translations.R.string.Manage_Apple_Health_text1),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph1,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(HiloTheme.spacing.space12))

        Text(
            text = stringResource(com.elmetro.translations.R.string.Manage_Apple_Health_text2),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph1,
            modifier = Modifier.fillMaxWidth()
        )

        // A fixed gap instead of a weighted spacer, so the switch sits just under the text rather
        // than at the bottom of the screen.
        Spacer(Modifier.height(41.dp))

        // The switch shows state.syncEnabled only; a toggle sends SyncToggled with the new value,
        // and the switch moves only once the state passed back in changes.
        SyncSwitch(
            checked = state.syncEnabled,
            onCheckedChange = {
                onAction(HealthConnectManageActions.SyncToggled(it))
            }
        )
    }
}

@Composable
private fun HealthConnectIcon() {
    // The full-width Box is what centers the fixed 60 dp image horizontally; contentDescription
    // null marks it as decorative for accessibility services.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = com.elmetro.R.drawable.ic_health_connect_big),
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(RoundedCornerShape(10.dp))
        )
    }
}

/**
 * Styles the first occurrence of highlight inside title in italic IvyFontFamily. For example,
 * title "Connect Health Connect" with highlight "Health Connect" gives startIndex 8. The output is
 * "Connect " plain, then the highlight, and nothing after it, because 8 + 14 = 22 is the title
 * length.
 */
@Composable
private fun HealthConnectTitle(
    title: String, highlight: String
) {
    val mainBold = HiloTheme.typography.header1Lato
    val highlightStyle = SpanStyle(
        fontStyle = FontStyle.Italic,
        fontFamily = IvyFontFamily
    )

    // Returns -1 when highlight is absent, and then the title is shown with no italic part. An
    // empty highlight gives 0, so an empty styled span is followed by the whole title in plain
    // style.
    val startIndex = title.indexOf(highlight)

    val annotated = buildAnnotatedString {
        if (startIndex == -1) {
            append(title)
        } else {
            append(title.substring(0, startIndex))

            withStyle(highlightStyle) {
                append(highlight)
            }

            // When the highlight ends exactly at the end of the title there is no tail to add, so
            // this skips an empty append.
            if (startIndex + highlight.length < title.length) {
                append(title.substring(startIndex + highlight.length))
            }
        }
    }

    // The span style only changes font style and family; size, weight and color for the whole
    // string still come from header1Lato and textPrimary.
    Text(
        text = annotated, color = HiloTheme.colors.textPrimary, style = mainBold, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center
    )
}

@Composable
private fun SyncSwitch(
    checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier
) {
    // Modifier order matters: clip comes before background so the fill is rounded, and padding
    // comes after background so the 12-step space lies inside the filled area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(HiloTheme.colors.backgroundSurfacePrimary)
            .padding(HiloTheme.spacing.space12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all width the switch does not use, which keeps the switch
        // pinned to the end of the row.
        Text(
            text = stringResource(com.elmetro.translations.R.string.Manage_Health_connect_sync),
            color = HiloTheme.colors.textPrimary,
            style = HiloTheme.typography.paragraph2,
            modifier = Modifier.weight(1f)
        )

        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = HiloTheme.colors.backgroundPrimary,
                checkedTrackColor = HiloTheme.colors.brandPrimaryMedium,
                checkedBorderColor = HiloTheme.colors.brandPrimaryMedium
            )
        )
    }
}
