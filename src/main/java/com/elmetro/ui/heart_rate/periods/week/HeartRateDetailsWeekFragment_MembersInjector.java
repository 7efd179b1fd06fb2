/*
 * Fills the presenter field of a HeartRateDetailsWeekFragment. injectMembers takes a presenter
 * from the stored provider and hands it to injectPresenter, which writes the field directly, so
 * the field has to be visible from this package.
 */
package com.elmetro.ui.heart_rate.periods.week;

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
public final class HeartRateDetailsWeekFragment_MembersInjector implements MembersInjector<HeartRateDetailsWeekFragment> {
  private final Provider<HeartRateDetailsWeekPresenter> presenterProvider;

  private HeartRateDetailsWeekFragment_MembersInjector(
      Provider<HeartRateDetailsWeekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HeartRateDetailsWeekFragment instance) {
    // A fresh get per injection; sharing a presenter between fragments depends only on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HeartRateDetailsWeekFragment> create(
      Provider<HeartRateDetailsWeekPresenter> presenterProvider) {
    return new HeartRateDetailsWeekFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.heart_rate.periods.week.HeartRateDetailsWeekFragment.presenter")
  public static void injectPresenter(HeartRateDetailsWeekFragment instance,
      HeartRateDetailsWeekPresenter presenter) {
    // Direct assignment without a check; the field simply takes whatever presenter is passed.
    instance.presenter = presenter;
  }
}
