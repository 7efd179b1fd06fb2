/*
 * Creates TTRSixMonthsPresenter instances. newInstance hands the GetTTRDetailsInteractor to the
 * constructor, and get then sets the three fields handled by BasePresenter_MembersInjector. create
 * stores the four providers, and every get call queries each of them once. So consecutive
 * presenters may receive different dependency instances if the providers are unscoped; the factory
 * itself holds no other state.
 */
package com.elmetro.ui.time_in_target.periods.six_months;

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
public final class TTRSixMonthsPresenter_Factory implements Factory<TTRSixMonthsPresenter> {
  /**
   * Despite its name, montlyMeasurementsInteractorProvider is the provider whose value becomes the
   * single constructor argument of the six-month presenter.
   */
  private final Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private TTRSixMonthsPresenter_Factory(
      Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.montlyMeasurementsInteractorProvider = montlyMeasurementsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public TTRSixMonthsPresenter get() {
    // The instance is built first so that the three setters below have an object to write into;
    // reordering these steps is not possible.
    TTRSixMonthsPresenter instance = newInstance(montlyMeasurementsInteractorProvider.get());
    // These fields are still unset while the constructor runs, so any logic in the
    // TTRSixMonthsPresenter constructor must not depend on them.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static TTRSixMonthsPresenter_Factory create(
      Provider<GetTTRDetailsInteractor> montlyMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new TTRSixMonthsPresenter_Factory(montlyMeasurementsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * A caller using this static method directly gets a presenter whose session preferences, feature
   * flags and log writer fields have not been set by this class.
   */
  public static TTRSixMonthsPresenter newInstance(
      GetTTRDetailsInteractor montlyMeasurementsInteractor) {
    return new TTRSixMonthsPresenter(montlyMeasurementsInteractor);
  }
}
