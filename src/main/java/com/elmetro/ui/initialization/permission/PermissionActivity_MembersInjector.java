/*
 * Sets the presenter field of a PermissionActivity. create() wraps a presenter provider.
 * injectMembers() asks that provider for a presenter on every call and writes it through
 * injectPresenter(), which callers can also use with a presenter they already have.
 */
package com.elmetro.ui.initialization.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<PermissionPresenter> presenterProvider;

  private PermissionActivity_MembersInjector(Provider<PermissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<PermissionPresenter> presenterProvider) {
    return new PermissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.permission.PermissionActivity.presenter")
  public static void injectPresenter(PermissionActivity instance, PermissionPresenter presenter) {
    // Writes the field directly, so presenter must not be private to PermissionActivity.
    instance.presenter = presenter;
  }
}
