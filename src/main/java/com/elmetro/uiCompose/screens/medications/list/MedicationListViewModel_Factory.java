/*
 * Builds MedicationListViewModel instances for the dependency graph. create captures three
 * Providers, and each get call reads all three and passes the values to newInstance, which calls
 * the view model constructor directly. Because the providers are read inside get, each view model
 * gets whatever its providers return at that moment, shared or new according to their own scoping.
 */
package com.elmetro.uiCompose.screens.medications.list;

import com.elmetro.domain.interactor.GetAllTreatmentsInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationListViewModel_Factory implements Factory<MedicationListViewModel> {
  private final Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so instances come only from create, which adds nothing beyond storing the three
   * providers.
   */
  private MedicationListViewModel_Factory(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getAllTreatmentsInteractorProvider = getAllTreatmentsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationListViewModel get() {
    // Provider order here must match newInstance's parameters, which in turn match the view model
    // constructor; a swapped pair of same-typed dependencies would compile and silently mix them
    // up.
    return newInstance(getAllTreatmentsInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static MedicationListViewModel_Factory create(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationListViewModel_Factory(getAllTreatmentsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and want a view model
   * without going through providers.
   */
  public static MedicationListViewModel newInstance(
      GetAllTreatmentsInteractor getAllTreatmentsInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new MedicationListViewModel(getAllTreatmentsInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
