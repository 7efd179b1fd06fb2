/*
 * Fills SyncReminderActivity's presenter field: create() wraps a SyncRemindersPresenter provider,
 * and injectMembers() takes a presenter from it and passes it to the static injectPresenter, which
 * callers can also use directly with a presenter they already have.
 */
package com.elmetro.ui.goals.syncreminders.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SyncReminderActivity_MembersInjector implements MembersInjector<SyncReminderActivity> {
  private final Provider<SyncRemindersPresenter> presenterProvider;

  private SyncReminderActivity_MembersInjector(Provider<SyncRemindersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SyncReminderActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice assigns whatever
    // the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SyncReminderActivity> create(
      Provider<SyncRemindersPresenter> presenterProvider) {
    return new SyncReminderActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.elmetro.ui.goals.syncreminders.onboarding.SyncReminderActivity.presenter")
  public static void injectPresenter(SyncReminderActivity instance, SyncRemindersPresenter presenter) {
    instance.presenter = presenter;
  }
}
