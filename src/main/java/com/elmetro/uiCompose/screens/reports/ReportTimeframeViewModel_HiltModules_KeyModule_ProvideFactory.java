/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the HiltViewModelMap key set. create()
 * returns the single shared instance from InstanceHolder, and both get() and the static provide()
 * forward to KeyModule.provide(), which returns true.
 */
package com.elmetro.uiCompose.screens.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class ReportTimeframeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

	@Override
	public Boolean get() {
		return provide();
	}

	public static ReportTimeframeViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean provide() {
		return ReportTimeframeViewModel_HiltModules.KeyModule.provide();
	}

	// The holder defers building INSTANCE until create() first touches it, relying on JVM class
	// initialization for one instance without locking.
	public static final class InstanceHolder {

		static final ReportTimeframeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportTimeframeViewModel_HiltModules_KeyModule_ProvideFactory();

		private InstanceHolder() {
		}
	}
}
