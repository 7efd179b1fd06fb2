/*
 * Date navigation callbacks; the locked-period click does nothing by default.
 */
package com.elmetro.ui.custom_component.chardetailscard

interface OnDateButtonClickListener {
    fun onPreviousButtonClick()
    fun onNextButtonClick()
    fun onLockedPeriodClick() {
    }
}
