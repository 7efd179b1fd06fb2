/*
 * Sets the presenter field of a ResetPasswordActivity from a provider, either through
 * injectMembers or directly through the static injectPresenter, which takes a presenter the caller
 * already has.
 */
package com.elmetro.ui.reset_password;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  private ResetPasswordActivity_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Draws one presenter from the provider on each call; the provider decides whether it returns
    // a new or a shared instance.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.reset_password.ResetPasswordActivity.presenter")
  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordPresenter presenter) {
    // Plain field write, so presenter must stay visible to this package; the annotation records
    // the field's full name.
    instance.presenter = presenter;
  }
}
