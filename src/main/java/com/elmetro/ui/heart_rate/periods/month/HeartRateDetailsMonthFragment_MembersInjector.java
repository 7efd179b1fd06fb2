/*
 * Sets the presenter field of a HeartRateDetailsMonthFragment. injectMembers takes one presenter
 * from the provider per call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.elmetro.ui.heart_rate.periods.month;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HeartRateDetailsMonthFragment_MembersInjector implements MembersInjector<HeartRateDetailsMonthFragment> {
  /**
   * Read on each injectMembers call, so whether fragments share a presenter depends on how the
   * provider is bound.
   */
  private final Provider<HeartRateDetailsMonthPresenter> presenterProvider;

  private HeartRateDetailsMonthFragment_MembersInjector(
      Provider<HeartRateDetailsMonthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HeartRateDetailsMonthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HeartRateDetailsMonthFragment> create(
      Provider<HeartRateDetailsMonthPresenter> presenterProvider) {
    // Static factory for the private constructor. The provider is stored without being queried.
    return new HeartRateDetailsMonthFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.heart_rate.periods.month.HeartRateDetailsMonthFragment.presenter")
  public static void injectPresenter(HeartRateDetailsMonthFragment instance,
      HeartRateDetailsMonthPresenter presenter) {
    // Direct field write, so the fragment's presenter field must not be private.
    instance.presenter = presenter;
  }
}
