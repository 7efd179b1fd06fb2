/*
 * Supplies MedicationAddViewModel instances to Dagger from four dependency providers, which are
 * kept for the factory's whole lifetime. Each call to get resolves every provider again and hands
 * the values to newInstance, so each call builds a new view model. Whether the dependencies are
 * new as well depends on each provider's own scope. create is the only way to build the factory.
 * newInstance builds the view model directly from values that are already resolved.
 */
package com.elmetro.uiCompose.screens.medications.add;

import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor;
import com.elmetro.domain.interactor.CreateNewMedicationInteractor;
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
public final class MedicationAddViewModel_Factory implements Factory<MedicationAddViewModel> {
  private final Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider;

  private final Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  /**
   * Private, so factories are built only through create.
   */
  private MedicationAddViewModel_Factory(
      Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider,
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.createNewMedicationInteractorProvider = createNewMedicationInteractorProvider;
    this.addNewMedicationTherapyInteractorProvider = addNewMedicationTherapyInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationAddViewModel get() {
    // Providers are resolved in the constructor's parameter order. If one throws, the later ones
    // are not called and no view model is built.
    return newInstance(createNewMedicationInteractorProvider.get(), addNewMedicationTherapyInteractorProvider.get(), sessionSharedPreferenceProvider.get(), featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * Returns a new factory on every call. It keeps the providers as given and checks none of them
   * for null.
   */
  public static MedicationAddViewModel_Factory create(
      Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider,
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationAddViewModel_Factory(createNewMedicationInteractorProvider, addNewMedicationTherapyInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Passes the four values straight to the constructor in the same order. It adds no checks of its
   * own.
   */
  public static MedicationAddViewModel newInstance(
      CreateNewMedicationInteractor createNewMedicationInteractor,
      AddNewMedicationTherapyInteractor addNewMedicationTherapyInteractor,
      SessionSharedPreference sessionSharedPreference,
      FeatureFlagsSharedPreference featureFlagsSharedPreference) {
    return new MedicationAddViewModel(createNewMedicationInteractor, addNewMedicationTherapyInteractor, sessionSharedPreference, featureFlagsSharedPreference);
  }
}
