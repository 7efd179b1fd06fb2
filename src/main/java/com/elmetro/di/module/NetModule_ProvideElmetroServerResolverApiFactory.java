/*
 * Produces ElmetroServerResolverApi by passing a Retrofit from retrofitProvider to
 * NetModule.provideElmetroServerResolverApi and returning the null-checked result.
 */
package com.elmetro.di.module;

import com.elmetro.data.net.ElmetroServerResolverApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Builds ElmetroServerResolverApi from the ServerResolverRetrofit-qualified Retrofit. Retrofits
 * under other qualifiers, such as DedicatedServerRetrofit, are separate bindings and are not used
 * here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.ServerResolverRetrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroServerResolverApiFactory implements Factory<ElmetroServerResolverApi> {
  private final NetModule module;

  /**
   * Asked for a Retrofit on every get(); the factory does not keep the value.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideElmetroServerResolverApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElmetroServerResolverApi get() {
    // The Retrofit is resolved first, so an error while building it surfaces before the module is
    // called.
    return provideElmetroServerResolverApi(module, retrofitProvider.get());
  }

  public static NetModule_ProvideElmetroServerResolverApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // Stores the arguments only; nothing is resolved until get().
    return new NetModule_ProvideElmetroServerResolverApiFactory(module, retrofitProvider);
  }

  /**
   * Static so the module method can be invoked directly with an explicit Retrofit.
   */
  public static ElmetroServerResolverApi provideElmetroServerResolverApi(NetModule instance,
      Retrofit retrofit) {
    // Rejects a null result with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroServerResolverApi(retrofit));
  }
}
