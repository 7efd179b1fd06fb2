/*
 * Fills UserProfileFragment's sessionSharedPreference field. create wraps a provider in an
 * injector, and its injectMembers fetches one value and passes it to the static
 * injectSessionSharedPreference, which other callers can also use directly.
 */
package com.elmetro.ui.home.user_profile;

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
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  // Read on every injectMembers call, so whether each fragment gets the same object depends on how
  // the binding is scoped.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private UserProfileFragment_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new UserProfileFragment_MembersInjector(sessionSharedPreferenceProvider);
  }

  // Assigns the field directly, so the field must not be private in UserProfileFragment; a null
  // argument is stored as given.
  @InjectedFieldSignature("com.elmetro.ui.home.user_profile.UserProfileFragment.sessionSharedPreference")
  public static void injectSessionSharedPreference(UserProfileFragment instance,
      SessionSharedPreference sessionSharedPreference) {
    instance.sessionSharedPreference = sessionSharedPreference;
  }
}
