/*
 * Keeps a typed reference to the preview view after the base class stores the view and context.
 */
package com.elmetro.ui.home.physician_report_preview

import android.content.Context
import com.elmetro.ui.base.BasePresenter
import com.elmetro.ui.base.BaseView
import javax.inject.Inject

class PhysicianReportPreviewPresenter @Inject constructor() : BasePresenter() {

    private lateinit var view: PhysicianReportPreviewView

    override fun setView(view: BaseView, context: Context) {
        super.setView(view, context)
        // The cast throws ClassCastException for any other view type.
        this.view = view as PhysicianReportPreviewView
    }

}
