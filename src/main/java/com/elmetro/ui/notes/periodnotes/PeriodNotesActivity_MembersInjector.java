/*
 * Fills the presenter field of a PeriodNotesActivity: injectMembers takes a value from the stored
 * provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.elmetro.ui.notes.periodnotes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PeriodNotesActivity_MembersInjector implements MembersInjector<PeriodNotesActivity> {
  private final Provider<PeriodNotesPresenter> presenterProvider;

  private PeriodNotesActivity_MembersInjector(Provider<PeriodNotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PeriodNotesActivity instance) {
    // The provider is asked again on each call, so its binding scope decides whether the same
    // presenter comes back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PeriodNotesActivity> create(
      Provider<PeriodNotesPresenter> presenterProvider) {
    return new PeriodNotesActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.notes.periodnotes.PeriodNotesActivity.presenter")
  public static void injectPresenter(PeriodNotesActivity instance, PeriodNotesPresenter presenter) {
    // Direct assignment means the presenter field must be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
