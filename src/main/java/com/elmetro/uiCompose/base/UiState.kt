/*
 * Marker interface with no members, giving screen states a shared supertype.
 */
package com.elmetro.uiCompose.base

interface UiState
