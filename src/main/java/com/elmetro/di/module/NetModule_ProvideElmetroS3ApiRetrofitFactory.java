/*
 * Builds the Retrofit bound under AmazonS3Retrofit by passing an ElmetroApplication to
 * NetModule.provideElmetroS3ApiRetrofit. Obtaining the application may in turn run
 * ApplicationModule_ProvideElmetroApplicationFactory, which needs a Context.
 */
package com.elmetro.di.module;

import com.elmetro.ElmetroApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit bound under AmazonS3Retrofit, which NetModule_ProvideElmetroS3ApiFactory
 * consumes. It depends on ElmetroApplication, so the application binding must be resolvable before
 * any S3 client can be built.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.AmazonS3Retrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroS3ApiRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * Read on each get(); it is the only input to the module method.
   */
  private final Provider<ElmetroApplication> elmetroApplicationProvider;

  private NetModule_ProvideElmetroS3ApiRetrofitFactory(NetModule module,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    this.module = module;
    this.elmetroApplicationProvider = elmetroApplicationProvider;
  }

  @Override
  public Retrofit get() {
    // Because nothing is cached, two get() calls yield two module calls and may yield two distinct
    // Retrofit objects.
    return provideElmetroS3ApiRetrofit(module, elmetroApplicationProvider.get());
  }

  public static NetModule_ProvideElmetroS3ApiRetrofitFactory create(NetModule module,
      Provider<ElmetroApplication> elmetroApplicationProvider) {
    // Construction stores the module and the provider and does no other work.
    return new NetModule_ProvideElmetroS3ApiRetrofitFactory(module, elmetroApplicationProvider);
  }

  public static Retrofit provideElmetroS3ApiRetrofit(NetModule instance,
      ElmetroApplication elmetroApplication) {
    // A null Retrofit from the module causes an exception here rather than later in the S3 API
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroS3ApiRetrofit(elmetroApplication));
  }
}
