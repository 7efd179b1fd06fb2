/*
 * Builds a MedicationAddTreatmentPresenter for Dagger. get first calls the constructor with the
 * two interactors, then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector, so a returned presenter holds all four dependencies. The four
 * providers are stored by create, and each get call reads each of them once. newInstance covers
 * only the constructor part, for callers that inject members themselves.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor;
import com.elmetro.domain.interactor.CreateNewMedicationInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicationAddTreatmentPresenter_Factory implements Factory<MedicationAddTreatmentPresenter> {
  private final Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider;

  private final Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider;

  // The two preference providers feed member injection, not the constructor.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationAddTreatmentPresenter_Factory(
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.addNewMedicationTherapyInteractorProvider = addNewMedicationTherapyInteractorProvider;
    this.createNewMedicationInteractorProvider = createNewMedicationInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationAddTreatmentPresenter get() {
    // Both constructor dependencies are fetched and the presenter is built before any member is
    // set, so the preferences are not yet in place while the constructor runs.
    MedicationAddTreatmentPresenter instance = newInstance(addNewMedicationTherapyInteractorProvider.get(), createNewMedicationInteractorProvider.get());
    // Session preference first, then feature flags, both set through the injector of the base
    // presenter class.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  // Only stores the providers; nothing is fetched until get, so a provider that fails does so only
  // when a presenter is requested.
  public static MedicationAddTreatmentPresenter_Factory create(
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<CreateNewMedicationInteractor> createNewMedicationInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationAddTreatmentPresenter_Factory(addNewMedicationTherapyInteractorProvider, createNewMedicationInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // Calls the constructor alone; the preferences stay unset until a caller injects them, for
  // instance with MedicationAddTreatmentPresenter_MembersInjector.
  public static MedicationAddTreatmentPresenter newInstance(
      AddNewMedicationTherapyInteractor addNewMedicationTherapyInteractor,
      CreateNewMedicationInteractor createNewMedicationInteractor) {
    return new MedicationAddTreatmentPresenter(addNewMedicationTherapyInteractor, createNewMedicationInteractor);
  }
}
