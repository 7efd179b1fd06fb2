/*
 * Builds MedicationTreatmentsPresenter in two stages. get first passes the treatment-list and
 * delete interactors to the constructor through newInstance. It then sets the session and
 * feature-flag preferences on the BasePresenter fields through BasePresenter_MembersInjector. All
 * four dependencies are held as providers and resolved again on each get, so each call returns a
 * newly constructed presenter. create is the only way to build the factory, since the constructor
 * is private.
 */
package com.elmetro.ui.medications.screens.treatments;

import com.elmetro.domain.interactor.DeleteTreatmentInteractor;
import com.elmetro.domain.interactor.GetAllTreatmentsInteractor;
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
public final class MedicationTreatmentsPresenter_Factory implements Factory<MedicationTreatmentsPresenter> {
  private final Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider;

  private final Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationTreatmentsPresenter_Factory(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getAllTreatmentsInteractorProvider = getAllTreatmentsInteractorProvider;
    this.deleteTreatmentInteractorProvider = deleteTreatmentInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationTreatmentsPresenter get() {
    // Constructor arguments come first, because the base-class fields can only be written once the
    // object exists.
    MedicationTreatmentsPresenter instance = newInstance(getAllTreatmentsInteractorProvider.get(), deleteTreatmentInteractorProvider.get());
    // Both preferences are set after construction, so the presenter constructor cannot read them;
    // code that needs them must run later.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  /**
   * Static entry for wiring; it stores the providers without calling them, so no dependency is
   * resolved until get.
   */
  public static MedicationTreatmentsPresenter_Factory create(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<DeleteTreatmentInteractor> deleteTreatmentInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationTreatmentsPresenter_Factory(getAllTreatmentsInteractorProvider, deleteTreatmentInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Builds only the constructor part; a presenter made here has no session or feature-flag
   * preference until a members injector runs on it.
   */
  public static MedicationTreatmentsPresenter newInstance(
      GetAllTreatmentsInteractor getAllTreatmentsInteractor,
      DeleteTreatmentInteractor deleteTreatmentInteractor) {
    return new MedicationTreatmentsPresenter(getAllTreatmentsInteractor, deleteTreatmentInteractor);
  }
}
