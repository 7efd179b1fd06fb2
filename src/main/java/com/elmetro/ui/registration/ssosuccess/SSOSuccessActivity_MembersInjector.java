/*
 * Sets SSOSuccessActivity's presenter field from a provider. create() only wraps the provider;
 * injectMembers() asks it for one presenter per call and passes the result to the static
 * injectPresenter(), which writes the field directly.
 */
package com.elmetro.ui.registration.ssosuccess;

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
public final class SSOSuccessActivity_MembersInjector implements MembersInjector<SSOSuccessActivity> {
  private final Provider<SSOSuccessPresenter> presenterProvider;

  private SSOSuccessActivity_MembersInjector(Provider<SSOSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SSOSuccessActivity instance) {
    // Calling this twice on one activity asks the provider twice, and the second presenter
    // overwrites the first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SSOSuccessActivity> create(
      Provider<SSOSuccessPresenter> presenterProvider) {
    return new SSOSuccessActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.ssosuccess.SSOSuccessActivity.presenter")
  public static void injectPresenter(SSOSuccessActivity instance, SSOSuccessPresenter presenter) {
    // Plain field assignment, so the presenter field must be visible to this package. Whatever the
    // provider returned, including null, is stored unchanged.
    instance.presenter = presenter;
  }
}
