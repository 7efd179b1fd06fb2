/*
 * Builds CreateAccountInitialPresenter objects for Dagger. get calls the no-argument constructor
 * through newInstance. It then sets the session preferences, feature flag preferences and log
 * writer through BasePresenter_MembersInjector. Every get constructs a new presenter and asks each
 * of the three providers again.
 */
package com.elmetro.ui.registration.createaccount.initial;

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
public final class CreateAccountInitialPresenter_Factory implements Factory<CreateAccountInitialPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private CreateAccountInitialPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public CreateAccountInitialPresenter get() {
    // The constructor takes no dependencies, so all of this presenter's injected state comes from
    // the three field writes that follow.
    CreateAccountInitialPresenter instance = newInstance();
    // Order is session, feature flags, logger, matching
    // CreateAccountInitialPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static CreateAccountInitialPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    // The constructor is private, so create is the only entry. The providers are held unresolved
    // until get.
    return new CreateAccountInitialPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Construction alone; the result has none of the three injected fields until a members injector
   * runs on it.
   */
  public static CreateAccountInitialPresenter newInstance() {
    return new CreateAccountInitialPresenter();
  }
}
