/*
 * Records the qualified name of CreateNoteViewModel as the lazy class key for the KeyModule
 * key-set entry. The typed keepFieldType field keeps that class referenced.
 */
package com.elmetro.uiCompose.screens.notes.createnote;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateNoteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.notes.createnote.CreateNoteViewModel";

  @KeepFieldType
  static CreateNoteViewModel keepFieldType;
}
