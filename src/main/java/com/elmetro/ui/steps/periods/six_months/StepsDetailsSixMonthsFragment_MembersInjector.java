/*
 * Injects a StepsDetailsSixMonthsFragment by asking the stored provider for a presenter and
 * writing it into the fragment's presenter field. create wraps the provider, and injectPresenter
 * performs the one assignment.
 */
package com.elmetro.ui.steps.periods.six_months;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepsDetailsSixMonthsFragment_MembersInjector implements MembersInjector<StepsDetailsSixMonthsFragment> {
  private final Provider<StepsDetailsSixMonthsPresenter> presenterProvider;

  private StepsDetailsSixMonthsFragment_MembersInjector(
      Provider<StepsDetailsSixMonthsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StepsDetailsSixMonthsFragment instance) {
    // The provider is queried on every injection, so whether six-month fragments share one
    // presenter depends on that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<StepsDetailsSixMonthsFragment> create(
      Provider<StepsDetailsSixMonthsPresenter> presenterProvider) {
    return new StepsDetailsSixMonthsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.steps.periods.six_months.StepsDetailsSixMonthsFragment.presenter")
  public static void injectPresenter(StepsDetailsSixMonthsFragment instance,
      StepsDetailsSixMonthsPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and keep the name recorded in
    // the annotation above, or this assignment stops compiling.
    instance.presenter = presenter;
  }
}
