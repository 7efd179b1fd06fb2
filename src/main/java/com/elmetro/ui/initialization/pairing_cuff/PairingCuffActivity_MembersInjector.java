/*
 * Sets the cuff-pairing activity's presenter field from a presenter provider. create wraps the
 * provider, and injectMembers takes one presenter from it per call and hands it to the static
 * injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.initialization.pairing_cuff;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PairingCuffActivity_MembersInjector implements MembersInjector<PairingCuffActivity> {
  private final Provider<PairingCuffPresenter> presenterProvider;

  private PairingCuffActivity_MembersInjector(Provider<PairingCuffPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PairingCuffActivity> create(
      Provider<PairingCuffPresenter> presenterProvider) {
    return new PairingCuffActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PairingCuffActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on how
    // the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.pairing_cuff.PairingCuffActivity.presenter")
  public static void injectPresenter(PairingCuffActivity instance,
      PairingCuffPresenter presenter) {
    instance.presenter = presenter;
  }
}
