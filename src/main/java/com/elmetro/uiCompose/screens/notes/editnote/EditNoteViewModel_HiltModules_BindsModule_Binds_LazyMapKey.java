/*
 * Records the qualified name of EditNoteViewModel as the lazy class key for the BindsModule map
 * entry. The typed keepFieldType field keeps that class referenced.
 */
package com.elmetro.uiCompose.screens.notes.editnote;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditNoteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.notes.editnote.EditNoteViewModel";

  @KeepFieldType
  static EditNoteViewModel keepFieldType;
}
