/*
 * Produces MobileLogApi from the Retrofit qualified as MobileLogRetrofit, the same qualifier that
 * NetModule_ProvideMobileLogRetrofitFactory records. Each get() fetches that Retrofit and calls
 * NetModule.provideMobileLogApi again, because the factory caches nothing.
 */
package com.elmetro.di.module;

import com.elmetro.data.net.MobileLogApi;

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
public final class NetModule_ProvideMobileLogApiFactory implements Factory<MobileLogApi> {
  private final NetModule module;

  /**
   * Source of the Retrofit for each call.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideMobileLogApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileLogApi get() {
    return provideMobileLogApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideMobileLogApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only stores the module and the provider.
    return new NetModule_ProvideMobileLogApiFactory(module, retrofitProvider);
  }

  public static MobileLogApi provideMobileLogApi(NetModule instance, Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLogApi(retrofit));
  }
}
