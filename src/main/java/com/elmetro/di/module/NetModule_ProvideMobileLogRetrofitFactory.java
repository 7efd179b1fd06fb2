/*
 * Builds the Retrofit bound under MobileLogRetrofit from a SessionSharedPreference and a
 * TokenAuthenticator, passing both to NetModule.provideMobileLogRetrofit. Each get() resolves both
 * dependencies again, because the factory keeps no Retrofit. NetModule_ProvideMobileLogApiFactory
 * then turns a Retrofit under that same qualifier into MobileLogApi.
 */
package com.elmetro.di.module;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.interceptor.TokenAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.MobileLogRetrofit")
@DaggerGenerated
public final class NetModule_ProvideMobileLogRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * First argument of the module method, resolved again on every get().
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  /**
   * Second argument, resolved after the session preference.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private NetModule_ProvideMobileLogRetrofitFactory(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the session preference is resolved before the
    // authenticator; if the first throws, the authenticator is never requested.
    return provideMobileLogRetrofit(module, sessionSharedPreferenceProvider.get(), authenticatorProvider.get());
  }

  public static NetModule_ProvideMobileLogRetrofitFactory create(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    // Stores the three arguments and requests nothing from either provider.
    return new NetModule_ProvideMobileLogRetrofitFactory(module, sessionSharedPreferenceProvider, authenticatorProvider);
  }

  public static Retrofit provideMobileLogRetrofit(NetModule instance,
      SessionSharedPreference sessionSharedPreference, TokenAuthenticator authenticator) {
    // A null Retrofit from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLogRetrofit(sessionSharedPreference, authenticator));
  }
}
