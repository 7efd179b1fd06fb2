/*
 * Fills the presenter field of a BPAllDataPeriodFragment from a BPAllDataPeriodPresenter provider.
 * create stores the provider, and injectMembers resolves it once per call and assigns the result
 * through the static injectPresenter setter.
 */
package com.elmetro.ui.bloodPressure.alldata.period;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BPAllDataPeriodFragment_MembersInjector implements MembersInjector<BPAllDataPeriodFragment> {
  private final Provider<BPAllDataPeriodPresenter> presenterProvider;

  private BPAllDataPeriodFragment_MembersInjector(
      Provider<BPAllDataPeriodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BPAllDataPeriodFragment> create(
      Provider<BPAllDataPeriodPresenter> presenterProvider) {
    return new BPAllDataPeriodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BPAllDataPeriodFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a new presenter or a shared
    // one depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.bloodPressure.alldata.period.BPAllDataPeriodFragment.presenter")
  public static void injectPresenter(BPAllDataPeriodFragment instance,
      BPAllDataPeriodPresenter presenter) {
    instance.presenter = presenter;
  }
}
