/*
 * Assigns a SleepDetailsDayPresenter to the presenter field of a SleepDetailsDayFragment, taking
 * it from the stored provider on each injectMembers call. It follows the same pattern as
 * SleepDetailsActivity_MembersInjector, but for the day fragment.
 */
package com.elmetro.ui.sleep.periods.day;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SleepDetailsDayFragment_MembersInjector implements MembersInjector<SleepDetailsDayFragment> {
  private final Provider<SleepDetailsDayPresenter> presenterProvider;

  private SleepDetailsDayFragment_MembersInjector(
      Provider<SleepDetailsDayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsDayFragment instance) {
    // The provider is looked up here rather than in create, so a presenter is resolved only when
    // the fragment is actually injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SleepDetailsDayFragment> create(
      Provider<SleepDetailsDayPresenter> presenterProvider) {
    return new SleepDetailsDayFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the fragment's presenter field directly, so that field must be visible from this
   * package.
   */
  @InjectedFieldSignature("com.elmetro.ui.sleep.periods.day.SleepDetailsDayFragment.presenter")
  public static void injectPresenter(SleepDetailsDayFragment instance,
      SleepDetailsDayPresenter presenter) {
    instance.presenter = presenter;
  }
}
