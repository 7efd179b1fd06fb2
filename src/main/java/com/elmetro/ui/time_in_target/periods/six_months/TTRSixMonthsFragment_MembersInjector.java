/*
 * Fills the presenter field of a TTRSixMonthsFragment. create wraps a TTRSixMonthsPresenter
 * provider, and injectMembers requests a presenter from it and passes the result to
 * injectPresenter, which assigns the field.
 */
package com.elmetro.ui.time_in_target.periods.six_months;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TTRSixMonthsFragment_MembersInjector implements MembersInjector<TTRSixMonthsFragment> {
  private final Provider<TTRSixMonthsPresenter> presenterProvider;

  private TTRSixMonthsFragment_MembersInjector(Provider<TTRSixMonthsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TTRSixMonthsFragment instance) {
    // The provider is asked again on each injection. Whether the fragment gets a shared or a new
    // presenter depends on the provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TTRSixMonthsFragment> create(
      Provider<TTRSixMonthsPresenter> presenterProvider) {
    return new TTRSixMonthsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.time_in_target.periods.six_months.TTRSixMonthsFragment.presenter")
  public static void injectPresenter(TTRSixMonthsFragment instance, TTRSixMonthsPresenter presenter) {
    // This is a plain field assignment, so presenter must stay accessible from this package for
    // the injector to compile.
    instance.presenter = presenter;
  }
}
