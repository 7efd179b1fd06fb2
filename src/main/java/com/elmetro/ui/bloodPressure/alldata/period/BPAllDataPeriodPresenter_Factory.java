/*
 * Builds a BPAllDataPeriodPresenter in two stages: constructor injection with the measurements
 * interactor, then field injection of the three members inherited from BasePresenter. The static
 * setters of BasePresenter_MembersInjector do the field writes, so this factory assigns the same
 * fields in the same order as that injector. The empty scope metadata leaves the binding unscoped,
 * and get makes a new presenter on each call.
 */
package com.elmetro.ui.bloodPressure.alldata.period;

import com.elmetro.domain.interactor.alldata.bloodpressure.GetBPAllMeasurementsInteractor;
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
public final class BPAllDataPeriodPresenter_Factory implements Factory<BPAllDataPeriodPresenter> {
  private final Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  private BPAllDataPeriodPresenter_Factory(
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.getBPAllMeasurementsInteractorProvider = getBPAllMeasurementsInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public BPAllDataPeriodPresenter get() {
    // Construction comes first because the setters need an instance. The presenter's constructor
    // therefore runs before the session, feature-flag and logger fields are set, and code in that
    // constructor cannot rely on them yet.
    BPAllDataPeriodPresenter instance = newInstance(getBPAllMeasurementsInteractorProvider.get());
    // Uses the same order as BasePresenter_MembersInjector.injectMembers: session, feature flags,
    // logger. Each provider is resolved once.
    BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    return instance;
  }

  public static BPAllDataPeriodPresenter_Factory create(
      Provider<GetBPAllMeasurementsInteractor> getBPAllMeasurementsInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new BPAllDataPeriodPresenter_Factory(getBPAllMeasurementsInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Takes only the constructor argument. A presenter made by newInstance alone still needs its
   * BasePresenter fields filled, for example by BPAllDataPeriodPresenter_MembersInjector.
   */
  public static BPAllDataPeriodPresenter newInstance(
      GetBPAllMeasurementsInteractor getBPAllMeasurementsInteractor) {
    return new BPAllDataPeriodPresenter(getBPAllMeasurementsInteractor);
  }
}
