/*
 * Dagger factory that builds a HealthConnectPermissionRequester around the Activity its provider
 * supplies. create wraps the provider, and each get call asks the provider for an Activity and
 * passes it to newInstance.
 */
package com.elmetro.permissions.healthConnectPermissions;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectPermissionRequester_Factory implements Factory<HealthConnectPermissionRequester> {
  private final Provider<Activity> activityProvider;

  private HealthConnectPermissionRequester_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HealthConnectPermissionRequester get() {
    // The Activity is looked up at each call rather than stored, so each new requester receives
    // whatever the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static HealthConnectPermissionRequester_Factory create(
      Provider<Activity> activityProvider) {
    return new HealthConnectPermissionRequester_Factory(activityProvider);
  }

  public static HealthConnectPermissionRequester newInstance(Activity activity) {
    return new HealthConnectPermissionRequester(activity);
  }
}
