/*
 * Registers CommunityViewModel with Hilt's ViewModel lookup through two modules that share one
 * lazy class key. BindsModule, in ViewModelComponent, binds the ViewModel into the class-keyed
 * ViewModel map. KeyModule, in ActivityRetainedComponent, adds the same key to a key set with the
 * value true.
 */
package com.elmetro.uiCompose.screens.community;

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
    topLevelClass = CommunityViewModel.class
)
public final class CommunityViewModel_HiltModules {
  private CommunityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no choice; only the key's presence in the set matters.
      return true;
    }
  }
}
