/*
 * Fills the `presenter` field of a `ChangePasswordActivity` from a presenter provider. `create`
 * wraps the provider, and `injectMembers` fetches a presenter and hands it to the static
 * `injectPresenter`.
 */
package com.elmetro.ui.change_password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  private ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A fresh `get()` runs at every injection, so whether two activities share a presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.change_password.ChangePasswordActivity.presenter")
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordPresenter presenter) {
    // The assignment is direct, so the `presenter` field has to stay non-private and visible from
    // this package.
    instance.presenter = presenter;
  }
}
