/*
 * Adds MedicationAddViewModel to Hilt's view model lookup with two modules keyed by the same
 * class. BindsModule puts the instance into the ViewModel map of the view model component.
 * KeyModule puts a boolean entry under the same key into the key set of the activity-retained
 * component.
 */
package com.elmetro.uiCompose.screens.medications.add;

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
    topLevelClass = MedicationAddViewModel.class
)
public final class MedicationAddViewModel_HiltModules {
  /**
   * The private constructors on this class and on both modules mean none of them is ever
   * instantiated.
   */
  private MedicationAddViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MedicationAddViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MedicationAddViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MedicationAddViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true.
      return true;
    }
  }
}
