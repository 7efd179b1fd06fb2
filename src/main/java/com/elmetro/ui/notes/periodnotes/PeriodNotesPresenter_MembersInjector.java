/*
 * Sets the two preference members that PeriodNotesPresenter takes from the BasePresenter side, for
 * a presenter constructed elsewhere. injectMembers fetches one value from each stored provider and
 * passes it to BasePresenter_MembersInjector, repeating the same two steps that
 * PeriodNotesPresenter_Factory.get runs after its constructor call.
 */
package com.elmetro.ui.notes.periodnotes;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PeriodNotesPresenter_MembersInjector implements MembersInjector<PeriodNotesPresenter> {
  /**
   * Both providers are fixed when create builds this injector; every injectMembers call asks them
   * again for values.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PeriodNotesPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public void injectMembers(PeriodNotesPresenter instance) {
    // No field declared by PeriodNotesPresenter itself is touched here; only the members handled
    // by BasePresenter_MembersInjector are filled.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }

  public static MembersInjector<PeriodNotesPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PeriodNotesPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }
}
