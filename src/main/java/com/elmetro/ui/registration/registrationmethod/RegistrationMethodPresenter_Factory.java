/*
 * Builds RegistrationMethodPresenter instances ready for use. get() first constructs a presenter
 * through the no-argument constructor. It then fills the three base-presenter fields (session
 * preferences, feature flags, log writer) from the stored providers and returns the result. create
 * wraps the three providers. newInstance only constructs, so a caller that uses it alone gets a
 * presenter whose base fields are still unset.
 */
package com.elmetro.ui.registration.registrationmethod;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationMethodPresenter_Factory implements Factory<RegistrationMethodPresenter> {
  /**
   * The providers are kept rather than resolved values, so every get() call pulls its dependencies
   * at the moment it runs.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private RegistrationMethodPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public RegistrationMethodPresenter get() {
    // The object must exist before the field writes below, and the constructor receives none of
    // the dependencies.
    RegistrationMethodPresenter instance = newInstance();
    // The fields are assigned in the order session, feature flags, log writer. Each provider's
    // get() is called once per presenter built.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static RegistrationMethodPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new RegistrationMethodPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Returns a presenter whose session, feature flag and logger fields have not yet been assigned.
   */
  public static RegistrationMethodPresenter newInstance() {
    return new RegistrationMethodPresenter();
  }
}
