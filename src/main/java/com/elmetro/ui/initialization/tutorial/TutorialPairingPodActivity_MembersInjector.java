/*
 * Sets the presenter field of a TutorialPairingPodActivity to a TutorialPairingPresenter. create()
 * stores the provider, and injectMembers() gets one presenter from it on each call and writes it
 * with the static injectPresenter(), which also accepts a presenter supplied directly.
 */
package com.elmetro.ui.initialization.tutorial;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TutorialPairingPodActivity_MembersInjector implements MembersInjector<TutorialPairingPodActivity> {
  private final Provider<TutorialPairingPresenter> presenterProvider;

  private TutorialPairingPodActivity_MembersInjector(
      Provider<TutorialPairingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialPairingPodActivity> create(
      Provider<TutorialPairingPresenter> presenterProvider) {
    return new TutorialPairingPodActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TutorialPairingPodActivity instance) {
    // The provider is asked on every call, not when the injector is created.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.initialization.tutorial.TutorialPairingPodActivity.presenter")
  public static void injectPresenter(TutorialPairingPodActivity instance,
      TutorialPairingPresenter presenter) {
    // A direct field write, so presenter cannot be private in TutorialPairingPodActivity.
    instance.presenter = presenter;
  }
}
