/*
 * Fills the presenter field of CreateAccountDetailsActivity. injectMembers takes one presenter
 * from the stored provider and passes it to the static injectPresenter, which assigns it straight
 * to the field.
 */
package com.elmetro.ui.registration.createaccount.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountDetailsActivity_MembersInjector implements MembersInjector<CreateAccountDetailsActivity> {
  private final Provider<CreateAccountDetailsPresenter> presenterProvider;

  private CreateAccountDetailsActivity_MembersInjector(
      Provider<CreateAccountDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAccountDetailsActivity> create(
      Provider<CreateAccountDetailsPresenter> presenterProvider) {
    return new CreateAccountDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAccountDetailsActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter or get a
    // fresh one depends on how that provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.createaccount.details.CreateAccountDetailsActivity.presenter")
  public static void injectPresenter(CreateAccountDetailsActivity instance,
      CreateAccountDetailsPresenter presenter) {
    // This is a direct field write, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }
}
