/*
 * Fills the presenter field of a TTRWeekFragment. create wraps a provider, and injectMembers takes
 * a TTRWeekPresenter from it and hands it to injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.time_in_target.periods.week;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TTRWeekFragment_MembersInjector implements MembersInjector<TTRWeekFragment> {
  private final Provider<TTRWeekPresenter> presenterProvider;

  private TTRWeekFragment_MembersInjector(Provider<TTRWeekPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TTRWeekFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter or each get a new
    // one is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TTRWeekFragment> create(
      Provider<TTRWeekPresenter> presenterProvider) {
    return new TTRWeekFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.time_in_target.periods.week.TTRWeekFragment.presenter")
  public static void injectPresenter(TTRWeekFragment instance, TTRWeekPresenter presenter) {
    instance.presenter = presenter;
  }
}
