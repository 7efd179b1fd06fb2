/*
 * Fills an InsightsFragment's presenter and permission manager fields from two providers.
 * Instances are made only through create, because the constructor is private. injectMembers is the
 * usual path, and the static helpers can also set each field alone.
 */
package com.elmetro.ui.home.insights;

import com.elmetro.domain.permissions.PermissionsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  private final Provider<InsightsPresenter> presenterProvider;

  private final Provider<PermissionsManager> permissionManagerProvider;

  private InsightsFragment_MembersInjector(Provider<InsightsPresenter> presenterProvider,
      Provider<PermissionsManager> permissionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public void injectMembers(InsightsFragment instance) {
    // Each call asks both providers anew, so provider scoping decides whether fragments share
    // these objects; the presenter is set before the permission manager.
    injectPresenter(instance, presenterProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static MembersInjector<InsightsFragment> create(
      Provider<InsightsPresenter> presenterProvider,
      Provider<PermissionsManager> permissionManagerProvider) {
    return new InsightsFragment_MembersInjector(presenterProvider, permissionManagerProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.home.insights.InsightsFragment.presenter")
  public static void injectPresenter(InsightsFragment instance, InsightsPresenter presenter) {
    // Writes the field directly, so it must stay visible within this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.elmetro.ui.home.insights.InsightsFragment.permissionManager")
  @Named("runtime_manager")
  public static void injectPermissionManager(InsightsFragment instance,
      PermissionsManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
