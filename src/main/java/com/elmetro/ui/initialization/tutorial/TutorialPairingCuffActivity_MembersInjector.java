/*
 * Sets the presenter field of a TutorialPairingCuffActivity to a TutorialPairingPresenter.
 * create() wraps the provider, and injectMembers() takes one presenter from it per call and
 * assigns it through the static injectPresenter(). TutorialPairingPodActivity_MembersInjector uses
 * the same presenter type.
 */
package com.elmetro.ui.initialization.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TutorialPairingCuffActivity_MembersInjector implements MembersInjector<TutorialPairingCuffActivity> {
  private final Provider<TutorialPairingPresenter> presenterProvider;

  private TutorialPairingCuffActivity_MembersInjector(
      Provider<TutorialPairingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialPairingCuffActivity> create(
      Provider<TutorialPairingPresenter> presenterProvider) {
    return new TutorialPairingCuffActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialPairingCuffActivity instance) {
    // One get() per call, so injecting the same activity twice sets whatever the provider returns
    // the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.tutorial.TutorialPairingCuffActivity.presenter")
  public static void injectPresenter(TutorialPairingCuffActivity instance,
      TutorialPairingPresenter presenter) {
    // The field is assigned directly, so it must be visible from this package.
    instance.presenter = presenter;
  }
}
