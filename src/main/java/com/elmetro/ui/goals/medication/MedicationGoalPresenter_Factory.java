/*
 * Builds MedicationGoalPresenter instances on demand. create stores four providers; each get call
 * constructs a presenter from the two interactors via newInstance, then sets the session and
 * feature-flag preferences through BasePresenter_MembersInjector, so the presenter is complete
 * before it is returned. newInstance on its own skips that second step.
 */
package com.elmetro.ui.goals.medication;

import com.elmetro.domain.interactor.GetAllTreatmentsInteractor;
import com.elmetro.domain.interactor.RefreshTokenInteractor;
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
public final class MedicationGoalPresenter_Factory implements Factory<MedicationGoalPresenter> {
  /**
   * The first two providers feed the constructor; the last two supply fields that are set only
   * after construction.
   */
  private final Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationGoalPresenter_Factory(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.getAllTreatmentsInteractorProvider = getAllTreatmentsInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationGoalPresenter get() {
    // Each get reads every provider again and calls new, so two calls yield two distinct
    // presenters; any sharing of interactors or preferences depends only on what the providers
    // return.
    MedicationGoalPresenter instance = newInstance(getAllTreatmentsInteractorProvider.get(), refreshTokenInteractorProvider.get());
    // The order is fixed: constructor first, then the session preference, then feature flags, so
    // the presenter's constructor cannot rely on either preference being set yet.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  public static MedicationGoalPresenter_Factory create(
      Provider<GetAllTreatmentsInteractor> getAllTreatmentsInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationGoalPresenter_Factory(getAllTreatmentsInteractorProvider, refreshTokenInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Returns a bare presenter without the base-class preferences; a caller using it directly must
   * set those itself, as MedicationGoalPresenter_MembersInjector does.
   */
  public static MedicationGoalPresenter newInstance(
      GetAllTreatmentsInteractor getAllTreatmentsInteractor,
      RefreshTokenInteractor refreshTokenInteractor) {
    return new MedicationGoalPresenter(getAllTreatmentsInteractor, refreshTokenInteractor);
  }
}
