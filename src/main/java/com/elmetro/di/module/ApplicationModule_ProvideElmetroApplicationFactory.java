/*
 * Produces ElmetroApplication by passing a Context from ctxProvider into
 * ApplicationModule.provideElmetroApplication.
 */
package com.elmetro.di.module;

import android.content.Context;

import com.elmetro.ElmetroApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ElmetroApplication. It does not cache, so each get() calls the module method
 * again despite the Singleton scope metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideElmetroApplicationFactory implements Factory<ElmetroApplication> {
  private final ApplicationModule module;

  /**
   * Source of the Context argument, read again on every get().
   */
  private final Provider<Context> ctxProvider;

  private ApplicationModule_ProvideElmetroApplicationFactory(ApplicationModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ElmetroApplication get() {
    // The Context is fetched first and then given to the module, so each call reflects whatever
    // ctxProvider returns at that moment.
    return provideElmetroApplication(module, ctxProvider.get());
  }

  public static ApplicationModule_ProvideElmetroApplicationFactory create(ApplicationModule module,
      Provider<Context> ctxProvider) {
    // Only wraps the two arguments; no module method runs until get() is called.
    return new ApplicationModule_ProvideElmetroApplicationFactory(module, ctxProvider);
  }

  /**
   * Static so the module method can be called with explicit arguments, without a factory instance.
   */
  public static ElmetroApplication provideElmetroApplication(ApplicationModule instance,
      Context ctx) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideElmetroApplication(ctx));
  }
}
