/*
 * Registers ReportTimeframeViewModel with Hilt's ViewModel lookup in two parts. BindsModule,
 * installed in the ViewModel component, puts the injected ViewModel into the HiltViewModelMap
 * under its class key. KeyModule, installed in the activity-retained component, adds that class
 * key to the key set, so the class is known as injectable before a ViewModel component is created.
 */
package com.elmetro.uiCompose.screens.reports;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
		topLevelClass = ReportTimeframeViewModel.class
)
public final class ReportTimeframeViewModel_HiltModules {

	private ReportTimeframeViewModel_HiltModules() {
	}

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule {

		private BindsModule() {
		}

		@Binds
		@IntoMap
		@LazyClassKey(ReportTimeframeViewModel.class)
		@HiltViewModelMap
		public abstract ViewModel binds(ReportTimeframeViewModel vm);
	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {

		private KeyModule() {
		}

		@Provides
		@IntoMap
		@LazyClassKey(ReportTimeframeViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			// The true value only fills the map entry; the class key is what the key set records.
			return true;
		}
	}
}
