package com.elmetro.uiCompose.screens.community

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

// Ignores flings: the velocity is dropped without any further scrolling.
class CommunityWelcomeSheetScrollBehavior : FlingBehavior {
    /**
     * Returning 0f reports no velocity left over, so nothing is handed on after the drag ends.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return 0f
    }
}
