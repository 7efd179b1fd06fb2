/*
 * Declares the Hilt modules that register EditUserProfileViewModel. One binds it into the view
 * model map of the ViewModelComponent, and the other marks its class in the key set of the
 * ActivityRetainedComponent. Both use the same lazy class key, so the entries match.
 */
package com.elmetro.uiCompose.screens.userProfile.edit;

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
    topLevelClass = EditUserProfileViewModel.class
)
public final class EditUserProfileViewModel_HiltModules {
  private EditUserProfileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditUserProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditUserProfileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so each entry contributes only its class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditUserProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
