/*
 * Sets HomeActivity's presenter field: injectMembers fetches a HomePresenter from the provider and
 * passes it to the static injectPresenter, which other code can also call with an instance it
 * already has.
 */
package com.elmetro.ui.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  private HomeActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.home.HomeActivity.presenter")
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    // Assigns the field directly, so presenter must stay visible from this package.
    instance.presenter = presenter;
  }
}
