/*
 * Turns one-off UiEvents from the profile screen's event flow into side effects: two navigation
 * callbacks, or opening the feedback URL in a Chrome tab or browser through the stored Context.
 */
package com.elmetro.uiCompose.screens.profile

import android.content.Context
import com.elmetro.ui.util.openUrlInChromeTabOrBrowser
import com.elmetro.uiCompose.base.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileEventCollector(
    private val onNavigateToSyncReminder: () -> Unit,
    private val onNavigateToReport: () -> Unit,
    private val context: Context
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        // Used as a statement with no else branch, so any other UiEvent type reaches no branch and
        // is ignored.
        when (value) {
            is UserProfileEvent.NavigateToSyncReminder -> onNavigateToSyncReminder()
            is UserProfileEvent.NavigateToReport -> onNavigateToReport()
            is UserProfileEvent.OpenFeedbackUrl -> openUrlInChromeTabOrBrowser(context, value.url)
        }
    }
}
