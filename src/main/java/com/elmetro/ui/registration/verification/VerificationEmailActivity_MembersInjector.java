/*
 * Writes a presenter into VerificationEmailActivity's presenter field. create() wraps a provider.
 * Each injectMembers() call requests one presenter from it and stores it through the static
 * injectPresenter(), which callers can also use directly with a presenter of their own.
 */
package com.elmetro.ui.registration.verification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * This is generated code. Do not modify!
 */
@QualifierMetadata
@DaggerGenerated
public final class VerificationEmailActivity_MembersInjector implements MembersInjector<VerificationEmailActivity> {
  private final Provider<VerificationEmailPresenter> presenterProvider;

  private VerificationEmailActivity_MembersInjector(
      Provider<VerificationEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VerificationEmailActivity instance) {
    // A new call asks the provider again and replaces any presenter set earlier.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VerificationEmailActivity> create(
      Provider<VerificationEmailPresenter> presenterProvider) {
    return new VerificationEmailActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.verification.VerificationEmailActivity.presenter")
  public static void injectPresenter(VerificationEmailActivity instance,
      VerificationEmailPresenter presenter) {
    // Direct assignment with no checks, so a null presenter is stored as is; the field must be
    // reachable from this package.
    instance.presenter = presenter;
  }
}
