/*
 * Declares two Dagger modules that register SettingsViewModel for Hilt's view-model lookup:
 * BindsModule, in the view-model component, maps the SettingsViewModel class key to the instance
 * as a ViewModel, while KeyModule, in the activity-retained component, adds that same key to the
 * key set.
 */
package com.elmetro.uiCompose.screens.settings.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModel_HiltModules {
  /**
   * The outer class only groups the modules and cannot be instantiated.
   */
  private SettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true for this key.
      return true;
    }
  }
}
