/*
 * Fills the presenter field of a StepsDetailsWeekFragment. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and hands it to the static injectPresenter,
 * which writes the field directly.
 */
package com.elmetro.ui.steps.periods.week;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StepsDetailsWeekFragment_MembersInjector implements MembersInjector<StepsDetailsWeekFragment> {
  private final Provider<StepsDetailsWeekPresenter> presenterProvider;

  private StepsDetailsWeekFragment_MembersInjector(Provider<StepsDetailsWeekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StepsDetailsWeekFragment instance) {
    // Each injection makes a fresh get() call. Whether that yields a new presenter or a shared one
    // depends on the provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<StepsDetailsWeekFragment> create(
      Provider<StepsDetailsWeekPresenter> presenterProvider) {
    return new StepsDetailsWeekFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.steps.periods.week.StepsDetailsWeekFragment.presenter")
  public static void injectPresenter(StepsDetailsWeekFragment instance,
      StepsDetailsWeekPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field cannot be private.
    instance.presenter = presenter;
  }
}
