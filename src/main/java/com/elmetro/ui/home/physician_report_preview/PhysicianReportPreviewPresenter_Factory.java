/*
 * Builds PhysicianReportPreviewPresenter instances. The presenter has a no-argument constructor,
 * so only the session and feature-flag preferences need providers, and get sets both through
 * BasePresenter_MembersInjector after construction. Each get call returns a new presenter; nothing
 * is cached.
 */
package com.elmetro.ui.home.physician_report_preview;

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
public final class PhysicianReportPreviewPresenter_Factory implements Factory<PhysicianReportPreviewPresenter> {
  /**
   * Neither provider feeds the constructor; both are used only for field injection.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private PhysicianReportPreviewPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
  }

  @Override
  public PhysicianReportPreviewPresenter get() {
    // Construction needs no dependencies, so it happens before any provider is asked for a value.
    PhysicianReportPreviewPresenter instance = newInstance();
    // The preferences are set only after the constructor returns, so the constructor must not rely
    // on them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    // No instance is kept, so each call yields a distinct presenter.
    return instance;
  }

  public static PhysicianReportPreviewPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider) {
    return new PhysicianReportPreviewPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider);
  }

  /**
   * Sets neither preference field; the caller must inject them, for example with
   * PhysicianReportPreviewPresenter_MembersInjector.
   */
  public static PhysicianReportPreviewPresenter newInstance() {
    return new PhysicianReportPreviewPresenter();
  }
}
