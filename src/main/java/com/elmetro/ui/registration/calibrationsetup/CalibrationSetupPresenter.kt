/*
 * Presenter for the calibration setup screen that keeps a typed reference to its view.
 */
package com.elmetro.ui.registration.calibrationsetup

import android.content.Context

import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView

import javax.inject.Inject

class CalibrationSetupPresenter @Inject constructor() : BasePresenter() {

    private var view: CalibrationSetupView? = null

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)

        // Throws ClassCastException if the view does not implement CalibrationSetupView.
        this.view = view as CalibrationSetupView
    }
}
