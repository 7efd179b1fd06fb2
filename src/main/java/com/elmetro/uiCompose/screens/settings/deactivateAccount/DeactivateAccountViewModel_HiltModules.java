/*
 * Registers DeactivateAccountViewModel with Hilt's view model lookup in two parts. KeyModule puts
 * the class into the key set of the activity-retained component, and BindsModule maps the same
 * class key to a ViewModel binding in the view-model component. Because both use one LazyClassKey,
 * every key in the set has a matching binding.
 */
package com.elmetro.uiCompose.screens.settings.deactivateAccount;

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
    topLevelClass = DeactivateAccountViewModel.class
)
public final class DeactivateAccountViewModel_HiltModules {
  private DeactivateAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeactivateAccountViewModel.class)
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
     * Binds supplies the concrete view model wherever the map expects a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeactivateAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeactivateAccountViewModel vm);
  }
}
