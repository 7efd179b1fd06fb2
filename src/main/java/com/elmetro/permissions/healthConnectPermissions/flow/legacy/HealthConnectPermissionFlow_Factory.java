/*
 * Dagger factory for the legacy HealthConnectPermissionFlow, which needs an Activity, a
 * PermissionsManager and a SessionSharedPreference. create wraps the three providers, and get
 * resolves them and hands them to newInstance. The Named qualifier metadata means at least one of
 * these dependencies is bound under a name, so the component must supply the matching named
 * binding, not just any binding of that type.
 */
package com.elmetro.permissions.healthConnectPermissions.flow.legacy;

import android.app.Activity;

import com.elmetro.domain.permissions.PermissionsManager;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HealthConnectPermissionFlow_Factory implements Factory<HealthConnectPermissionFlow> {
  private final Provider<Activity> activityProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private HealthConnectPermissionFlow_Factory(Provider<Activity> activityProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.activityProvider = activityProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public HealthConnectPermissionFlow get() {
    // Providers are queried in constructor order: activity, then permissions manager, then session
    // preference. Each call yields a new flow object.
    return newInstance(activityProvider.get(), permissionsManagerProvider.get(), sessionSharedPreferenceProvider.get());
  }

  public static HealthConnectPermissionFlow_Factory create(Provider<Activity> activityProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new HealthConnectPermissionFlow_Factory(activityProvider, permissionsManagerProvider, sessionSharedPreferenceProvider);
  }

  /**
   * Lets callers build a flow from already-resolved dependencies without going through providers.
   */
  public static HealthConnectPermissionFlow newInstance(Activity activity,
      PermissionsManager permissionsManager, SessionSharedPreference sessionSharedPreference) {
    return new HealthConnectPermissionFlow(activity, permissionsManager, sessionSharedPreference);
  }
}
