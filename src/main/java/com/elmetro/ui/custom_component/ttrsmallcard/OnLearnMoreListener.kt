/*
 * Single no-argument callback that a host implements to react to an info-button tap.
 */
package com.elmetro.ui.custom_component.ttrsmallcard

interface OnLearnMoreListener {

    fun onButtonInfoClick()
}
