/*
 * Supplies the `HealthConnectManager` dependency to the injection graph. The private constructor
 * only stores the module and two providers, and `create` is the one way to build the factory. Each
 * `get()` pulls a `Context` and a `SessionSharedPreference` from their providers and passes them
 * to the static `provideHealthConnectManager`. That method delegates to the module's own method
 * and rejects a null result.
 */
package com.elmetro.di.module;

import android.content.Context;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.healthconnect.util.HealthConnectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * `get()` builds a new manager on every call, so the single instance suggested by the singleton
 * scope has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideHealthConnectManagerFactory implements Factory<HealthConnectManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private ApplicationModule_ProvideHealthConnectManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
  }

  @Override
  public HealthConnectManager get() {
    // Both providers are resolved at each call, context first, so dependencies are fetched only
    // when a manager is requested.
    return provideHealthConnectManager(module, contextProvider.get(), sessionSharedPreferenceProvider.get());
  }

  public static ApplicationModule_ProvideHealthConnectManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider) {
    return new ApplicationModule_ProvideHealthConnectManagerFactory(module, contextProvider, sessionSharedPreferenceProvider);
  }

  public static HealthConnectManager provideHealthConnectManager(ApplicationModule instance,
      Context context, SessionSharedPreference sessionSharedPreference) {
    // `checkNotNullFromProvides` throws a `NullPointerException` when the module returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthConnectManager(context, sessionSharedPreference));
  }
}
