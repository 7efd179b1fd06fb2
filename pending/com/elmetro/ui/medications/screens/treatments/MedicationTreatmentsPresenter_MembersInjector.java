/*
 * Fills the two BasePresenter fields of an existing MedicationTreatmentsPresenter. injectMembers
 * resolves the session and feature-flag providers and writes each value through
 * BasePresenter_MembersInjector. This is the same field step that
 * MedicationTreatmentsPresenter_Factory performs after construction, but applied to an instance
 * built elsewhere.
 */
package com.elmetro.ui.medications.screens.treatments;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MedicationTreatmentsPresenter_MembersInjector implements MembersInjector<MedicationTreatmentsPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationTreatmentsPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(MedicationTreatmentsPresenter instance) {
    // Each call fetches from the providers again, so calling it twice replaces both fields with
    // whatever the providers return at that time.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }

  /**
   * The only creation path, since the constructor is private; the providers are stored, not
   * resolved.
   */
  public static MembersInjector<MedicationTreatmentsPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationTreatmentsPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }
}
