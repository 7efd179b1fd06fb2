/*
 * Sets the sessionSharedPreference field on an AKTConfigurationManager that has already been
 * built. injectMembers asks the stored provider for a value on each call and passes it to the
 * static helper, which other code may also call directly with a value it already holds.
 */
package com.elmetro.configuration;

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
    "rawtypes"
})
public final class AKTConfigurationManager_MembersInjector implements MembersInjector<AKTConfigurationManager> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private AKTConfigurationManager_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  public static MembersInjector<AKTConfigurationManager> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new AKTConfigurationManager_MembersInjector(sessionSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(AKTConfigurationManager instance) {
    // Reached only through create, which keeps one provider for later calls.
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
  }

  // Plain field assignment, so the field must be visible from this package; a null argument is
  // stored as is, with no check.
  @InjectedFieldSignature("com.elmetro.configuration.AKTConfigurationManager.sessionSharedPreference")
  public static void injectSessionSharedPreference(AKTConfigurationManager instance,
      SessionSharedPreference sessionSharedPreference) {
    instance.sessionSharedPreference = sessionSharedPreference;
  }
}
