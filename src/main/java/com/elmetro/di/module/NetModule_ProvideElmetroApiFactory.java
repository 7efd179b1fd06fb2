/*
 * Produces ElmetroApi by handing a Retrofit from retrofitProvider to NetModule.provideElmetroApi.
 * No result is cached here, so each get() asks for the Retrofit again and rebuilds the API through
 * the module.
 */
package com.elmetro.di.module;

import com.elmetro.data.net.ElmetroApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Builds ElmetroApi from the DedicatedServerRetrofit-qualified Retrofit. A Retrofit under another
 * qualifier is a different binding and cannot stand in.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.DedicatedServerRetrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroApiFactory implements Factory<ElmetroApi> {
  private final NetModule module;

  /**
   * Expected to supply the Retrofit bound under DedicatedServerRetrofit, as the class metadata
   * records.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideElmetroApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElmetroApi get() {
    // The Retrofit is obtained first, so a failure building it stops the call before the module is
    // reached.
    return provideElmetroApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideElmetroApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the arguments without resolving any Retrofit.
    return new NetModule_ProvideElmetroApiFactory(module, retrofitProvider);
  }

  public static ElmetroApi provideElmetroApi(NetModule instance, Retrofit retrofit) {
    // A null API from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroApi(retrofit));
  }
}
