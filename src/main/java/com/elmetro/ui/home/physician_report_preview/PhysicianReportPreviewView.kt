/*
 * An empty type that the preview activity implements, so the presenter's cast succeeds.
 */
package com.elmetro.ui.home.physician_report_preview

interface PhysicianReportPreviewView
