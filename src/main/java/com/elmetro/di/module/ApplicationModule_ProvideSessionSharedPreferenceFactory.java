/*
 * Supplies the SessionSharedPreference binding. get() takes a SessionSharedPreferenceImpl and
 * passes it through ApplicationModule.provideSessionSharedPreference. SessionSharedPreference is
 * also the type that NetModule_ProvideMobileLogRetrofitFactory requests to build its Retrofit, so
 * a failure here also blocks that Retrofit.
 */
package com.elmetro.di.module;

import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.sharedPreference.SessionSharedPreferenceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideSessionSharedPreferenceFactory implements Factory<SessionSharedPreference> {
  private final ApplicationModule module;

  /**
   * Called on each get(); its value is the module method's sole argument.
   */
  private final Provider<SessionSharedPreferenceImpl> sessionSharedPreferenceImplProvider;

  private ApplicationModule_ProvideSessionSharedPreferenceFactory(ApplicationModule module,
      Provider<SessionSharedPreferenceImpl> sessionSharedPreferenceImplProvider) {
    this.module = module;
    this.sessionSharedPreferenceImplProvider = sessionSharedPreferenceImplProvider;
  }

  @Override
  public SessionSharedPreference get() {
    // No caching in this class, so repeated calls rerun both the provider and the module method.
    return provideSessionSharedPreference(module, sessionSharedPreferenceImplProvider.get());
  }

  public static ApplicationModule_ProvideSessionSharedPreferenceFactory create(
      ApplicationModule module,
      Provider<SessionSharedPreferenceImpl> sessionSharedPreferenceImplProvider) {
    // Only stores the module and the provider.
    return new ApplicationModule_ProvideSessionSharedPreferenceFactory(module, sessionSharedPreferenceImplProvider);
  }

  public static SessionSharedPreference provideSessionSharedPreference(ApplicationModule instance,
      SessionSharedPreferenceImpl impl) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionSharedPreference(impl));
  }
}
