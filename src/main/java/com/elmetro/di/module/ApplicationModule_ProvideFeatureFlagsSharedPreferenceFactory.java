/*
 * Supplies the FeatureFlagsSharedPreference binding. get() takes a
 * FeatureFlagsSharedPreferenceImpl from its provider and passes it to
 * ApplicationModule.provideFeatureFlagsSharedPreference, which decides what object is exposed
 * under the interface type. No instance is held between calls.
 */
package com.elmetro.di.module;

import com.elmetro.data.sharedPreference.FeatureFlagsSharedPreferenceImpl;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFeatureFlagsSharedPreferenceFactory implements Factory<FeatureFlagsSharedPreference> {
  private final ApplicationModule module;

  /**
   * Called once per get(); its value is the only argument the module method receives.
   */
  private final Provider<FeatureFlagsSharedPreferenceImpl> featureFlagsSharedPreferenceImplProvider;

  private ApplicationModule_ProvideFeatureFlagsSharedPreferenceFactory(ApplicationModule module,
      Provider<FeatureFlagsSharedPreferenceImpl> featureFlagsSharedPreferenceImplProvider) {
    this.module = module;
    this.featureFlagsSharedPreferenceImplProvider = featureFlagsSharedPreferenceImplProvider;
  }

  @Override
  public FeatureFlagsSharedPreference get() {
    // The implementation is fetched before the module is invoked, so each call repeats both steps.
    return provideFeatureFlagsSharedPreference(module, featureFlagsSharedPreferenceImplProvider.get());
  }

  public static ApplicationModule_ProvideFeatureFlagsSharedPreferenceFactory create(
      ApplicationModule module,
      Provider<FeatureFlagsSharedPreferenceImpl> featureFlagsSharedPreferenceImplProvider) {
    // Only stores the arguments; nothing is built until get().
    return new ApplicationModule_ProvideFeatureFlagsSharedPreferenceFactory(module, featureFlagsSharedPreferenceImplProvider);
  }

  public static FeatureFlagsSharedPreference provideFeatureFlagsSharedPreference(
      ApplicationModule instance, FeatureFlagsSharedPreferenceImpl impl) {
    // The module's return value is checked for null, and a null causes an exception instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsSharedPreference(impl));
  }
}
