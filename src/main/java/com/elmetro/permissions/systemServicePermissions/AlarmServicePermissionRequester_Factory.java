/*
 * Dagger factory that builds an AlarmServicePermissionRequester from an Activity provider. create
 * wraps the provider, and get fetches the Activity and constructs the requester through
 * newInstance.
 */
package com.elmetro.permissions.systemServicePermissions;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmServicePermissionRequester_Factory implements Factory<AlarmServicePermissionRequester> {
  private final Provider<Activity> activityProvider;

  private AlarmServicePermissionRequester_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlarmServicePermissionRequester get() {
    // No caching: every call yields a separate requester bound to the Activity returned at that
    // moment.
    return newInstance(activityProvider.get());
  }

  public static AlarmServicePermissionRequester_Factory create(
      Provider<Activity> activityProvider) {
    return new AlarmServicePermissionRequester_Factory(activityProvider);
  }

  public static AlarmServicePermissionRequester newInstance(Activity activity) {
    return new AlarmServicePermissionRequester(activity);
  }
}
