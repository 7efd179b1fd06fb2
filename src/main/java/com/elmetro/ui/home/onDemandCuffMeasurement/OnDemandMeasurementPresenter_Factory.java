/*
 * Builds OnDemandMeasurementPresenter instances for the dependency graph. The cuff BLE and
 * send-interactor values go to the constructor through newInstance. The session preference,
 * feature flag preference and log writer are then written into base presenter fields before the
 * instance is returned. Five providers are captured at creation, and every get() call draws one
 * value from each of them and returns a newly constructed presenter.
 */
package com.elmetro.ui.home.onDemandCuffMeasurement;

import com.elmetro.domain.ble.CuffBle;
import com.elmetro.domain.interactor.SendOnDemandCuffMeasurementInteractor;
import com.elmetro.domain.sharedPreference.FeatureFlagsSharedPreference;
import com.elmetro.domain.sharedPreference.SessionSharedPreference;
import com.elmetro.logger.MobileLogWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDemandMeasurementPresenter_Factory implements Factory<OnDemandMeasurementPresenter> {
  private final Provider<CuffBle> cuffBleProvider;

  private final Provider<SendOnDemandCuffMeasurementInteractor> sendOnDemandCuffMeasurementInteractorProvider;

  private final Provider<SessionSharedPreference> sessionSharedPreferenceProvider;

  private final Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider;

  private final Provider<MobileLogWriter> mobileLogWriterProvider;

  /**
   * Private; create is the only way to obtain a factory.
   */
  private OnDemandMeasurementPresenter_Factory(Provider<CuffBle> cuffBleProvider,
      Provider<SendOnDemandCuffMeasurementInteractor> sendOnDemandCuffMeasurementInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    this.cuffBleProvider = cuffBleProvider;
    this.sendOnDemandCuffMeasurementInteractorProvider = sendOnDemandCuffMeasurementInteractorProvider;
    this.sessionSharedPreferenceProvider = sessionSharedPreferenceProvider;
    this.featureFlagsSharedPreferenceProvider = featureFlagsSharedPreferenceProvider;
    this.mobileLogWriterProvider = mobileLogWriterProvider;
  }

  @Override
  public OnDemandMeasurementPresenter get() {
    // Constructor arguments are resolved first. The three base fields are set only after
    // construction, so the presenter's constructor cannot depend on them.
    OnDemandMeasurementPresenter instance = newInstance(cuffBleProvider.get(), sendOnDemandCuffMeasurementInteractorProvider.get());
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectSessionSharedPreference(instance, sessionSharedPreferenceProvider.get());
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectFeatureFlagsSharedPreference(instance, featureFlagsSharedPreferenceProvider.get());
    com.elmetro.ui.base.BasePresenter_MembersInjector.injectMobileLogWriter(instance, mobileLogWriterProvider.get());
    // At this point all five provider values are in place.
    return instance;
  }

  public static OnDemandMeasurementPresenter_Factory create(Provider<CuffBle> cuffBleProvider,
      Provider<SendOnDemandCuffMeasurementInteractor> sendOnDemandCuffMeasurementInteractorProvider,
      Provider<SessionSharedPreference> sessionSharedPreferenceProvider,
      Provider<FeatureFlagsSharedPreference> featureFlagsSharedPreferenceProvider,
      Provider<MobileLogWriter> mobileLogWriterProvider) {
    return new OnDemandMeasurementPresenter_Factory(cuffBleProvider, sendOnDemandCuffMeasurementInteractorProvider, sessionSharedPreferenceProvider, featureFlagsSharedPreferenceProvider, mobileLogWriterProvider);
  }

  /**
   * Static so a presenter can be built from explicit arguments without providers. The result lacks
   * the three base-presenter fields until they are injected separately.
   */
  public static OnDemandMeasurementPresenter newInstance(CuffBle cuffBle,
      SendOnDemandCuffMeasurementInteractor sendOnDemandCuffMeasurementInteractor) {
    return new OnDemandMeasurementPresenter(cuffBle, sendOnDemandCuffMeasurementInteractor);
  }
}
