/*
 * Sets the pod-pairing activity's presenter field from a presenter provider. create wraps the
 * provider, and injectMembers takes one presenter from it per call and hands it to the static
 * injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.initialization.pairing_pod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PairingPodActivity_MembersInjector implements MembersInjector<PairingPodActivity> {
  private final Provider<PairingPodPresenter> presenterProvider;

  private PairingPodActivity_MembersInjector(Provider<PairingPodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PairingPodActivity> create(
      Provider<PairingPodPresenter> presenterProvider) {
    return new PairingPodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PairingPodActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on how
    // the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.pairing_pod.PairingPodActivity.presenter")
  public static void injectPresenter(PairingPodActivity instance, PairingPodPresenter presenter) {
    instance.presenter = presenter;
  }
}
