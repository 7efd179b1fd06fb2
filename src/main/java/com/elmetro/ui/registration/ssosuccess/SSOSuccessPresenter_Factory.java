/*
 * Builds SSOSuccessPresenter instances in two steps. newInstance() calls the no-argument
 * constructor. get() then takes one value from each of three providers and writes it through
 * BasePresenter_MembersInjector. create() only stores the providers, so nothing is resolved until
 * get() runs, and each get() returns a newly constructed presenter.
 */
package com.elmetro.ui.registration.ssosuccess;

import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is generated code. Do not modify!
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SSOSuccessPresenter_Factory implements Factory<SSOSuccessPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks them again; whether the same
   * object comes back depends on the provider's scope.
   */
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SSOSuccessPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SSOSuccessPresenter get() {
    // Construction happens before field injection, so the presenter's constructor runs while the
    // session, feature-flag and log-writer fields are still unset and cannot use them.
    SSOSuccessPresenter instance = newInstance();
    // The three writes run in a fixed order; if a provider throws, get() fails and the half-built
    // presenter is discarded.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static SSOSuccessPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SSOSuccessPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Static and provider-free, so callers can build a presenter directly; an instance made this way
   * gets none of the three base fields until a members injector runs on it.
   */
  public static SSOSuccessPresenter newInstance() {
    return new SSOSuccessPresenter();
  }
}
