/*
 * Fills the presenter field of a CreateNoteActivity. injectMembers pulls a value from the stored
 * provider and passes it to injectPresenter, which writes the field directly.
 */
package com.elmetro.ui.notes.createnote;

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
public final class CreateNoteActivity_MembersInjector implements MembersInjector<CreateNoteActivity> {
  private final Provider<CreateNotePresenter> presenterProvider;

  private CreateNoteActivity_MembersInjector(Provider<CreateNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateNoteActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on how
    // the provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CreateNoteActivity> create(
      Provider<CreateNotePresenter> presenterProvider) {
    return new CreateNoteActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.notes.createnote.CreateNoteActivity.presenter")
  public static void injectPresenter(CreateNoteActivity instance,
      CreateNotePresenter presenter) {
    // This plain assignment needs the presenter field to be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
