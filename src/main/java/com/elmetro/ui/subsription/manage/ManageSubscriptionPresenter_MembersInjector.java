/*
 * Fills the three fields inherited from the base presenter on an existing
 * ManageSubscriptionPresenter, without constructing one. The providers are given once to create.
 * Each injectMembers call reads each of them again and delegates the assignment to the static
 * setters of BasePresenter_MembersInjector. This repeats the field stage that
 * ManageSubscriptionPresenter_Factory.get() performs after construction, for presenters built some
 * other way.
 */
package com.elmetro.ui.subsription.manage;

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
public final class ManageSubscriptionPresenter_MembersInjector implements MembersInjector<ManageSubscriptionPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private ManageSubscriptionPresenter_MembersInjector(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public void injectMembers(ManageSubscriptionPresenter instance) {
    // Each call overwrites any values already in these fields, so injecting twice replaces them
    // rather than failing.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the injector; it builds a new
   * one on each call.
   */
  public static MembersInjector<ManageSubscriptionPresenter> create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new ManageSubscriptionPresenter_MembersInjector(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }
}
