/*
 * Builds HelpViewModel instances from six providers that are stored when the factory is created.
 * Each get() takes one value from each provider in a fixed order and hands them to newInstance,
 * which calls the constructor. The constructor is private, so create is the only way to obtain the
 * factory. newInstance serves callers that already hold the dependencies. No state is kept beyond
 * the providers, so every get() constructs a new view model.
 */
package com.elmetro.uiCompose.screens.help;

import android.content.Context;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.ble.PodBle;
import com.elmetro.domain.interactor.GetElmetroLogsInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the application-context qualifier among this binding's dependencies. Of the six
 * dependency types, only Context fits that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  // Providers are held unresolved, so each dependency is fetched only when get() runs. Any reuse
  // of instances depends on the provider's own scoping.
  private final Provider<Context> contextProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider;

  private final Provider<PodBle> podBleProvider;

  private final Provider<CuffBle> cuffBleProvider;

  private HelpViewModel_Factory(Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider) {
    this.contextProvider = contextProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.getElmetroLogsInteractorProvider = getElmetroLogsInteractorProvider;
    this.podBleProvider = podBleProvider;
    this.cuffBleProvider = cuffBleProvider;
  }

  // Each provider is called exactly once per get(), in the order context, session preferences,
  // feature flags, logs interactor, pod, cuff. This order matches the parameter order of
  // newInstance and the constructor.
  @Override
  public HelpViewModel get() {
    return newInstance(contextProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get(), getElmetroLogsInteractorProvider.get(), podBleProvider.get(), cuffBleProvider.get());
  }

  // Stores the six providers without calling any, so creating the factory resolves nothing.
  public static HelpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<GetElmetroLogsInteractor> getElmetroLogsInteractorProvider,
      Provider<PodBle> podBleProvider, Provider<CuffBle> cuffBleProvider) {
    return new HelpViewModel_Factory(contextProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, getElmetroLogsInteractorProvider, podBleProvider, cuffBleProvider);
  }

  // Arguments pass straight to the HelpViewModel constructor with no checks of their own.
  public static HelpViewModel newInstance(Context context,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference,
      GetElmetroLogsInteractor getElmetroLogsInteractor, PodBle podBle, CuffBle cuffBle) {
    return new HelpViewModel(context, sessionSharedPreference, featureFlagsSharedPreference, getElmetroLogsInteractor, podBle, cuffBle);
  }
}
