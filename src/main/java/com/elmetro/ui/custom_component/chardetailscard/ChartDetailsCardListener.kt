package com.elmetro.ui.custom_component.chardetailscard

/**
 * Its only method has no default body, so implementers must provide it.
 */
interface ChartDetailsCardListener {
    fun onLearnMoreClick()
}
