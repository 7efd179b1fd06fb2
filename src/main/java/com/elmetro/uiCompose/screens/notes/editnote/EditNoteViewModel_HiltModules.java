/*
 * Registers EditNoteViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the
 * instance binding into a class-keyed ViewModel map in the ViewModel component. KeyModule adds a
 * matching true entry to the key-set map in the activity-retained component, so the key is known
 * before any ViewModel component exists.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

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
    topLevelClass = EditNoteViewModel.class
)
public final class EditNoteViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules.
   */
  private EditNoteViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EditNoteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditNoteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EditNoteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
