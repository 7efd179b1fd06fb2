/*
 * Lets one Function1 class serve as any of four updates of the sync reminder edit state, picked by
 * the index given at construction.
 */
package com.elmetro.uiCompose.screens.syncreminders.edit;

import kotlin.jvm.functions.Function1;

// Applies one of the state updates, chosen by index.
public final class SyncReminderEditStateLambda implements Function1 {
  public final int index;

  public SyncReminderEditStateLambda(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object state) {
    switch(this.index) {
      case 0:
          return SyncReminderEditViewModel$deleteSchedulers$2.applySaved((SyncReminderEditState) state);
      case 1:
          return SyncReminderEditViewModel$deleteSchedulers$2.applyIdle((SyncReminderEditState) state);
      case 2:
          return SyncReminderEditViewModel$save$3.applySaved((SyncReminderEditState) state);
      // Any index outside 0 to 2, including a negative one, takes this branch.
      default:
          return SyncReminderEditViewModel$save$3.applyIdle((SyncReminderEditState) state);
    }
  }
}
