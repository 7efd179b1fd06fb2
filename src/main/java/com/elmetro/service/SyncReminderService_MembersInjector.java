/*
 * Sets the session shared-preference field on a SyncReminderService. create wraps one provider,
 * and injectMembers pulls a value from it on each call and passes it to the static setter. The
 * setter can also be used alone.
 */
package com.elmetro.service;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;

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
public final class SyncReminderService_MembersInjector implements MembersInjector<SyncReminderService> {
  // Kept as a provider, so each injection fetches its value when it runs.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private SyncReminderService_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(SyncReminderService instance) {
    // The provider's get runs once per injected instance.
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
  }

  public static MembersInjector<SyncReminderService> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new SyncReminderService_MembersInjector(sessionSharedPreferenceProvider);
  }

  @InjectedFieldSignature("com.elmetro.service.SyncReminderService.sessionSharedPreference")
  public static void injectSessionSharedPreference(SyncReminderService instance,
      SessionSharedPreference sessionSharedPreference) {
    // Plain assignment with no null check; the field must stay visible from this package.
    instance.sessionSharedPreference = sessionSharedPreference;
  }
}
