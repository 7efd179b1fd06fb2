/*
 * Supplies the Retrofit bound under the DedicatedServerRetrofit qualifier by forwarding to
 * NetModule.provideRetrofit. The component calls create once, handing over the module and
 * providers for the session preferences, the TokenAuthenticator and the application object. Each
 * get() then pulls one value from each provider and passes all three to the module method. The
 * static provideRetrofit does the same work for a caller that already holds the three values.
 */
package com.elmetro.di.module;

import com.elmetro.ElmetroApplication;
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
 * The Singleton scope is recorded here only as metadata. get() does no caching and calls the
 * module on every invocation, so sharing a single Retrofit depends on how the component wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.DedicatedServerRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private NetModule_ProvideRetrofitFactory(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    this.module = module;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.elmetroApplicationProvider = elmetroApplicationProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order on every call, so each new Retrofit is also handed
    // whatever TokenAuthenticator the authenticator provider returns at that moment.
    return provideRetrofit(module, sessionSharedPreferenceProvider.get(), authenticatorProvider.get(), elmetroApplicationProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    return new NetModule_ProvideRetrofitFactory(module, sessionSharedPreferenceProvider, authenticatorProvider, elmetroApplicationProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance,
      SessionSharedPreference sessionSharedPreference, TokenAuthenticator authenticator,
      ElmetroApplication elmetroApplication) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing Retrofit
    // fails here rather than later at a call site that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(sessionSharedPreference, authenticator, elmetroApplication));
  }
}
