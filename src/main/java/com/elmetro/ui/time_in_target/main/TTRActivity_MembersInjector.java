/*
 * Assigns a TTRMainPresenter to the presenter field of a TTRActivity. The injector keeps the
 * provider passed to create. injectMembers takes one presenter from it per call and passes it to
 * the static injectPresenter, which performs the plain field assignment.
 */
package com.elmetro.ui.time_in_target.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TTRActivity_MembersInjector implements MembersInjector<TTRActivity> {
  private final Provider<TTRMainPresenter> presenterProvider;

  private TTRActivity_MembersInjector(Provider<TTRMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TTRActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TTRActivity> create(Provider<TTRMainPresenter> presenterProvider) {
    return new TTRActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.time_in_target.main.TTRActivity.presenter")
  public static void injectPresenter(TTRActivity instance, TTRMainPresenter presenter) {
    // The field cannot be private for this assignment from another class to compile.
    instance.presenter = presenter;
  }
}
