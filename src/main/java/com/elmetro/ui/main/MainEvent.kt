/*
 * Sealed UI event type for the main screen, extending UiEvent, with no members.
 */
package com.elmetro.ui.main

import com.elmetro.uiCompose.base.UiEvent

sealed interface MainEvent : UiEvent
