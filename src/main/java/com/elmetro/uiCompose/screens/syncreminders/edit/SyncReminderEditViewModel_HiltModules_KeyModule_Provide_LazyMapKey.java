package com.elmetro.uiCompose.screens.syncreminders.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the class name used as the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class SyncReminderEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel";

  @KeepFieldType
  static SyncReminderEditViewModel keepFieldType;
}
