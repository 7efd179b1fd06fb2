/*
 * Fills the presenter field of CreateAccountInitialActivity. injectMembers fetches one presenter
 * from the stored provider and hands it to the static injectPresenter, which writes it into the
 * field.
 */
package com.elmetro.ui.registration.createaccount.initial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAccountInitialActivity_MembersInjector implements MembersInjector<CreateAccountInitialActivity> {
  private final Provider<CreateAccountInitialPresenter> presenterProvider;

  private CreateAccountInitialActivity_MembersInjector(
      Provider<CreateAccountInitialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAccountInitialActivity> create(
      Provider<CreateAccountInitialPresenter> presenterProvider) {
    return new CreateAccountInitialActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateAccountInitialActivity instance) {
    // The provider is consulted on every call, so presenter sharing between activities is decided
    // by the provider's binding rather than by this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.createaccount.initial.CreateAccountInitialActivity.presenter")
  public static void injectPresenter(CreateAccountInitialActivity instance,
      CreateAccountInitialPresenter presenter) {
    // This assigns the field directly, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }
}
