/*
 * Supplies the MobileLogger binding by passing a MobileLoggerImpl from its provider to
 * ApplicationModule.provideMobileLogger. Each get() repeats that call, because the factory stores
 * no result.
 */
package com.elmetro.di.module;

import com.elmetro.domain.logger.MobileLogger;
import com.elmetro.logger.MobileLoggerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideMobileLoggerFactory implements Factory<MobileLogger> {
  private final ApplicationModule module;

  /**
   * Asked for a fresh value on every get().
   */
  private final Provider<MobileLoggerImpl> implProvider;

  private ApplicationModule_ProvideMobileLoggerFactory(ApplicationModule module,
      Provider<MobileLoggerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MobileLogger get() {
    return provideMobileLogger(module, implProvider.get());
  }

  public static ApplicationModule_ProvideMobileLoggerFactory create(ApplicationModule module,
      Provider<MobileLoggerImpl> implProvider) {
    // Construction does no work beyond storing the module and the provider.
    return new ApplicationModule_ProvideMobileLoggerFactory(module, implProvider);
  }

  public static MobileLogger provideMobileLogger(ApplicationModule instance, MobileLoggerImpl impl) {
    // A null returned by the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLogger(impl));
  }
}
