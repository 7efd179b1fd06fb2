/*
 * Supplies the PermissionsManager by passing a map of Permission.Checker values, keyed by String,
 * to the companion object of PermissionCheckerModule. The module method is static on that
 * companion, so this factory holds no module instance, only the map provider. Each get() reads the
 * current map and builds the manager through the static provideDefaultPermissionsManager.
 */
package com.elmetro.di.module;

import com.elmetro.domain.permissions.Permission;
import com.elmetro.domain.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * Singleton is only metadata, and get() itself calls the companion method again on every
 * invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionCheckerModule_Companion_ProvideDefaultPermissionsManagerFactory implements Factory<PermissionsManager> {
  // This provider yields the whole map of checkers. The factory does not inspect, filter or copy
  // its entries.
  private final Provider<Map<String, Permission.Checker>> allCheckersProvider;

  private PermissionCheckerModule_Companion_ProvideDefaultPermissionsManagerFactory(
      Provider<Map<String, Permission.Checker>> allCheckersProvider) {
    this.allCheckersProvider = allCheckersProvider;
  }

  @Override
  public PermissionsManager get() {
    return provideDefaultPermissionsManager(allCheckersProvider.get());
  }

  public static PermissionCheckerModule_Companion_ProvideDefaultPermissionsManagerFactory create(
      Provider<Map<String, Permission.Checker>> allCheckersProvider) {
    return new PermissionCheckerModule_Companion_ProvideDefaultPermissionsManagerFactory(allCheckersProvider);
  }

  public static PermissionsManager provideDefaultPermissionsManager(
      Map<String, Permission.Checker> allCheckers) {
    // A null manager from the companion method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PermissionCheckerModule.Companion.provideDefaultPermissionsManager(allCheckers));
  }
}
