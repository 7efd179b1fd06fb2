/*
 * Registers NotesListViewModel with Hilt's view model map through two entries keyed lazily by the
 * class. KeyModule, installed in the activity-retained component, adds the class to the known key
 * set. BindsModule, installed in the view model component, maps the same key to the injected
 * instance typed as ViewModel.
 */
package com.elmetro.uiCompose.screens.notes.noteslist;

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
    topLevelClass = NotesListViewModel.class
)
public final class NotesListViewModel_HiltModules {
  private NotesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        NotesListViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map key carries the registration, and the constant true only fills the value slot of
      // the key-set entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        NotesListViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(NotesListViewModel input);
  }
}
