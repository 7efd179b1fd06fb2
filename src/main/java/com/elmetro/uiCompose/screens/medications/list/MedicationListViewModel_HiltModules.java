/*
 * Registers MedicationListViewModel with Hilt's view model lookup through two modules. BindsModule
 * adds the view model to the ViewModel map, keyed lazily by its class, inside the view model
 * component. KeyModule adds the same class key to the key set at activity-retained scope, so code
 * there can tell which classes are Hilt view models before any view model component exists.
 */
package com.elmetro.uiCompose.screens.medications.list;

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

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = MedicationListViewModel.class
)
public final class MedicationListViewModel_HiltModules {
  /**
   * Private: the outer class only groups the two modules and is never instantiated.
   */
  private MedicationListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MedicationListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MedicationListViewModel medicationListViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MedicationListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant true.
      return true;
    }
  }
}
