/*
 * Builds HeartRateDetailsWeekPresenter instances for the dependency graph. get first constructs
 * the presenter through newInstance with a GetTTRDetailsInteractor. It then sets the session
 * preferences, feature flags and mobile log writer through BasePresenter_MembersInjector. Those
 * three fields are therefore unset during the constructor, and newInstance alone never sets them.
 */
package com.elmetro.ui.heart_rate.periods.week;

import com.elmetro.domain.interactor.GetTTRDetailsInteractor;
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
public final class HeartRateDetailsWeekPresenter_Factory implements Factory<HeartRateDetailsWeekPresenter> {
  // Feeds the constructor argument; the remaining three providers are used only for field
  // injection.
  private final Provider<GetTTRDetailsInteractor> hrDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private HeartRateDetailsWeekPresenter_Factory(
      Provider<GetTTRDetailsInteractor> hrDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.hrDetailsInteractorProvider = hrDetailsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public HeartRateDetailsWeekPresenter get() {
    // Each call resolves every provider and creates a new presenter; any sharing has to come from
    // a scope outside this factory.
    HeartRateDetailsWeekPresenter instance = newInstance(hrDetailsInteractorProvider.get());
    // Injection order is session, feature flags, log writer; if one provider throws, the earlier
    // fields stay set on an instance that is discarded.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static HeartRateDetailsWeekPresenter_Factory create(
      Provider<GetTTRDetailsInteractor> hrDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    // Stores the providers only; resolution waits for get.
    return new HeartRateDetailsWeekPresenter_Factory(hrDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  public static HeartRateDetailsWeekPresenter newInstance(
      GetTTRDetailsInteractor hrDetailsInteractor) {
    // Constructor dependency only; the three base-presenter fields are filled afterwards by get or
    // by the members injector.
    return new HeartRateDetailsWeekPresenter(hrDetailsInteractor);
  }
}
