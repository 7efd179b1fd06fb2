/*
 * Dagger factory that builds a HealthConnectPermissionManager from two providers, one for the
 * permission checker and one for the requester. Generated code obtains an instance through create,
 * then calls get whenever it needs a manager. newInstance holds the actual construction, so get
 * and direct callers share one path.
 */
package com.elmetro.permissions.healthConnectPermissions;

import com.elmetro.data.permissions.healthConnect.HealthConnectPermissionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectPermissionManager_Factory implements Factory<HealthConnectPermissionManager> {
  /**
   * Holds only the provider; the checker is not fetched until get runs.
   */
  private final Provider<HealthConnectPermissionChecker> healthConnectPermissionCheckerProvider;

  private final Provider<HealthConnectPermissionRequester> healthConnectPermissionRequesterProvider;

  /**
   * Private so that create is the only way to build the factory.
   */
  private HealthConnectPermissionManager_Factory(
      Provider<HealthConnectPermissionChecker> healthConnectPermissionCheckerProvider,
      Provider<HealthConnectPermissionRequester> healthConnectPermissionRequesterProvider) {
    this.healthConnectPermissionCheckerProvider = healthConnectPermissionCheckerProvider;
    this.healthConnectPermissionRequesterProvider = healthConnectPermissionRequesterProvider;
  }

  @Override
  public HealthConnectPermissionManager get() {
    // Each call fetches both dependencies, checker first and then requester, in the constructor's
    // parameter order, and returns a new manager, so this factory never caches a result.
    return newInstance(healthConnectPermissionCheckerProvider.get(), healthConnectPermissionRequesterProvider.get());
  }

  public static HealthConnectPermissionManager_Factory create(
      Provider<HealthConnectPermissionChecker> healthConnectPermissionCheckerProvider,
      Provider<HealthConnectPermissionRequester> healthConnectPermissionRequesterProvider) {
    return new HealthConnectPermissionManager_Factory(healthConnectPermissionCheckerProvider, healthConnectPermissionRequesterProvider);
  }

  /**
   * Static construction point that needs no factory instance; get routes through here.
   */
  public static HealthConnectPermissionManager newInstance(HealthConnectPermissionChecker healthConnectPermissionChecker, HealthConnectPermissionRequester healthConnectPermissionRequester) {
    return new HealthConnectPermissionManager(healthConnectPermissionChecker, healthConnectPermissionRequester);
  }
}
