/*
 * Supplies EditNoteViewModel's Boolean key-set entry to Dagger. Both get and provide delegate to
 * KeyModule.provide, which always returns true, so the factory holds no state.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditNoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single shared instance until create is first called. Java
   * class-initialization rules make that creation happen only once.
   */
  public static final class InstanceHolder {
    static final EditNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditNoteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
