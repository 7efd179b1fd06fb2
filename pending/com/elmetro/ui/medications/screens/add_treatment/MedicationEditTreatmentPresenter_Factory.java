/*
 * Builds a MedicationEditTreatmentPresenter for Dagger from the therapy interactor and the
 * delete-treatment interactor, then sets the session and feature-flag preferences through
 * BasePresenter_MembersInjector. The four providers are kept from create, and get reads each once,
 * constructor arguments first, before returning the finished presenter. newInstance is the
 * constructor step by itself. MedicationEditTreatmentPresenter_MembersInjector holds the matching
 * member step.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import com.elmetro.domain.interactor.AddNewMedicationTherapyInteractor;
import com.elmetro.domain.interactor.DeleteTreatmentInteractor;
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
public final class MedicationEditTreatmentPresenter_Factory implements Factory<MedicationEditTreatmentPresenter> {
  private final Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider;

  // Second constructor argument; it stands where the add-treatment factory passes the
  // create-medication interactor.
  private final Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationEditTreatmentPresenter_Factory(
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.addNewMedicationTherapyInteractorProvider = addNewMedicationTherapyInteractorProvider;
    this.deleteTreatmentInteractorProvider = deleteTreatmentInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationEditTreatmentPresenter get() {
    // Both constructor dependencies are fetched before any member is set, so the two preferences
    // are not yet in place during the constructor.
    MedicationEditTreatmentPresenter instance = newInstance(addNewMedicationTherapyInteractorProvider.get(), deleteTreatmentInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    // The feature-flag preference is set last; only after this call does the presenter hold all
    // four dependencies.
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  // Stores the providers only; nothing is requested from them until get runs, so a failing
  // provider fails at that point.
  public static MedicationEditTreatmentPresenter_Factory create(
      Provider<AddNewMedicationTherapyInteractor> addNewMedicationTherapyInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationEditTreatmentPresenter_Factory(addNewMedicationTherapyInteractorProvider, deleteTreatmentInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  // A presenter made here has no preferences set until a caller injects them.
  public static MedicationEditTreatmentPresenter newInstance(
      AddNewMedicationTherapyInteractor addNewMedicationTherapyInteractor,
      DeleteTreatmentInteractor deleteTreatmentInteractor) {
    return new MedicationEditTreatmentPresenter(addNewMedicationTherapyInteractor, deleteTreatmentInteractor);
  }
}
