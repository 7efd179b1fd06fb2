/*
 * Fills the presenter field of an AllNotesActivity. injectMembers pulls a value from the stored
 * provider and passes it to injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.notes.allnotes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllNotesActivity_MembersInjector implements MembersInjector<AllNotesActivity> {
  private final Provider<AllNotesPresenter> presenterProvider;

  private AllNotesActivity_MembersInjector(Provider<AllNotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllNotesActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on how
    // the provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllNotesActivity> create(
      Provider<AllNotesPresenter> presenterProvider) {
    return new AllNotesActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.notes.allnotes.AllNotesActivity.presenter")
  public static void injectPresenter(AllNotesActivity instance,
      AllNotesPresenter presenter) {
    // This plain assignment needs the presenter field to be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
