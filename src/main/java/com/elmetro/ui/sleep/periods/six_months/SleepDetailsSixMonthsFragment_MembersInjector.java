/*
 * Sets the presenter field of an already created SleepDetailsSixMonthsFragment from a presenter
 * provider. The create method wraps the provider, and injectMembers asks it for a presenter on
 * each call and hands that presenter to injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.sleep.periods.six_months;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SleepDetailsSixMonthsFragment_MembersInjector implements MembersInjector<SleepDetailsSixMonthsFragment> {
  /**
   * Supplies the presenter when injection happens rather than when the injector is built, so the
   * injector can exist before any presenter does.
   */
  private final Provider<SleepDetailsSixMonthsPresenter> presenterProvider;

  private SleepDetailsSixMonthsFragment_MembersInjector(
      Provider<SleepDetailsSixMonthsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsSixMonthsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SleepDetailsSixMonthsFragment> create(
      Provider<SleepDetailsSixMonthsPresenter> presenterProvider) {
    return new SleepDetailsSixMonthsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.sleep.periods.six_months.SleepDetailsSixMonthsFragment.presenter")
  public static void injectPresenter(SleepDetailsSixMonthsFragment instance,
      SleepDetailsSixMonthsPresenter presenter) {
    // Assigning the field directly needs it to be non-private and this class to share the
    // fragment's package, six_months.
    instance.presenter = presenter;
  }
}
