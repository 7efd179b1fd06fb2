/*
 * Sets the session and feature-flag preference fields that a PhysicianReportPreviewPresenter
 * inherits from the base presenter, delegating each write to BasePresenter_MembersInjector. It
 * repeats the post-construction step of PhysicianReportPreviewPresenter_Factory.get for presenters
 * built some other way. Each injectMembers call asks each provider for one value.
 */
package com.elmetro.ui.home.physician_report_preview;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhysicianReportPreviewPresenter_MembersInjector implements MembersInjector<PhysicianReportPreviewPresenter> {
  /**
   * Read on every injectMembers call, never when the injector is created.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PhysicianReportPreviewPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain an injector.
   */
  public static MembersInjector<PhysicianReportPreviewPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PhysicianReportPreviewPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  @Override
  public void injectMembers(PhysicianReportPreviewPresenter instance) {
    // The session preference is written before feature flags, the same order the factory uses.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
  }
}
