/*
 * Registers HealthConnectManageViewModel with Hilt's view-model lookup in two places. KeyModule
 * adds the class to the key set in the activity-retained component. BindsModule maps the same
 * class key to the view model, bound as a ViewModel, in the view-model component. Because both use
 * the same class key, the key set and the binding map line up.
 */
package com.elmetro.uiCompose.screens.healthconnect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HealthConnectManageViewModel.class
)
public final class HealthConnectManageViewModel_HiltModules {
  private HealthConnectManageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HealthConnectManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, and only the key's presence in the set carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HealthConnectManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HealthConnectManageViewModel vm);
  }
}
