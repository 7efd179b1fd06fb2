/*
 * Builds SleepDetailsPresenter instances in two phases. get first constructs the presenter from a
 * NetworkHandler. It then fills in the session preference, feature flag preference and log writer
 * fields through BasePresenter_MembersInjector. create only stores the four providers and resolves
 * none of them. Each get call queries all four providers again.
 */
package com.elmetro.ui.sleep.main;

import com.elmetro.data.net.NetworkHandler;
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
public final class SleepDetailsPresenter_Factory implements Factory<SleepDetailsPresenter> {
  /**
   * Supplies the only constructor argument; the other three providers are used only for field
   * injection after construction.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private SleepDetailsPresenter_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public SleepDetailsPresenter get() {
    // Construction has to come first because the field setters below write into an existing
    // object. If the NetworkHandler provider throws, no fields are set.
    SleepDetailsPresenter instance = newInstance(networkHandlerProvider.get());
    // These three steps use the same BasePresenter_MembersInjector helpers, in the same order, as
    // SleepDetailsPresenter_MembersInjector, so both paths set these fields identically.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this static method is the only way to get a factory; the
   * providers are stored untouched until get runs.
   */
  public static SleepDetailsPresenter_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new SleepDetailsPresenter_Factory(networkHandlerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Builds a presenter with only its constructor argument, leaving the session, feature flag and
   * log writer fields unset; get fills them in afterwards.
   */
  public static SleepDetailsPresenter newInstance(NetworkHandler networkHandler) {
    return new SleepDetailsPresenter(networkHandler);
  }
}
