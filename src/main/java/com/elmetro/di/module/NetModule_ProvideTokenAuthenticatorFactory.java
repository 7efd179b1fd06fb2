/*
 * Supplies the TokenAuthenticator by passing a Retrofit and the session preferences to
 * NetModule.provideTokenAuthenticator. Its only recorded qualifier is ServerResolverRetrofit,
 * which marks the Retrofit dependency as the server-resolver instance. The authenticator this
 * factory returns is in turn an input to the dedicated-server Retrofit factory, so the chain runs
 * from the resolver Retrofit to the authenticator to the dedicated Retrofit.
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

/**
 * The qualifier listed here belongs to the Retrofit dependency, not to the TokenAuthenticator
 * being returned.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.ServerResolverRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private NetModule_ProvideTokenAuthenticatorFactory(NetModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The Retrofit provider is called first, so getting an authenticator first builds or fetches
    // the server-resolver Retrofit.
    return provideTokenAuthenticator(module, retrofitProvider.get(), sessionSharedPreferenceProvider.get());
  }

  public static NetModule_ProvideTokenAuthenticatorFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new NetModule_ProvideTokenAuthenticatorFactory(module, retrofitProvider, sessionSharedPreferenceProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetModule instance,
      Retrofit retrofit, SessionSharedPreference sessionSharedPreference) {
    // Fails fast with an exception when the module yields a null authenticator.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(retrofit, sessionSharedPreference));
  }
}
