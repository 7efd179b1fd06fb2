/*
 * Fills the presenter field of a TTRMonthFragment. create wraps a TTRMonthPresenter provider, and
 * injectMembers asks that provider for a presenter and hands it to injectPresenter, which writes
 * the field.
 */
package com.elmetro.ui.time_in_target.periods.month;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TTRMonthFragment_MembersInjector implements MembersInjector<TTRMonthFragment> {
  private final Provider<TTRMonthPresenter> presenterProvider;

  private TTRMonthFragment_MembersInjector(Provider<TTRMonthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TTRMonthFragment instance) {
    // A new get happens on every injection, so the fragment receives whatever instance the
    // provider yields at that moment; nothing is cached in this injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TTRMonthFragment> create(
      Provider<TTRMonthPresenter> presenterProvider) {
    return new TTRMonthFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.time_in_target.periods.month.TTRMonthFragment.presenter")
  public static void injectPresenter(TTRMonthFragment instance, TTRMonthPresenter presenter) {
    // The field is written directly, so presenter must not be private for this assignment to
    // compile.
    instance.presenter = presenter;
  }
}
