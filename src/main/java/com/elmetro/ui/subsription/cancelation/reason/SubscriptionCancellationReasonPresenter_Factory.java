/*
 * Builds a SubscriptionCancellationReasonPresenter in two steps. newInstance calls the no-argument
 * constructor, then get() fills the session preference, the feature flags preference and the log
 * writer through the static setters of BasePresenter_MembersInjector. create only stores the three
 * providers, and each get() call asks each of them once, so every call of get() makes a new
 * presenter.
 */
package com.elmetro.ui.subsription.cancelation.reason;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscriptionCancellationReasonPresenter_Factory implements Factory<SubscriptionCancellationReasonPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SubscriptionCancellationReasonPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SubscriptionCancellationReasonPresenter get() {
    // The constructor takes no dependencies, so everything the presenter receives from this
    // factory arrives by field injection after it is built.
    SubscriptionCancellationReasonPresenter instance = newInstance();
    // These fields are set only after the constructor returns, so constructor code cannot see the
    // values written by these three calls.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static SubscriptionCancellationReasonPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SubscriptionCancellationReasonPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // Runs the constructor only; the base fields stay unset until a caller injects them, as get()
  // does.
  public static SubscriptionCancellationReasonPresenter newInstance() {
    return new SubscriptionCancellationReasonPresenter();
  }
}
