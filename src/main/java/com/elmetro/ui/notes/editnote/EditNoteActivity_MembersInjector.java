/*
 * Fills the presenter field of an EditNoteActivity: injectMembers takes a value from the stored
 * provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.elmetro.ui.notes.editnote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditNoteActivity_MembersInjector implements MembersInjector<EditNoteActivity> {
  private final Provider<EditNotePresenter> presenterProvider;

  private EditNoteActivity_MembersInjector(Provider<EditNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditNoteActivity instance) {
    // The provider is asked again on each call, so its binding scope decides whether the same
    // presenter comes back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EditNoteActivity> create(
      Provider<EditNotePresenter> presenterProvider) {
    return new EditNoteActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.notes.editnote.EditNoteActivity.presenter")
  public static void injectPresenter(EditNoteActivity instance, EditNotePresenter presenter) {
    // Direct assignment means the presenter field must be non-private and reachable from this
    // package.
    instance.presenter = presenter;
  }
}
