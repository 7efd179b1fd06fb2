/*
 * Produces MedicationSearchPresenter instances. get resolves the search interactor and constructs
 * the presenter with it through newInstance. It then sets the session and feature-flag preferences
 * on the inherited BasePresenter fields via BasePresenter_MembersInjector. create captures the
 * three providers, and every get asks them again, so each get returns a new presenter.
 */
package com.elmetro.ui.medications.screens.search;

import com.elmetro.domain.interactor.SearchMedicationsInteractor;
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
public final class MedicationSearchPresenter_Factory implements Factory<MedicationSearchPresenter> {
  private final Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationSearchPresenter_Factory(
      Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.searchMedicationsInteractorProvider = searchMedicationsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public MedicationSearchPresenter get() {
    // Construction comes first; the base fields need an existing object to write to.
    MedicationSearchPresenter instance = newInstance(searchMedicationsInteractorProvider.get());
    // These two fields are still unset while the MedicationSearchPresenter constructor runs, so
    // the constructor must not depend on them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    return instance;
  }

  /**
   * Stores providers only; nothing is resolved until get, so a provider that fails surfaces there.
   */
  public static MedicationSearchPresenter_Factory create(
      Provider<SearchMedicationsInteractor> searchMedicationsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationSearchPresenter_Factory(searchMedicationsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Skips the base-field step, so a presenter from here needs
   * MedicationSearchPresenter_MembersInjector or manual setting before it uses the preferences.
   */
  public static MedicationSearchPresenter newInstance(
      SearchMedicationsInteractor searchMedicationsInteractor) {
    return new MedicationSearchPresenter(searchMedicationsInteractor);
  }
}
