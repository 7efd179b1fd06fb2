/*
 * Builds HealthConnectManager from three providers: session preferences, a Context and the
 * permissions manager. get() resolves all three and passes them to newInstance in constructor
 * order. The factory caches nothing, so each get() makes a new manager. Whether the app ends up
 * with the single instance named by the Singleton scope metadata depends on how the component
 * holds this factory.
 */
package com.elmetro.ui.healthconnect.util;

import android.content.Context;

import com.elmetro.domain.permissions.PermissionsManager;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HealthConnectManager_Factory implements Factory<HealthConnectManager> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  /**
   * The ApplicationContext qualifier in the metadata belongs to this provider, the only Context
   * dependency. The manager therefore receives the application context, not an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private HealthConnectManager_Factory(Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public HealthConnectManager get() {
    return newInstance(sessionSharedPreferenceProvider.get(), contextProvider.get(), permissionsManagerProvider.get());
  }

  public static HealthConnectManager_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<Context> contextProvider, Provider<PermissionsManager> permissionsManagerProvider) {
    return new HealthConnectManager_Factory(sessionSharedPreferenceProvider, contextProvider, permissionsManagerProvider);
  }

  public static HealthConnectManager newInstance(SessionSharedPreference sessionSharedPreference,
      Context context, PermissionsManager permissionsManager) {
    // The arguments must stay in the constructor's order: preferences, then context, then
    // permissions.
    return new HealthConnectManager(sessionSharedPreference, context, permissionsManager);
  }
}
