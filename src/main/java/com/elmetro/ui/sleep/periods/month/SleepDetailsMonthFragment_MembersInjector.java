/*
 * Sets the presenter field of an already created SleepDetailsMonthFragment from a presenter
 * provider. The create method wraps the provider, and injectMembers asks it for a presenter on
 * each call and hands that presenter to injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.sleep.periods.month;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SleepDetailsMonthFragment_MembersInjector implements MembersInjector<SleepDetailsMonthFragment> {
  /**
   * Supplies the presenter when injection happens rather than when the injector is built, so the
   * injector can exist before any presenter does.
   */
  private final Provider<SleepDetailsMonthPresenter> presenterProvider;

  private SleepDetailsMonthFragment_MembersInjector(
      Provider<SleepDetailsMonthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsMonthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SleepDetailsMonthFragment> create(
      Provider<SleepDetailsMonthPresenter> presenterProvider) {
    return new SleepDetailsMonthFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.sleep.periods.month.SleepDetailsMonthFragment.presenter")
  public static void injectPresenter(SleepDetailsMonthFragment instance,
      SleepDetailsMonthPresenter presenter) {
    // Assigning the field directly needs it to be non-private and this class to share the
    // fragment's package.
    instance.presenter = presenter;
  }
}
