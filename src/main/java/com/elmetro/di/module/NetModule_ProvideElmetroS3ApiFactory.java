/*
 * Produces ElmetroS3Api by passing a Retrofit to NetModule.provideElmetroS3Api.
 */
package com.elmetro.di.module;

import com.elmetro.data.net.ElmetroS3Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Builds ElmetroS3Api from the AmazonS3Retrofit-qualified Retrofit.
 * NetModule_ProvideElmetroS3ApiRetrofitFactory produces that binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.AmazonS3Retrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroS3ApiFactory implements Factory<ElmetroS3Api> {
  private final NetModule module;

  /**
   * When this provider is the S3 Retrofit factory, every get() here also builds a Retrofit from
   * ElmetroApplication, because neither factory caches.
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetModule_ProvideElmetroS3ApiFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElmetroS3Api get() {
    // The Retrofit is fetched before the module method is called, and both steps repeat on every
    // call.
    return provideElmetroS3Api(module, retrofitProvider.get());
  }

  public static NetModule_ProvideElmetroS3ApiFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the arguments; no Retrofit is requested yet.
    return new NetModule_ProvideElmetroS3ApiFactory(module, retrofitProvider);
  }

  public static ElmetroS3Api provideElmetroS3Api(NetModule instance, Retrofit retrofit) {
    // Throws if the module returns null instead of an API object.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroS3Api(retrofit));
  }
}
