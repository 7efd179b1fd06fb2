/*
 * Callbacks a settings presenter uses to drive the screen: version labels, the change-password
 * state and flows, calibration-row visibility, the redirect to welcome, and onboarding-skip modal
 * steps.
 */
package com.elmetro.ui.home.settings

import com.elmetro.ui.base.BaseView

interface SettingsView : BaseView {
    fun setAlgoInfo(version: String)

    fun setApiInfo(version: String)

    fun redirectToWelcomeScreen()

    fun enableChangePasswordButton()

    fun disableChangePasswordButton()

    fun showChangePasswordActivity()

    fun showChangePasswordRationaleDialog()

    fun hideCalibrationSettings()

    fun showCalibrationSettings()

    fun showSkippingOnboardingFirstStep()

    fun showSkippingOnboardingSecondStep()

    fun hideSkippingOnboardingModal()
}
