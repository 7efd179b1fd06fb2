/*
 * Builds a CuffMeasurementPresenter in two stages. get first creates it through newInstance, which
 * uses the no-argument constructor, and then sets three base-presenter fields (session
 * preferences, feature-flag preferences and the log writer), each read from its own provider.
 * CuffMeasurementPresenter_MembersInjector uses the same three setters, so both paths leave the
 * presenter in the same state. Nothing is cached, so every get call reads all three providers and
 * returns a new presenter.
 */
package com.elmetro.ui.initialization.cuffmeasurements;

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
    "rawtypes"
})
public final class CuffMeasurementPresenter_Factory implements Factory<CuffMeasurementPresenter> {
  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private CuffMeasurementPresenter_Factory(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public CuffMeasurementPresenter get() {
    // Construction must come first because the setters need an existing instance, so the
    // presenter's constructor runs before any of the three fields is set and cannot rely on them.
    CuffMeasurementPresenter instance = newInstance();
    // The fields are set through BasePresenter_MembersInjector's static helpers, in the order
    // session, feature flags, log writer. If a provider throws, get returns nothing, and the
    // partly filled instance is simply dropped.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static CuffMeasurementPresenter_Factory create(
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new CuffMeasurementPresenter_Factory(sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  // A plain constructor call with no dependencies; a presenter obtained only from here has all
  // three base fields still unset.
  public static CuffMeasurementPresenter newInstance() {
    return new CuffMeasurementPresenter();
  }
}
