/*
 * Dagger factory that builds a RuntimePermissionRequester from an Activity provider. create stores
 * the provider, and each get call fetches an Activity and constructs a new requester through
 * newInstance.
 */
package com.elmetro.permissions.runtimePermissions;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RuntimePermissionRequester_Factory implements Factory<RuntimePermissionRequester> {
  private final Provider<Activity> activityProvider;

  private RuntimePermissionRequester_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RuntimePermissionRequester get() {
    // A new requester is built on each call; nothing is cached here.
    return newInstance(activityProvider.get());
  }

  public static RuntimePermissionRequester_Factory create(Provider<Activity> activityProvider) {
    return new RuntimePermissionRequester_Factory(activityProvider);
  }

  public static RuntimePermissionRequester newInstance(Activity activity) {
    return new RuntimePermissionRequester(activity);
  }
}
