/*
 * Sets a weekly sleep-details fragment's presenter field from a Dagger provider. create wraps the
 * provider, and each injectMembers call fetches one presenter and assigns it through the static
 * injectPresenter.
 */
package com.elmetro.ui.sleep.periods.week;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SleepDetailsWeekFragment_MembersInjector implements MembersInjector<SleepDetailsWeekFragment> {
  // Held unresolved; nothing is fetched until injectMembers runs.
  private final Provider<SleepDetailsWeekPresenter> presenterProvider;

  private SleepDetailsWeekFragment_MembersInjector(Provider<SleepDetailsWeekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepDetailsWeekFragment instance) {
    // get() is called again on every injection, so whether fragments share a presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SleepDetailsWeekFragment> create(
      Provider<SleepDetailsWeekPresenter> presenterProvider) {
    return new SleepDetailsWeekFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.sleep.periods.week.SleepDetailsWeekFragment.presenter")
  public static void injectPresenter(SleepDetailsWeekFragment instance,
      SleepDetailsWeekPresenter presenter) {
    // Plain field write, which only compiles while the fragment's presenter field is not private.
    instance.presenter = presenter;
  }
}
