/*
 * Registers ChangeUnitsViewModel with Hilt's view model lookup in two parts. KeyModule adds the
 * class to the key set in the activity-retained component, and BindsModule maps the same class key
 * to a ViewModel binding in the view-model component. Both use the same LazyClassKey, so the key
 * set and the binding map stay matched.
 */
package com.elmetro.uiCompose.screens.settings.changeUnits;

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
    topLevelClass = ChangeUnitsViewModel.class
)
public final class ChangeUnitsViewModel_HiltModules {
  private ChangeUnitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeUnitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds lets Dagger supply the concrete view model wherever the map expects a ViewModel,
     * without a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangeUnitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeUnitsViewModel vm);
  }
}
