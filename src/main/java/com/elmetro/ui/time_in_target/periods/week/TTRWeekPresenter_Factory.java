/*
 * Builds TTRWeekPresenter instances in two steps: it constructs one with the details interactor,
 * then sets three inherited dependencies through BasePresenter_MembersInjector. create stores four
 * providers, and each get() call takes one value from each provider and returns a new presenter.
 * newInstance covers only the constructor step, so a presenter built with it alone lacks the
 * session, feature-flag and logger dependencies.
 */
package com.elmetro.ui.time_in_target.periods.week;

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
public final class TTRWeekPresenter_Factory implements Factory<TTRWeekPresenter> {
  /**
   * This provider supplies the only constructor argument; the other three feed the member setters
   * after construction.
   */
  private final Provider<GetTTRDetailsInteractor> ttrDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private TTRWeekPresenter_Factory(
      Provider<GetTTRDetailsInteractor> ttrDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.ttrDetailsInteractorProvider = ttrDetailsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public TTRWeekPresenter get() {
    // Construction comes first because the setters need an existing instance. The setters then run
    // in a fixed order (session, feature flags, logger), and each reads its provider once per
    // get() call.
    TTRWeekPresenter instance = newInstance(ttrDetailsInteractorProvider.get());
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static TTRWeekPresenter_Factory create(
      Provider<GetTTRDetailsInteractor> ttrDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new TTRWeekPresenter_Factory(ttrDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * This is static so that a caller holding a ready interactor can build the presenter without a
   * factory. It does no member injection.
   */
  public static TTRWeekPresenter newInstance(GetTTRDetailsInteractor ttrDetailsInteractor) {
    return new TTRWeekPresenter(ttrDetailsInteractor);
  }
}
