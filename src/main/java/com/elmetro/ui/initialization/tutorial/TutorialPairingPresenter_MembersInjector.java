/*
 * Fills the session-preference, feature-flag and log-writer fields of a TutorialPairingPresenter
 * that already exists. The constructor arguments, the interactor, BLE objects and tracking
 * manager, are not handled here. create() keeps one provider per field, and injectMembers() passes
 * a fresh value from each provider to the matching static setter on BasePresenter_MembersInjector.
 */
package com.elmetro.ui.initialization.tutorial;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TutorialPairingPresenter_MembersInjector implements MembersInjector<TutorialPairingPresenter> {
  /**
   * Kept as providers, so every injectMembers call reads current values rather than values
   * captured at creation.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private TutorialPairingPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  public static MembersInjector<TutorialPairingPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new TutorialPairingPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  @Override
  public void injectMembers(TutorialPairingPresenter instance) {
    // The setters run in a fixed order: session preferences, feature flags, log writer. An
    // exception from one provider leaves the later fields unset, and calling injectMembers again
    // overwrites all three fields.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }
}
