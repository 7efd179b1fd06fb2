/*
 * Assigns the presenter field of a SyncReminderEditActivity: create wraps a presenter provider,
 * and injectMembers pulls one presenter from it and writes it through the static injectPresenter,
 * which callers can also use directly when they already hold a presenter.
 */
package com.elmetro.ui.goals.syncreminders.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncReminderEditActivity_MembersInjector implements MembersInjector<SyncReminderEditActivity> {
  private final Provider<SyncRemindersEditPresenter> presenterProvider;

  private SyncReminderEditActivity_MembersInjector(
      Provider<SyncRemindersEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SyncReminderEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SyncReminderEditActivity> create(
      Provider<SyncRemindersEditPresenter> presenterProvider) {
    return new SyncReminderEditActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.goals.syncreminders.edit.SyncReminderEditActivity.presenter")
  public static void injectPresenter(SyncReminderEditActivity instance,
      SyncRemindersEditPresenter presenter) {
    // Writes the field directly from another class, so presenter cannot be private in
    // SyncReminderEditActivity; the assignment replaces any earlier value.
    instance.presenter = presenter;
  }
}
