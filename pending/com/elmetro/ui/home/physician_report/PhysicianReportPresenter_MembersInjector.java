/*
 * Sets the session and feature-flag preference fields on a PhysicianReportPresenter that already
 * exists, delegating each write to BasePresenter_MembersInjector. This is the same step
 * PhysicianReportPresenter_Factory.get performs after construction, applied to a presenter made
 * some other way. Each injectMembers call asks each provider for one value.
 */
package com.elmetro.ui.home.physician_report;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhysicianReportPresenter_MembersInjector implements MembersInjector<PhysicianReportPresenter> {
  /**
   * Read once on every injectMembers call, never at construction.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PhysicianReportPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<PhysicianReportPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PhysicianReportPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(PhysicianReportPresenter instance) {
    // The session preference is written first, then feature flags, matching the order in the
    // factory.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
