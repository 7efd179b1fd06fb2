/*
 * Reacts to screen events by calling onNavigateBack for CommunityEvent.NavigateBack and ignoring
 * every other UiEvent.
 */
package com.elmetro.uiCompose.screens.community

import com.elmetro.uiCompose.base.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityScreenNavigateBackCollector(
    private val onNavigateBack: () -> Unit
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        if (value is CommunityEvent.NavigateBack) {
            onNavigateBack()
        }
    }
}
