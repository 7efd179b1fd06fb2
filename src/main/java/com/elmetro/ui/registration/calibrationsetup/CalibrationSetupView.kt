/*
 * Marker interface that adds nothing to BaseView and only gives the screen its own view type.
 */
package com.elmetro.ui.registration.calibrationsetup

import com.elmetro.ui.base.BaseView

interface CalibrationSetupView : BaseView
