package com.elmetro.uiCompose.screens.syncreminders.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the class name used as the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class SyncReminderEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must name SyncReminderEditViewModel exactly, because the lazy key matches on this string.
   */
  public static String lazyClassKeyName = "com.elmetro.uiCompose.screens.syncreminders.edit.SyncReminderEditViewModel";

  @KeepFieldType
  static SyncReminderEditViewModel keepFieldType;
}
