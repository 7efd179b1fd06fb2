/*
 * Callbacks the presenter uses to update the report screen's fields, button and loader.
 */
package com.elmetro.ui.home.physician_report

import com.elmetro.ui.base.BaseView

interface PhysicianReportView : BaseView {
    fun showButtonLoader()
    fun hideButtonLoader()
    fun openPhysicianReportPreviewScreen(fileName: String)
    fun setUpGenerateReportButton()
    fun setDateRangeText()
    fun setPeriodOptionText()
}
