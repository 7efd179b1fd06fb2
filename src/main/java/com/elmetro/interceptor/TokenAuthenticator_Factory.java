/*
 * Supplies TokenAuthenticator instances built from an ElmetroApi and a SessionSharedPreference.
 * create captures both providers. get() resolves the API first, then the session preference, and
 * passes them to newInstance, which calls the constructor with the same argument order.
 */
package com.elmetro.interceptor;

import com.elmetro.data.net.ElmetroApi;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() creates a fresh TokenAuthenticator. It uses whatever ElmetroApi and session
 * preference the providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<ElmetroApi> elmetroApiProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private TokenAuthenticator_Factory(Provider<ElmetroApi> elmetroApiProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.elmetroApiProvider = elmetroApiProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The argument order must match newInstance's parameters. Because the two parameters have
    // distinct types, swapping them would fail to compile rather than silently misbind.
    return newInstance(elmetroApiProvider.get(), sessionSharedPreferenceProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<ElmetroApi> elmetroApiProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new TokenAuthenticator_Factory(elmetroApiProvider, sessionSharedPreferenceProvider);
  }

  // Static entry that takes ready dependencies instead of providers, and the only place in this
  // class that calls the TokenAuthenticator constructor.
  public static TokenAuthenticator newInstance(ElmetroApi elmetroApi,
      SessionSharedPreference sessionSharedPreference) {
    return new TokenAuthenticator(elmetroApi, sessionSharedPreference);
  }
}
