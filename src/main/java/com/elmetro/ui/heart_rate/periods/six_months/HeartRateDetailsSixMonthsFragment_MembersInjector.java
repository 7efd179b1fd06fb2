/*
 * Fills the presenter field of a HeartRateDetailsSixMonthsFragment. create wraps a presenter
 * provider, and injectMembers asks that provider for a presenter and passes it to injectPresenter,
 * which assigns the field directly. The field must therefore be reachable from this package.
 */
package com.elmetro.ui.heart_rate.periods.six_months;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateDetailsSixMonthsFragment_MembersInjector implements MembersInjector<HeartRateDetailsSixMonthsFragment> {
  private final Provider<HeartRateDetailsSixMonthsPresenter> presenterProvider;

  private HeartRateDetailsSixMonthsFragment_MembersInjector(
      Provider<HeartRateDetailsSixMonthsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HeartRateDetailsSixMonthsFragment instance) {
    // The provider is asked once per injection, so whether two fragments share a presenter depends
    // on how the provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HeartRateDetailsSixMonthsFragment> create(
      Provider<HeartRateDetailsSixMonthsPresenter> presenterProvider) {
    return new HeartRateDetailsSixMonthsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.heart_rate.periods.six_months.HeartRateDetailsSixMonthsFragment.presenter")
  public static void injectPresenter(HeartRateDetailsSixMonthsFragment instance,
      HeartRateDetailsSixMonthsPresenter presenter) {
    // A plain assignment with no check, so any value the provider returns, null included, is
    // stored as is.
    instance.presenter = presenter;
  }
}
