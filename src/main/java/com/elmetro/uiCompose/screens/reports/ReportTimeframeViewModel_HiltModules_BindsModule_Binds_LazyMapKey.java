/*
 * Carries the class-name string used as the lazy map key for BindsModule.binds; keepFieldType
 * keeps a typed reference to that same class.
 */
package com.elmetro.uiCompose.screens.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReportTimeframeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

	public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.reports.ReportTimeframeViewModel";

	@KeepFieldType
	static ReportTimeframeViewModel keepFieldType;
}
