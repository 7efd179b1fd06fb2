/*
 * Builds HealthConnectManagerPresenter in two steps. First, the constructor gets the measurements
 * interactor and the HealthConnectManager from their providers. Then the three base-presenter
 * fields (session preferences, feature flags and the log writer) are set through
 * BasePresenter_MembersInjector. get() does both steps on every call. newInstance does only the
 * constructor step, so a presenter made that way lacks the base fields. The constructor is
 * private, so code outside this class gets a factory only through create().
 */
package com.elmetro.ui.healthconnect.manage;

import com.elmetro.domain.interactor.healthconnect.GetMeasurementsForHealthConnectInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;
import com.elmetro.ui.base.BasePresenter_MembersInjector;
import com.elmetro.ui.healthconnect.util.HealthConnectManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthConnectManagerPresenter_Factory implements Factory<HealthConnectManagerPresenter> {
  /**
   * None of the five providers is read until get() runs, and each one is read once per get().
   */
  private final Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider;

  private final Provider<HealthConnectManager> healthConnectManagerProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HealthConnectManagerPresenter_Factory(
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getMeasurementsForHealthConnectInteractorProvider = getMeasurementsForHealthConnectInteractorProvider;
    this.healthConnectManagerProvider = healthConnectManagerProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public HealthConnectManagerPresenter get() {
    // Constructor arguments come first, because the base-class fields can only be written once the
    // instance exists.
    HealthConnectManagerPresenter instance = newInstance(getMeasurementsForHealthConnectInteractorProvider.get(), healthConnectManagerProvider.get());
    // These writes run in the same order as
    // HealthConnectManagerPresenter_MembersInjector.injectMembers, so both paths set the same
    // three base fields.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // The scope metadata is empty and nothing is cached here, so two calls to get() return two
    // separate presenters.
    return instance;
  }

  public static HealthConnectManagerPresenter_Factory create(
      Provider<GetMeasurementsForHealthConnectInteractor> getMeasurementsForHealthConnectInteractorProvider,
      Provider<HealthConnectManager> healthConnectManagerProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new HealthConnectManagerPresenter_Factory(getMeasurementsForHealthConnectInteractorProvider, healthConnectManagerProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Calls only the constructor. A caller that uses this directly must set the session,
   * feature-flag and log-writer fields itself, for example with
   * HealthConnectManagerPresenter_MembersInjector.
   */
  public static HealthConnectManagerPresenter newInstance(
      GetMeasurementsForHealthConnectInteractor getMeasurementsForHealthConnectInteractor,
      HealthConnectManager healthConnectManager) {
    return new HealthConnectManagerPresenter(getMeasurementsForHealthConnectInteractor, healthConnectManager);
  }
}
