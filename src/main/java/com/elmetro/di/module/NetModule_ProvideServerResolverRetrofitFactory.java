/*
 * Supplies the Retrofit bound under the ServerResolverRetrofit qualifier by forwarding to
 * NetModule.provideServerResolverRetrofit. Unlike the dedicated-server factory, it needs only the
 * session preferences and the application object, with no authenticator. create captures the
 * module and both providers, and get() resolves them and calls the static
 * provideServerResolverRetrofit.
 */
package com.elmetro.di.module;

import com.elmetro.ElmetroApplication;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton appears only as metadata. Every get() still calls the module again, so any single
 * shared instance comes from the component's wrapping of this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.ServerResolverRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideServerResolverRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private NetModule_ProvideServerResolverRetrofitFactory(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    this.module = module;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.elmetroApplicationProvider = elmetroApplicationProvider;
  }

  @Override
  public Retrofit get() {
    // The session preferences are resolved before the application object, which matches the
    // parameter order of the module method.
    return provideServerResolverRetrofit(module, sessionSharedPreferenceProvider.get(), elmetroApplicationProvider.get());
  }

  public static NetModule_ProvideServerResolverRetrofitFactory create(NetModule module,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    return new NetModule_ProvideServerResolverRetrofitFactory(module, sessionSharedPreferenceProvider, elmetroApplicationProvider);
  }

  public static Retrofit provideServerResolverRetrofit(NetModule instance,
      SessionSharedPreference sessionSharedPreference, ElmetroApplication elmetroApplication) {
    // If the module returns null, this throws instead of handing null to anything injected with
    // this qualified Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideServerResolverRetrofit(sessionSharedPreference, elmetroApplication));
  }
}
