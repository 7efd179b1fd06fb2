/*
 * Phases of a save flow, where the modal draws nothing for IDLE.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.savingModal

enum class SavingStep { IDLE, SAVING, SAVED }
