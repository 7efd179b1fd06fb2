/*
 * Declares the Hilt activity-component entry point through which a PhysicianReportActivity gets
 * its fields filled.
 */
package com.elmetro.ui.home.physician_report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = PhysicianReportActivity.class
)
@GeneratedEntryPoint
public interface PhysicianReportActivity_GeneratedInjector {
  // Called from Hilt_PhysicianReportActivity.inject, which passes the activity cast to its
  // concrete type.
  void injectPhysicianReportActivity(PhysicianReportActivity physicianReportActivity);
}
