/*
 * Sets the presenter field of a DetailsHeartRateActivity from a provider. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectPresenter, which
 * performs the field write.
 */
package com.elmetro.ui.heart_rate.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailsHeartRateActivity_MembersInjector implements MembersInjector<DetailsHeartRateActivity> {
  /**
   * Read on every injectMembers call, so whether activities share a presenter depends on how the
   * provider is bound.
   */
  private final Provider<HeartRateDetailsPresenter> presenterProvider;

  private DetailsHeartRateActivity_MembersInjector(Provider<HeartRateDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DetailsHeartRateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DetailsHeartRateActivity> create(
      Provider<HeartRateDetailsPresenter> presenterProvider) {
    return new DetailsHeartRateActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.heart_rate.main.DetailsHeartRateActivity.presenter")
  public static void injectPresenter(DetailsHeartRateActivity instance,
      HeartRateDetailsPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible from this package.
    instance.presenter = presenter;
  }
}
