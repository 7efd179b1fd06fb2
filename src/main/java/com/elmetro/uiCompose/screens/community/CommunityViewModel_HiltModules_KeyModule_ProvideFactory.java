/*
 * Supplies the key-set flag for CommunityViewModel as a Boolean factory. create returns one shared
 * instance held in InstanceHolder. get() boxes the result of provide(), which forwards to
 * CommunityViewModel_HiltModules.KeyModule.provide and so always yields true.
 */
package com.elmetro.uiCompose.screens.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under JVM class-initialization rules, the shared instance is built on first access to this
   * holder, which happens through create.
   */
  public static final class InstanceHolder {
    static final CommunityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
