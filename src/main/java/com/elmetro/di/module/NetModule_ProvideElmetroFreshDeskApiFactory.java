/*
 * Supplies the `ElmetroFreshDeskApi` to the injection graph by handing a `Retrofit` instance to
 * `NetModule`. `get()` fetches the Retrofit from its provider, and the static
 * `provideElmetroFreshDeskApi` delegates to the module and rejects a null result.
 */
package com.elmetro.di.module;

import com.elmetro.data.net.ElmetroFreshDeskApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier means the `Retrofit` supplied here must be the one bound under
 * `FreshDeskRetrofit`, not an unqualified Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.FreshDeskRetrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroFreshDeskApiFactory implements Factory<ElmetroFreshDeskApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideElmetroFreshDeskApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElmetroFreshDeskApi get() {
    // The Retrofit is fetched lazily at each call, so no network setup happens until the API is
    // requested.
    return provideElmetroFreshDeskApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideElmetroFreshDeskApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideElmetroFreshDeskApiFactory(module, retrofitProvider);
  }

  public static ElmetroFreshDeskApi provideElmetroFreshDeskApi(NetModule instance, Retrofit retrofit) {
    // A null return from the module becomes a `NullPointerException` here rather than a silently
    // missing API.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroFreshDeskApi(retrofit));
  }
}
