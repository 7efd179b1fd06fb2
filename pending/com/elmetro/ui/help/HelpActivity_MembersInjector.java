/*
 * Fills HelpActivity's presenter field from a HelpPresenter provider; injectMembers() pulls one
 * presenter per call and hands the assignment to the static injectPresenter, which writes the
 * field directly and so needs it to be visible within the package.
 */
package com.elmetro.ui.help;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> presenterProvider;

  private HelpActivity_MembersInjector(Provider<HelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> presenterProvider) {
    return new HelpActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.help.HelpActivity.presenter")
  public static void injectPresenter(HelpActivity instance, HelpPresenter presenter) {
    // Overwrites any presenter already set; a null argument is stored as is.
    instance.presenter = presenter;
  }
}
