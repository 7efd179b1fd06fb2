/*
 * Supplies the `FreshDeskRetrofit`-qualified `Retrofit` that the FreshDesk API factory consumes.
 * The factory holds only the module because the module method takes no arguments.
 */
package com.elmetro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elmetro.di.module.NetModule.FreshDeskRetrofit")
@DaggerGenerated
public final class NetModule_ProvideElmetroFreshDeskApiRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private NetModule_ProvideElmetroFreshDeskApiRetrofitFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // The module is asked again on each call; this factory keeps no cached instance.
    return provideElmetroFreshDeskApiRetrofit(module);
  }

  public static NetModule_ProvideElmetroFreshDeskApiRetrofitFactory create(NetModule module) {
    return new NetModule_ProvideElmetroFreshDeskApiRetrofitFactory(module);
  }

  public static Retrofit provideElmetroFreshDeskApiRetrofit(NetModule instance) {
    // Fails with `NullPointerException` if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroFreshDeskApiRetrofit());
  }
}
