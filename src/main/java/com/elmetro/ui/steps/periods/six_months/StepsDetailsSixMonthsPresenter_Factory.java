/*
 * Builds StepsDetailsSixMonthsPresenter instances for Dagger in two stages: get constructs the
 * presenter from a GetStepsDetailsInteractor, then writes the session preferences, feature flags
 * and log writer into its BasePresenter fields through BasePresenter_MembersInjector. create only
 * stores the four providers, and none is queried until get runs. newInstance builds a presenter
 * without those three fields set.
 */
package com.elmetro.ui.steps.periods.six_months;

import com.elmetro.domain.interactor.GetStepsDetailsInteractor;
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
public final class StepsDetailsSixMonthsPresenter_Factory implements Factory<StepsDetailsSixMonthsPresenter> {
  /**
   * Supplies the only constructor argument; the remaining three providers feed field injection
   * after construction.
   */
  private final Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private StepsDetailsSixMonthsPresenter_Factory(
      Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getStepsDetailsInteractorProvider = getStepsDetailsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public StepsDetailsSixMonthsPresenter get() {
    // The constructor runs before any of the three fields below is set, so code in the presenter's
    // constructor cannot rely on them.
    StepsDetailsSixMonthsPresenter instance = newInstance(getStepsDetailsInteractorProvider.get());
    // Each provider is asked once per get call, in the order session, feature flags, log writer.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // Every get call returns a new presenter, since newInstance always uses new.
    return instance;
  }

  public static StepsDetailsSixMonthsPresenter_Factory create(
      Provider<GetStepsDetailsInteractor> getStepsDetailsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new StepsDetailsSixMonthsPresenter_Factory(getStepsDetailsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Builds a presenter with only the interactor and leaves the three BasePresenter fields unset;
   * StepsDetailsSixMonthsPresenter_MembersInjector can fill them afterwards.
   */
  public static StepsDetailsSixMonthsPresenter newInstance(
      GetStepsDetailsInteractor getStepsDetailsInteractor) {
    return new StepsDetailsSixMonthsPresenter(getStepsDetailsInteractor);
  }
}
