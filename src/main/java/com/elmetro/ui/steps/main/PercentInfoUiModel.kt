/*
 * Holds a formatted value and its matching below-target text for display.
 */
package com.elmetro.ui.steps.main

data class PercentInfoUiModel(val value : String, val belowTargetText : String)
