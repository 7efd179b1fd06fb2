/*
 * Fills the presenter field of a LegalTermsDialog. injectMembers asks the stored provider for a
 * presenter and passes it to the static injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.registration.legalscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LegalTermsDialog_MembersInjector implements MembersInjector<LegalTermsDialog> {
  private final Provider<LegalTermsPresenter> presenterProvider;

  private LegalTermsDialog_MembersInjector(Provider<LegalTermsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegalTermsDialog> create(
      Provider<LegalTermsPresenter> presenterProvider) {
    return new LegalTermsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LegalTermsDialog instance) {
    // get() runs on every injectMembers call, so the provider's scope decides whether dialogs
    // share one presenter or each gets a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.elmetro.ui.registration.legalscreen.LegalTermsDialog.presenter")
  public static void injectPresenter(LegalTermsDialog instance, LegalTermsPresenter presenter) {
    // This direct write works only while the dialog's presenter field stays visible to this
    // package.
    instance.presenter = presenter;
  }
}
