/*
 * Builds HealthConnectManageViewModel instances for dependency injection. The factory stores four
 * providers, and each get() call takes one value from every provider and passes them to
 * newInstance, which calls the view-model constructor. The constructor is private, so the factory
 * can only be obtained through create. newInstance serves callers that already hold the four
 * dependencies and need no providers. The factory keeps no state besides the providers, so every
 * get() constructs a new view model.
 */
package com.elmetro.uiCompose.screens.healthconnect;

import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.healthconnect.util.HealthConnectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean no scope or qualifier is recorded for this binding
 * or its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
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
public final class HealthConnectManageViewModel_Factory implements Factory<HealthConnectManageViewModel> {
  // Providers are stored unresolved, so each dependency is fetched only when get() runs. Whether
  // the same object comes back each time depends on the provider's own scoping.
  private final Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private HealthConnectManageViewModel_Factory(
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getMeasurementsForHealthConnectInteractorProvider = getMeasurementsForHealthConnectInteractorProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  // Each provider is called once per get(), in the order interactor, manager, session preferences,
  // feature flags. This order must match the parameters of newInstance and of the constructor.
  @Override
  public HealthConnectManageViewModel get() {
    return newInstance(getMeasurementsForHealthConnectInteractorProvider.get(), healthConnectManagerProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  // This static entry point only stores the providers and does not call them, so nothing is
  // resolved until get().
  public static HealthConnectManageViewModel_Factory create(
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new HealthConnectManageViewModel_Factory(getMeasurementsForHealthConnectInteractorProvider, healthConnectManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // The given dependencies go straight to the constructor with no checks, so null arguments are
  // passed on unchanged.
  public static HealthConnectManageViewModel newInstance(
      GetMeasurementsForHealthConnectInteractor getMeasurementsForHealthConnectInteractor,
      HealthConnectManager healthConnectManager, SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new HealthConnectManageViewModel(getMeasurementsForHealthConnectInteractor, healthConnectManager, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
