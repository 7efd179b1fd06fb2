/*
 * Callback through which BiologicalSexDialog hands the confirmed gender string to its receiver.
 */
package com.elmetro.ui.home.user_profile.edit

interface OnBiologicalSexConfirmedListener {
    fun onDoneComplete(selectedGender: String)
}
