/*
 * Fills the presenter field of a RegistrationMethodActivity. injectMembers asks the stored
 * provider for a presenter and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.elmetro.ui.registration.registrationmethod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationMethodActivity_MembersInjector implements MembersInjector<RegistrationMethodActivity> {
  private final Provider<RegistrationMethodPresenter> presenterProvider;

  private RegistrationMethodActivity_MembersInjector(
      Provider<RegistrationMethodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationMethodActivity> create(
      Provider<RegistrationMethodPresenter> presenterProvider) {
    return new RegistrationMethodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationMethodActivity instance) {
    // get() runs on every call, so the provider's scope decides whether separate activity
    // instances receive the same presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.registrationmethod.RegistrationMethodActivity.presenter")
  public static void injectPresenter(RegistrationMethodActivity instance,
      RegistrationMethodPresenter presenter) {
    // This plain field assignment needs the activity's presenter field to stay visible to this
    // package, and it overwrites any value already there.
    instance.presenter = presenter;
  }
}
