/*
 * Holds composable lambdas that render CommunityScreen with fixed CommunityState values, an empty
 * flow and two no-op callbacks, so the variants differ only in which positional state flags are
 * true.
 */
package com.elmetro.uiCompose.screens.community

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow

// Preview contents of CommunityScreen for different states.
internal val communityScreenDefaultContent: @Composable () -> Unit = {
    CommunityScreen(CommunityState(false), emptyFlow(), {}, {})
}

internal val communityScreenFirstFlagContent: @Composable () -> Unit = {
    CommunityScreen(CommunityState(true), emptyFlow(), {}, {})
}

internal val communityScreenSecondFlagContent: @Composable () -> Unit = {
    CommunityScreen(CommunityState(false, true), emptyFlow(), {}, {})
}

/**
 * The second argument is given as false only so the third can be set by position, and unlisted
 * trailing arguments fall back to what CommunityState defines.
 */
internal val communityScreenFirstAndThirdFlagContent: @Composable () -> Unit = {
    CommunityScreen(CommunityState(true, false, true), emptyFlow(), {}, {})
}

internal val communityScreenFirstAndFourthFlagContent: @Composable () -> Unit = {
    CommunityScreen(CommunityState(true, false, false, true), emptyFlow(), {}, {})
}
