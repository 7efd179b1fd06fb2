/*
 * Supplies MedicationEditViewModel instances to Dagger from five dependency providers, which are
 * kept for the factory's lifetime. Each call to get resolves all five providers again and passes
 * the values to newInstance, so each call builds a new view model. Whether the dependencies are
 * shared depends on how each provider is scoped. create is the only way to build the factory.
 * newInstance builds the view model from values that are already resolved, with the same parameter
 * order as the constructor.
 */
package com.elmetro.uiCompose.screens.medications.edit;

import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor;
import com.elmetro.domain.interactor.DeleteTreatmentInteractor;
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
public final class MedicationEditViewModel_Factory implements Factory<MedicationEditViewModel> {
  private final Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider;

  private final Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider;

  private final Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so the only way in is create. The parameter order here is the order get resolves
   * providers and the order the view model constructor receives values.
   */
  private MedicationEditViewModel_Factory(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getAllTreatmentsInteractorProvider = getAllTreatmentsInteractorProvider;
    this.addNewMedicationTherapyInteractorProvider = addNewMedicationTherapyInteractorProvider;
    this.deleteTreatmentInteractorProvider = deleteTreatmentInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationEditViewModel get() {
    // Resolves the treatments, therapy and delete interactors first, then the session and
    // feature-flag preferences. An exception from any provider stops the later ones from being
    // called.
    return newInstance(getAllTreatmentsInteractorProvider.get(), addNewMedicationTherapyInteractorProvider.get(), deleteTreatmentInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Builds a new factory on each call and keeps the five providers as given, with no null checks.
   */
  public static MedicationEditViewModel_Factory create(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationEditViewModel_Factory(getAllTreatmentsInteractorProvider, addNewMedicationTherapyInteractorProvider, deleteTreatmentInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * The argument order must match MedicationEditViewModel's constructor exactly. Swapping two
   * interactors of different types would fail to compile.
   */
  public static MedicationEditViewModel newInstance(
      GetAllTreatmentsInteractor getAllTreatmentsInteractor,
      AddNewMedicationTherapyInteractor addNewMedicationTherapyInteractor,
      DeleteTreatmentInteractor deleteTreatmentInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    // No checks are added here, so each argument, null included, goes on as passed.
    return new MedicationEditViewModel(getAllTreatmentsInteractor, addNewMedicationTherapyInteractor, deleteTreatmentInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
