/*
 * Supplies FirebaseTrackingManager objects to the dependency graph from two providers, a Context
 * and a SessionSharedPreference. create stores both providers, and get resolves them in that order
 * and hands the results to newInstance, which calls the constructor with the same argument order.
 * Callers that already hold both values can call newInstance directly and skip the providers.
 */
package com.elmetro.tracking;

import android.content.Context;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseTrackingManager_Factory implements Factory<FirebaseTrackingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private FirebaseTrackingManager_Factory(Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public FirebaseTrackingManager get() {
    // Nothing is cached here: each call resolves both providers again and builds a fresh manager.
    return newInstance(contextProvider.get(), sessionSharedPreferenceProvider.get());
  }

  public static FirebaseTrackingManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new FirebaseTrackingManager_Factory(contextProvider, sessionSharedPreferenceProvider);
  }

  public static FirebaseTrackingManager newInstance(Context context,
      SessionSharedPreference sessionSharedPreference) {
    return new FirebaseTrackingManager(context, sessionSharedPreference);
  }
}
