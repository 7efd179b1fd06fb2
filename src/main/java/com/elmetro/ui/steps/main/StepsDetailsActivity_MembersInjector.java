/*
 * Sets StepsDetailsActivity's presenter field from a provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call and passes that presenter to injectPresenter.
 */
package com.elmetro.ui.steps.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepsDetailsActivity_MembersInjector implements MembersInjector<StepsDetailsActivity> {
  private final Provider<StepsDetailsPresenter> presenterProvider;

  private StepsDetailsActivity_MembersInjector(Provider<StepsDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepsDetailsActivity> create(
      Provider<StepsDetailsPresenter> presenterProvider) {
    return new StepsDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepsDetailsActivity instance) {
    // If the provider is a StepsDetailsPresenter_Factory, its get builds a new presenter on every
    // call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.steps.main.StepsDetailsActivity.presenter")
  public static void injectPresenter(StepsDetailsActivity instance,
      StepsDetailsPresenter presenter) {
    // A plain field write with no null check.
    instance.presenter = presenter;
  }
}
