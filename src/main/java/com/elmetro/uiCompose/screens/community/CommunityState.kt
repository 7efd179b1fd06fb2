/*
 * Immutable UI state for the community screen: membership, loading, dialog and sheet visibility,
 * and a dismissible error.
 */
package com.elmetro.uiCompose.screens.community

import com.elmetro.uiCompose.base.UiEvent
import com.elmetro.uiCompose.base.UiState

data class CommunityState(
  val isJoined: Boolean = false,
  val isLoading: Boolean = false,
  val showOptOutDialog: Boolean = false,
  val showWelcomeSheet: Boolean = false,
  val error: UiEvent.CommonError? = null,
) : UiState
