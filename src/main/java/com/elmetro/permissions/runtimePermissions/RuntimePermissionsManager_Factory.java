/*
 * Dagger factory that assembles a RuntimePermissionsManager from a Permission.Requester and a
 * Permission.Checker. Both are interface-typed, so the concrete classes come from the component's
 * bindings. The Named qualifier metadata shows at least one of them is selected by name.
 */
package com.elmetro.permissions.runtimePermissions;

import com.elmetro.domain.permissions.Permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RuntimePermissionsManager_Factory implements Factory<RuntimePermissionsManager> {
  private final Provider<Permission.Requester> requesterProvider;

  private final Provider<Permission.Checker> checkerProvider;

  private RuntimePermissionsManager_Factory(Provider<Permission.Requester> requesterProvider,
      Provider<Permission.Checker> checkerProvider) {
    this.requesterProvider = requesterProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public RuntimePermissionsManager get() {
    // Requester is resolved before checker, matching the constructor order; each call creates a
    // new manager.
    return newInstance(requesterProvider.get(), checkerProvider.get());
  }

  public static RuntimePermissionsManager_Factory create(Provider<Permission.Requester> requesterProvider,
      Provider<Permission.Checker> checkerProvider) {
    return new RuntimePermissionsManager_Factory(requesterProvider, checkerProvider);
  }

  public static RuntimePermissionsManager newInstance(Permission.Requester requester, Permission.Checker checker) {
    return new RuntimePermissionsManager(requester, checker);
  }
}
