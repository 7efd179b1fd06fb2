/*
 * Declares the method Hilt_ReportsActivity.inject() calls on the activity component; installing it
 * in ActivityComponent makes that component implement it and fill ReportsActivity's injected
 * fields.
 */
package com.elmetro.uiCompose.screens.reports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
		topLevelClass = ReportsActivity.class
)
public interface ReportsActivity_GeneratedInjector {

	void injectReportsActivity(ReportsActivity reportsActivity);
}
