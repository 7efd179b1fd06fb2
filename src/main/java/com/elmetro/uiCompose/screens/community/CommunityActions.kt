package com.elmetro.uiCompose.screens.community

import com.elmetro.uiCompose.base.UiAction

/**
 * Every input from the community screen, as one sealed type so the view model matches all cases.
 */
sealed interface CommunityActions : UiAction {
    data object JoinClicked : CommunityActions

    /**
     * Opens the opt-out confirmation; OptOutConfirmed or OptOutDismissed closes it.
     */
    data object OptOutClicked : CommunityActions
    data object OptOutConfirmed : CommunityActions
    data object OptOutDismissed : CommunityActions

    data object WelcomeSheetDismissed : CommunityActions
    data object ErrorDismissed : CommunityActions
}
