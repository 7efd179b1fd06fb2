/*
 * Builds MedicationSearchViewModel instances for the dependency graph. create captures four
 * Providers, and each get call reads all four and passes the values to newInstance, which calls
 * the view model constructor directly. Because the providers are read inside get, each view model
 * gets whatever its providers return at that moment, shared or new according to their own scoping.
 * The search screen also receives the same treatments interactor type that the list view model
 * uses.
 */
package com.elmetro.uiCompose.screens.medications.search;

import com.elmetro.domain.interactor.GetAllTreatmentsInteractor;
import com.elmetro.domain.interactor.SearchMedicationsInteractor;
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
public final class MedicationSearchViewModel_Factory implements Factory<MedicationSearchViewModel> {
  private final Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider;

  private final Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so instances come only from create, which only stores the four providers.
   */
  private MedicationSearchViewModel_Factory(
      Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider,
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.searchMedicationsInteractorProvider = searchMedicationsInteractorProvider;
    this.getAllTreatmentsInteractorProvider = getAllTreatmentsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationSearchViewModel get() {
    // Provider order here must match newInstance's parameters, which match the view model
    // constructor; the two interactors are distinct types, so a swap between them would fail to
    // compile, but the order is still the contract.
    return newInstance(searchMedicationsInteractorProvider.get(), getAllTreatmentsInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  public static MedicationSearchViewModel_Factory create(
      Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider,
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationSearchViewModel_Factory(searchMedicationsInteractorProvider, getAllTreatmentsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and want a view model
   * without going through providers.
   */
  public static MedicationSearchViewModel newInstance(
      SearchMedicationsInteractor searchMedicationsInteractor,
      GetAllTreatmentsInteractor getAllTreatmentsInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new MedicationSearchViewModel(searchMedicationsInteractor, getAllTreatmentsInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
