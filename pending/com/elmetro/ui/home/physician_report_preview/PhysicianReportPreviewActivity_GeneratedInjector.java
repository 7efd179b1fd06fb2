/*
 * Declares the Hilt activity-component entry point through which a PhysicianReportPreviewActivity
 * gets its fields filled.
 */
package com.elmetro.ui.home.physician_report_preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = PhysicianReportPreviewActivity.class
)
@GeneratedEntryPoint
public interface PhysicianReportPreviewActivity_GeneratedInjector {
  // Called from Hilt_PhysicianReportPreviewActivity.inject, which passes the activity cast to its
  // concrete type.
  void injectPhysicianReportPreviewActivity(PhysicianReportPreviewActivity physicianReportPreviewActivity);
}
