/*
 * Injects a StepsDetailsMonthFragment by asking the stored provider for a presenter and writing it
 * into the fragment's presenter field. create wraps the provider, and injectPresenter does the
 * single assignment.
 */
package com.elmetro.ui.steps.periods.month;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StepsDetailsMonthFragment_MembersInjector implements MembersInjector<StepsDetailsMonthFragment> {
  private final Provider<StepsDetailsMonthPresenter> presenterProvider;

  private StepsDetailsMonthFragment_MembersInjector(
      Provider<StepsDetailsMonthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StepsDetailsMonthFragment instance) {
    // The provider is queried on every call, so whether fragments share one presenter depends on
    // that provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<StepsDetailsMonthFragment> create(
      Provider<StepsDetailsMonthPresenter> presenterProvider) {
    return new StepsDetailsMonthFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.steps.periods.month.StepsDetailsMonthFragment.presenter")
  public static void injectPresenter(StepsDetailsMonthFragment instance,
      StepsDetailsMonthPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private and keep the name recorded in
    // the annotation above.
    instance.presenter = presenter;
  }
}
