/*
 * Sets the session and feature-flag preferences on an existing MedicationAddTreatmentPresenter,
 * the same members that MedicationAddTreatmentPresenter_Factory sets after construction. It keeps
 * two providers, and each injectMembers call fetches one value from each and passes both to
 * BasePresenter_MembersInjector. This injector sets nothing beyond those two.
 */
package com.elmetro.ui.medications.screens.add_treatment;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicationAddTreatmentPresenter_MembersInjector implements MembersInjector<MedicationAddTreatmentPresenter> {
  // Read once per injectMembers call, never at construction.
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private MedicationAddTreatmentPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  public static MembersInjector<MedicationAddTreatmentPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new MedicationAddTreatmentPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MedicationAddTreatmentPresenter instance) {
    // Same order as in the factory, session preference before feature flags, so both routes leave
    // a presenter set the same way.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
